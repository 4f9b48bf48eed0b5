/*
 * Declares a multi-record function that holds a list of foreign key fields and a list of Key
 * objects for primary keys, on top of the inherited record list.
 */
package com.valmeto.metadata.profile;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.metadata.profile.impl.InterSourceStructuralAnalysisFunctionImpl;
import java.util.List;

public interface InterSourceStructuralAnalysisFunction extends MultiRecordFunction {
	IClass ICLASS = ProfileIPackage.I_INSTANCE.getInterSourceStructuralAnalysisFunctionIClass();

	List<ProfileableField> getForeignKeyFields();
	boolean hasForeignKeyFields();

	/**
	 * Each primary key is a whole Key object with its own field list, while foreign keys are bare
	 * fields.
	 */
	List<Key> getPrimaryKeys();
	boolean hasPrimaryKeys();

	public static class Properties extends MultiRecordFunction.Properties {
		public static IProperty FOREIGN_KEY_FIELDS = null;
		public static IProperty PRIMARY_KEYS = null;

		static {
			InterSourceStructuralAnalysisFunctionImpl.initIProperties();
		}
	}
}

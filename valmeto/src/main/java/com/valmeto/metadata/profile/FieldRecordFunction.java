/*
 * Declares a function definition that carries a list of group-by fields; FieldFunction builds on
 * it to add one target field.
 */
package com.valmeto.metadata.profile;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.metadata.profile.impl.FieldRecordFunctionImpl;
import java.util.List;

public interface FieldRecordFunction extends FunctionDefinition {
	IClass ICLASS = ProfileIPackage.I_INSTANCE.getFieldRecordFunctionIClass();

	List<ProfileableField> getGroupByFields();
	boolean hasGroupByFields();

	public static class Properties extends FunctionDefinition.Properties {
		public static IProperty GROUP_BY_FIELDS = null;

		static {
			// Placed after the null initializer, so anything it assigns is kept.
			FieldRecordFunctionImpl.initIProperties();
		}
	}
}

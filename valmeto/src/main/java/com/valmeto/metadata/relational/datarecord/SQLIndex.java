/*
 * Declares a named index over a list of columns, with a flag telling whether its entries are
 * unique.
 */
package com.valmeto.metadata.relational.datarecord;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.metadata.common.core.NamedElement;
import com.valmeto.metadata.relational.datarecord.impl.SQLIndexImpl;
import java.util.List;

public interface SQLIndex extends NamedElement {
	IClass ICLASS = DatarecordIPackage.I_INSTANCE.getSQLIndexIClass();

	List<Column> getIndexColumns();
	boolean hasIndexColumns();

	boolean isUnique();
	void setUnique(boolean value);

	/**
	 * INDEX_COLUMNS and UNIQUE are bound by SQLIndexImpl.initIProperties when this nested class is
	 * first initialized.
	 */
	public static class Properties extends NamedElement.Properties {
		public static IProperty INDEX_COLUMNS = null;
		public static IProperty UNIQUE = null;

		static {
			SQLIndexImpl.initIProperties();
		}
	}
}

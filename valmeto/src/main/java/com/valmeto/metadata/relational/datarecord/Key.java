/*
 * Declares the base of primary, unique and foreign keys: a named element with a list of columns.
 */
package com.valmeto.metadata.relational.datarecord;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.metadata.common.core.NamedElement;
import com.valmeto.metadata.relational.datarecord.impl.KeyImpl;
import java.util.List;

public interface Key extends NamedElement {
	IClass ICLASS = DatarecordIPackage.I_INSTANCE.getKeyIClass();

	List<Column> getColumns();
	boolean hasColumns();

	/**
	 * COLUMNS is filled by KeyImpl.initIProperties when this nested class is initialized; the key
	 * subtypes' Properties classes extend it.
	 */
	public static class Properties extends NamedElement.Properties {
		public static IProperty COLUMNS = null;

		static {
			KeyImpl.initIProperties();
		}
	}
}

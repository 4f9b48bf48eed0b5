/*
 * Declares a key that refers to another Key, with the referenced column names kept as plain
 * strings.
 */
package com.valmeto.metadata.relational.datarecord;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.metadata.relational.datarecord.impl.ForeignKeyImpl;
import java.util.List;

public interface ForeignKey extends Key {
	IClass ICLASS = DatarecordIPackage.I_INSTANCE.getForeignKeyIClass();

	Key getKey();
	void setKey(Key value);

	List<String> getRefColumnNames();
	boolean hasRefColumnNames();

	/**
	 * KEY and REF_COLUMN_NAMES stay null until ForeignKeyImpl.initIProperties runs from the static
	 * block.
	 */
	public static class Properties extends Key.Properties {
		public static IProperty KEY = null;
		public static IProperty REF_COLUMN_NAMES = null;

		static {
			ForeignKeyImpl.initIProperties();
		}
	}
}

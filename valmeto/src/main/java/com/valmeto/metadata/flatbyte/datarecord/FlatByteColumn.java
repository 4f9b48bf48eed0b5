/*
 * Describes one column of a flat byte record as a typed element with an integer precision, an
 * integer scale and an optional ColumnStrategy. Its property descriptors start as null and are
 * filled by FlatByteColumnImpl.initIProperties when Properties is first initialized.
 */
package com.valmeto.metadata.flatbyte.datarecord;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.metadata.common.types.TypedElement;
import com.valmeto.metadata.flatbyte.datarecord.impl.FlatByteColumnImpl;

public interface FlatByteColumn extends TypedElement {
	IClass ICLASS = DatarecordIPackage.I_INSTANCE.getFlatByteColumnIClass();

	int getPrecision();
	void setPrecision(int value);

	int getScale();
	void setScale(int value);

	ColumnStrategy getColumnStrategy();
	void setColumnStrategy(ColumnStrategy value);

	public static class Properties extends TypedElement.Properties {
		public static IProperty PRECISION = null;
		public static IProperty SCALE = null;
		public static IProperty COLUMN_STRATEGY = null;

		static {
			FlatByteColumnImpl.initIProperties();
		}
	}
}

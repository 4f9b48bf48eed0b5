/*
 * Declares a typed column of a relational record with its precision, scale, ODBC type, ODBC
 * precision and scale, and nullability, plus the IProperty handles used for generic access.
 */
package com.valmeto.metadata.relational.datarecord;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.metadata.common.types.Type;
import com.valmeto.metadata.common.types.TypedElement;
import com.valmeto.metadata.relational.datarecord.impl.ColumnImpl;

public interface Column extends TypedElement {
	IClass ICLASS = DatarecordIPackage.I_INSTANCE.getColumnIClass();

	Type getOdbcType();
	void setOdbcType(Type value);

	long getPrecision();
	void setPrecision(long value);

	int getScale();
	void setScale(int value);

	long getOdbcPrecision();
	void setOdbcPrecision(long value);

	int getOdbcScale();
	void setOdbcScale(int value);

	boolean isNullable();
	void setNullable(boolean value);

	/**
	 * The handles start null and are filled by ColumnImpl.initIProperties in the static block when
	 * this nested class is first initialized; the null initializers run before that block because
	 * they come first in the source.
	 */
	public static class Properties extends TypedElement.Properties {
		public static IProperty ODBC_TYPE = null;
		public static IProperty PRECISION = null;
		public static IProperty SCALE = null;
		public static IProperty ODBC_PRECISION = null;
		public static IProperty ODBC_SCALE = null;
		public static IProperty NULLABLE = null;

		static {
			ColumnImpl.initIProperties();
		}
	}
}

/*
 * Describes one named field of a relational read or write operation, linking a database Column, a
 * type-library StructuralFeature and the RelationalRecordInstance it belongs to, together with its
 * ODBC type, precision and scale.
 */
package com.valmeto.metadata.relational.datasourceoperation;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.metadata.common.core.NamedElement;
import com.valmeto.metadata.common.types.Type;
import com.valmeto.metadata.common.typesystem.typelibrary.StructuralFeature;
import com.valmeto.metadata.relational.datarecord.Column;
import com.valmeto.metadata.relational.datasourceoperation.impl.RelationalFieldImpl;

/**
 * <!-- begin-user-doc --> 关系型数据字段<!-- end-user-doc --> 
 */
public interface RelationalField 
	extends NamedElement
{
	IClass ICLASS = DatasourceoperationIPackage.I_INSTANCE.getRelationalFieldIClass();

	Column getColumn();
	void setColumn(Column value);

	StructuralFeature getFeature();
	void setFeature(StructuralFeature value);

	String getName();
	void setName(String value);

	/**
	 * Precision is a long while scale is an int, so precision values beyond the int range fit
	 * here.
	 */
	long getOdbcPrecision();
	void setOdbcPrecision(long value);

	int getOdbcScale();
	void setOdbcScale(int value);

	Type getOdbcType();
	void setOdbcType(Type value);

	RelationalRecordInstance getRecordInstance();
	void setRecordInstance(RelationalRecordInstance value);

	public static class Properties extends NamedElement.Properties
	{
		public static IProperty COLUMN = null;
		public static IProperty FEATURE = null;
		public static IProperty NAME = null;
		public static IProperty ODBC_PRECISION = null;
		public static IProperty ODBC_SCALE = null;
		public static IProperty ODBC_TYPE = null;
		public static IProperty RECORD_INSTANCE = null;

		static {
			// Runs initIProperties once, on first use of Properties, after the seven handles above
			// have been set to null.
			RelationalFieldImpl.initIProperties();
		}
	}
}

/*
 * Contract for a field of an SQL data interface that adds one string, the native SQL port type.
 * SQL_PORT_NATIVE_TYPE stays null until loading Properties runs SqlFieldImpl.initIProperties.
 */
package com.valmeto.metadata.common.transformation.sqltx;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.metadata.common.transformation.TransformationField;
import com.valmeto.metadata.common.transformation.sqltx.impl.SqlFieldImpl;

public interface SqlField extends TransformationField {
	IClass ICLASS = SqltxIPackage.I_INSTANCE.getSqlFieldIClass();

	String getSqlPortNativeType();
	void setSqlPortNativeType(String value);

	public static class Properties extends TransformationField.Properties {
		public static IProperty SQL_PORT_NATIVE_TYPE = null;

		static {
			SqlFieldImpl.initIProperties();
		}
	}
}

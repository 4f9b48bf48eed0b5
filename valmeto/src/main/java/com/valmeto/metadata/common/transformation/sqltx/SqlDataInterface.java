/*
 * Contract for an SQL data interface: a TransformationDataInterface whose fields are viewed as
 * SqlField. The SQL_FIELDS handle in Properties stays null until that class's static block runs
 * SqlDataInterfaceImpl.initIProperties.
 */
package com.valmeto.metadata.common.transformation.sqltx;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.metadata.common.transformation.TransformationDataInterface;
import com.valmeto.metadata.common.transformation.sqltx.impl.SqlDataInterfaceImpl;
import java.util.List;

public interface SqlDataInterface extends TransformationDataInterface {
	IClass ICLASS = SqltxIPackage.I_INSTANCE.getSqlDataInterfaceIClass();

	List<SqlField> getSqlFields();
	boolean hasSqlFields();

	public static class Properties extends TransformationDataInterface.Properties {
		public static IProperty SQL_FIELDS = null;

		static {
			SqlDataInterfaceImpl.initIProperties();
		}
	}
}

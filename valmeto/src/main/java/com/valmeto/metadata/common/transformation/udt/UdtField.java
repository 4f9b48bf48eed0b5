/*
 * Declares the field for unstructured data transformations, adding a port type and primary and
 * foreign key flags to the transformation field. Its three Properties handles stay null until
 * UdtFieldImpl.initIProperties runs when the nested class is first loaded.
 */
package com.valmeto.metadata.common.transformation.udt;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.metadata.common.transformation.TransformationField;
import com.valmeto.metadata.common.transformation.udt.impl.UdtFieldImpl;

public interface UdtField extends TransformationField {
	IClass ICLASS = UdtIPackage.I_INSTANCE.getUdtFieldIClass();

	PortType getPortType();
	void setPortType(PortType value);

	boolean isPrimaryKey();
	void setPrimaryKey(boolean value);

	boolean isForeignKey();
	void setForeignKey(boolean value);

	public static class Properties extends TransformationField.Properties {
		public static IProperty PORT_TYPE = null;
		public static IProperty PRIMARY_KEY = null;
		public static IProperty FOREIGN_KEY = null;

		static {
			UdtFieldImpl.initIProperties();
		}
	}
}

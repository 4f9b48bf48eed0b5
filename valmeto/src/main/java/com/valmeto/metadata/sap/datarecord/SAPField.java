/*
 * Defines a record field that adds a nullable flag to TypedElement; its Properties class fills
 * NULLABLE through SAPFieldImpl when the nested class first loads, after the field's null
 * initializer has run.
 */
package com.valmeto.metadata.sap.datarecord;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.metadata.common.types.TypedElement;
import com.valmeto.metadata.sap.datarecord.impl.SAPFieldImpl;

public interface SAPField extends TypedElement {
	IClass ICLASS = DatarecordIPackage.I_INSTANCE.getSAPFieldIClass();

	boolean isNullable();
	void setNullable(boolean value);

	public static class Properties extends TypedElement.Properties {
		public static IProperty NULLABLE = null;

		static {
			SAPFieldImpl.initIProperties();
		}
	}
}

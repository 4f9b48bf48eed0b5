/*
 * Defines a table field as a SAPField that adds a long precision and an int scale; Properties
 * fills PRECISION and SCALE through SAPTableFieldImpl when the nested class first loads.
 */
package com.valmeto.metadata.sap.table.datarecord;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.metadata.sap.datarecord.SAPField;
import com.valmeto.metadata.sap.table.datarecord.impl.SAPTableFieldImpl;

public interface SAPTableField extends SAPField {
	IClass ICLASS = DatarecordIPackage.I_INSTANCE.getSAPTableFieldIClass();

	long getPrecision();
	void setPrecision(long value);

	int getScale();
	void setScale(int value);

	public static class Properties extends SAPField.Properties {
		public static IProperty PRECISION = null;
		public static IProperty SCALE = null;

		static {
			SAPTableFieldImpl.initIProperties();
		}
	}
}

/*
 * Defines the common base of primary and unique keys: a named element with a list of SAPField
 * entries, whose FIELDS descriptor Properties fills through SAPKeyImpl when the nested class
 * loads.
 */
package com.valmeto.metadata.sap.table.datarecord;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.metadata.common.core.NamedElement;
import com.valmeto.metadata.sap.datarecord.SAPField;
import com.valmeto.metadata.sap.table.datarecord.impl.SAPKeyImpl;
import java.util.List;

public interface SAPKey extends NamedElement {
	IClass ICLASS = DatarecordIPackage.I_INSTANCE.getSAPKeyIClass();

	List<SAPField> getFields();
	boolean hasFields();

	public static class Properties extends NamedElement.Properties {
		public static IProperty FIELDS = null;

		static {
			SAPKeyImpl.initIProperties();
		}
	}
}

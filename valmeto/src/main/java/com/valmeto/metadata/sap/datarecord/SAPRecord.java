/*
 * Defines a named record with an optional connection and a list of SAPField entries, with a
 * has-method beside the list getter. Properties fills CONNECTION and SAP_FIELDS through
 * SAPRecordImpl when the nested class first loads, after their null initializers have run.
 */
package com.valmeto.metadata.sap.datarecord;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.metadata.common.connectinfo.ConnectInfo;
import com.valmeto.metadata.common.core.NamedElement;
import com.valmeto.metadata.sap.datarecord.impl.SAPRecordImpl;
import java.util.List;

public interface SAPRecord extends NamedElement {
	IClass ICLASS = DatarecordIPackage.I_INSTANCE.getSAPRecordIClass();

	ConnectInfo getConnection();
	void setConnection(ConnectInfo value);

	List<SAPField> getSapFields();
	boolean hasSapFields();

	public static class Properties extends NamedElement.Properties {
		public static IProperty CONNECTION = null;
		public static IProperty SAP_FIELDS = null;

		static {
			SAPRecordImpl.initIProperties();
		}
	}
}

/*
 * Describes a named element that refers to one SAP record. SAPRecordInstanceImpl sets the
 * SAP_RECORD descriptor on the first use of Properties.
 */
package com.valmeto.metadata.saptable.asooperation;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.metadata.common.core.NamedElement;
import com.valmeto.metadata.sap.datarecord.SAPRecord;
import com.valmeto.metadata.saptable.asooperation.impl.SAPRecordInstanceImpl;

public interface SAPRecordInstance extends NamedElement {
	IClass ICLASS = AsooperationIPackage.I_INSTANCE.getSAPRecordInstanceIClass();

	SAPRecord getSapRecord();
	void setSapRecord(SAPRecord value);

	public static class Properties extends NamedElement.Properties {
		public static IProperty SAP_RECORD = null;

		static {
			SAPRecordInstanceImpl.initIProperties();
		}
	}
}

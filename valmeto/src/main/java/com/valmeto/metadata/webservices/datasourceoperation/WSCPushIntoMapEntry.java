/*
 * Declares a map entry that pairs an input field with an output field, both StructuralFeature
 * references. ICLASS is read from the package singleton, and
 * WSCPushIntoMapEntryImpl.initIProperties fills the Properties handles when Properties is first
 * initialized, after their null initializers run.
 */
package com.valmeto.metadata.webservices.datasourceoperation;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.metadata.common.typesystem.typelibrary.StructuralFeature;
import com.valmeto.metadata.webservices.datasourceoperation.impl.WSCPushIntoMapEntryImpl;

public interface WSCPushIntoMapEntry {
	IClass ICLASS = DatasourceoperationIPackage.I_INSTANCE.getWSCPushIntoMapEntryIClass();

	StructuralFeature getTxInputField();
	void setTxInputField(StructuralFeature value);

	StructuralFeature getTxOutputField();
	void setTxOutputField(StructuralFeature value);

	public static class Properties {
		public static IProperty TX_INPUT_FIELD = null;
		public static IProperty TX_OUTPUT_FIELD = null;

		static {
			WSCPushIntoMapEntryImpl.initIProperties();
		}
	}
}

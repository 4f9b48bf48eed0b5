/*
 * Model interface for a data source operation that refers to one base D_ASO and holds a list of
 * capability attribute sets. The Properties handles are filled in by
 * D_ASOOperationImpl.initIProperties() when the nested class is first initialized.
 */
package com.valmeto.adapter.sdkadapter.aso;

import com.valmeto.adapter.sdkadapter.aso.impl.D_ASOOperationImpl;
import com.valmeto.adapter.sdkadapter.capabilityattribute.D_CapabilityAttributes;
import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.metadata.common.datasourceoperation.DataSourceOperation;
import java.util.List;

public interface D_ASOOperation extends DataSourceOperation {
	IClass ICLASS = AsoIPackage.I_INSTANCE.getD_ASOOperationIClass();

	D_ASO getBaseASO();
	void setBaseASO(D_ASO value);

	List<D_CapabilityAttributes> getCapAttributes();
	boolean hasCapAttributes();

	public static class Properties extends DataSourceOperation.Properties {
		public static IProperty BASE_A_S_O = null;
		public static IProperty CAP_ATTRIBUTES = null;

		static {
			D_ASOOperationImpl.initIProperties();
		}
	}
}

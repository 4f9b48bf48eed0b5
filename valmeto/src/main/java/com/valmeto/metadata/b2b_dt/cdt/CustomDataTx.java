/*
 * Model interface for a ResourceAccessTx that carries a list of data interfaces and a list of
 * structural feature overrides. Its ICLASS is read from the package instance when the interface
 * initializes.
 */
package com.valmeto.metadata.b2b_dt.cdt;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.metadata.b2b_dt.cdt.impl.CustomDataTxImpl;
import com.valmeto.metadata.common.transformation.resourceaccess.ResourceAccessTx;
import java.util.List;

public interface CustomDataTx extends ResourceAccessTx {
	IClass ICLASS = CdtIPackage.I_INSTANCE.getCustomDataTxIClass();

	List<CustomDataTxDataInterface> getCdtDataInterfaces();
	boolean hasCdtDataInterfaces();

	List<DtStructuralFeatureOverride> getDtStructuralFeatureOverrides();
	boolean hasDtStructuralFeatureOverrides();

	public static class Properties extends ResourceAccessTx.Properties {
		/**
		 * Starts null. CustomDataTxImpl.initIProperties in the static block fills it when
		 * Properties is first initialized.
		 */
		public static IProperty CDT_DATA_INTERFACES = null;
		public static IProperty DT_STRUCTURAL_FEATURE_OVERRIDES = null;

		static {
			CustomDataTxImpl.initIProperties();
		}
	}
}

/*
 * Interface for a transaction handler configuration that also holds a DSORuntimeConfig; the nested
 * Properties class adds the DSO_RUNTIME_CONFIG handle, filled from package metadata when that
 * class is first initialized.
 */
package com.valmeto.metadata.common.txhandlerconfig.resourceaccess;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.metadata.common.dsoconfig.DSORuntimeConfig;
import com.valmeto.metadata.common.txhandlerconfig.TxHandlerConfig;
import com.valmeto.metadata.common.txhandlerconfig.resourceaccess.impl.ResourceAccessTxHandlerConfigImpl;

public interface ResourceAccessTxHandlerConfig extends TxHandlerConfig {
	/**
	 * Reading ICLASS builds the resourceaccess package if it is not yet registered.
	 */
	IClass ICLASS = ResourceaccessIPackage.I_INSTANCE.getResourceAccessTxHandlerConfigIClass();

	DSORuntimeConfig getDsoRuntimeConfig();
	void setDsoRuntimeConfig(DSORuntimeConfig value);

	public static class Properties extends TxHandlerConfig.Properties {
		public static IProperty DSO_RUNTIME_CONFIG = null;

		static {
			ResourceAccessTxHandlerConfigImpl.initIProperties();
		}
	}
}

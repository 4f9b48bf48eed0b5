/*
 * Declares the base transaction-handler configuration type, which holds one Instance; TX_INSTANCE
 * stays null until Properties loads and its static block runs TxHandlerConfigImpl.initIProperties.
 */
package com.valmeto.metadata.common.txhandlerconfig;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.metadata.common.mapping.Instance;
import com.valmeto.metadata.common.txhandlerconfig.impl.TxHandlerConfigImpl;

public interface TxHandlerConfig {
	IClass ICLASS = TxhandlerconfigIPackage.I_INSTANCE.getTxHandlerConfigIClass();

	Instance getTxInstance();
	void setTxInstance(Instance value);

	public static class Properties {
		public static IProperty TX_INSTANCE = null;

		static {
			TxHandlerConfigImpl.initIProperties();
		}
	}
}

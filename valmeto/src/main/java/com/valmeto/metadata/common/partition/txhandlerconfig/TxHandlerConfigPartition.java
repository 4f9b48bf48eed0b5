/*
 * Metadata interface for an object that holds one TxHandlerConfig. It exposes its class descriptor
 * and a Properties holder that the implementation class fills in.
 */
package com.valmeto.metadata.common.partition.txhandlerconfig;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.metadata.common.partition.txhandlerconfig.impl.TxHandlerConfigPartitionImpl;
import com.valmeto.metadata.common.txhandlerconfig.TxHandlerConfig;

public interface TxHandlerConfigPartition {
	IClass ICLASS = TxhandlerconfigIPackage.I_INSTANCE.getTxHandlerConfigPartitionIClass();

	TxHandlerConfig getHandlerConfig();
	void setHandlerConfig(TxHandlerConfig value);

	public static class Properties {
		/**
		 * Stays null until Properties is first used, when its static block copies property 0 from
		 * the class descriptor.
		 */
		public static IProperty HANDLER_CONFIG = null;

		static {
			TxHandlerConfigPartitionImpl.initIProperties();
		}
	}
}

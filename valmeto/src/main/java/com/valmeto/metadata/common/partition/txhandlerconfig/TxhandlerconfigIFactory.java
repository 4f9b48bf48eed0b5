/*
 * Factory interface whose shared I_INSTANCE creates TxHandlerConfigPartition objects; the instance
 * is built when the interface is initialized.
 */
package com.valmeto.metadata.common.partition.txhandlerconfig;

import com.valmeto.imf.icore.IFactory;
import com.valmeto.metadata.common.partition.txhandlerconfig.impl.TxhandlerconfigIFactoryImpl;

public interface TxhandlerconfigIFactory extends IFactory {
	TxhandlerconfigIFactory I_INSTANCE = new TxhandlerconfigIFactoryImpl();

	TxHandlerConfigPartition createTxHandlerConfigPartition();
}

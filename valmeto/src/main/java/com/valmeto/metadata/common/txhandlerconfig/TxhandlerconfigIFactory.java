/*
 * Declares the txhandlerconfig factory; I_INSTANCE is a TxhandlerconfigIFactoryImpl built when the
 * interface loads.
 */
package com.valmeto.metadata.common.txhandlerconfig;

import com.valmeto.imf.icore.IFactory;
import com.valmeto.metadata.common.txhandlerconfig.impl.TxhandlerconfigIFactoryImpl;

public interface TxhandlerconfigIFactory extends IFactory {
	TxhandlerconfigIFactory I_INSTANCE = new TxhandlerconfigIFactoryImpl();
}

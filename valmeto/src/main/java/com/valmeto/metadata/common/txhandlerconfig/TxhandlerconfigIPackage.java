/*
 * Declares the txhandlerconfig package, which hands out the TxHandlerConfig IClass; I_INSTANCE
 * comes from TxhandlerconfigIPackageImpl.init() when the interface loads.
 */
package com.valmeto.metadata.common.txhandlerconfig;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IPackage;
import com.valmeto.metadata.common.txhandlerconfig.impl.TxhandlerconfigIPackageImpl;

public interface TxhandlerconfigIPackage extends IPackage {
	String I_QUALIFIED_NAME = "com.valmeto.metadata.common.txhandlerconfig";

	TxhandlerconfigIPackage I_INSTANCE = TxhandlerconfigIPackageImpl.init();

	IClass getTxHandlerConfigIClass();
}

/*
 * Package descriptor interface. I_INSTANCE comes from init(), which returns an already registered
 * package if there is one, so every access gets the same descriptor.
 */
package com.valmeto.metadata.common.partition.txhandlerconfig;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IPackage;
import com.valmeto.metadata.common.partition.txhandlerconfig.impl.TxhandlerconfigIPackageImpl;

public interface TxhandlerconfigIPackage extends IPackage {
	String I_QUALIFIED_NAME = "com.valmeto.metadata.common.partition.txhandlerconfig";

	TxhandlerconfigIPackage I_INSTANCE = TxhandlerconfigIPackageImpl.init();

	IClass getTxHandlerConfigPartitionIClass();
}

/*
 * Exposes the single factory instance of the setops package and its method for creating
 * SetOpsHandlerConfig objects.
 */
package com.valmeto.metadata.common.txhandlerconfig.setops;

import com.valmeto.imf.icore.IFactory;
import com.valmeto.metadata.common.txhandlerconfig.setops.impl.SetopsIFactoryImpl;

public interface SetopsIFactory extends IFactory {
	SetopsIFactory I_INSTANCE = new SetopsIFactoryImpl();

	SetOpsHandlerConfig createSetOpsHandlerConfig();
}

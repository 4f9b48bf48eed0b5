/*
 * Exposes the single factory instance of the target package and its method for creating
 * TargetTxHandlerConfig objects.
 */
package com.valmeto.metadata.common.txhandlerconfig.target;

import com.valmeto.imf.icore.IFactory;
import com.valmeto.metadata.common.txhandlerconfig.target.impl.TargetIFactoryImpl;

public interface TargetIFactory extends IFactory {
	TargetIFactory I_INSTANCE = new TargetIFactoryImpl();

	TargetTxHandlerConfig createTargetTxHandlerConfig();
}

/*
 * Factory interface for the resourceaccess package, exposing a shared ResourceaccessIFactoryImpl
 * as I_INSTANCE and a creator for ResourceAccessTxHandlerConfig objects.
 */
package com.valmeto.metadata.common.txhandlerconfig.resourceaccess;

import com.valmeto.imf.icore.IFactory;
import com.valmeto.metadata.common.txhandlerconfig.resourceaccess.impl.ResourceaccessIFactoryImpl;

public interface ResourceaccessIFactory extends IFactory {
	ResourceaccessIFactory I_INSTANCE = new ResourceaccessIFactoryImpl();

	ResourceAccessTxHandlerConfig createResourceAccessTxHandlerConfig();
}

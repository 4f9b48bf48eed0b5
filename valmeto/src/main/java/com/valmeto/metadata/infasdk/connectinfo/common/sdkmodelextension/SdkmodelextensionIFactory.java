/*
 * Declares the factory that builds the package's single class; I_INSTANCE is the shared factory,
 * created when the interface initializes.
 */
package com.valmeto.metadata.infasdk.connectinfo.common.sdkmodelextension;

import com.valmeto.imf.icore.IFactory;
import com.valmeto.metadata.infasdk.connectinfo.common.sdkmodelextension.impl.SdkmodelextensionIFactoryImpl;

public interface SdkmodelextensionIFactory extends IFactory {
	SdkmodelextensionIFactory I_INSTANCE = new SdkmodelextensionIFactoryImpl();

	/**
	 * Returns a new instance on every call.
	 */
	SDKConnectInfoModelExtension createSDKConnectInfoModelExtension();
}

/*
 * Provides the concrete model extension, which binds each new instance to its class descriptor and
 * keeps no state of its own.
 */
package com.valmeto.metadata.infasdk.connectinfo.common.sdkmodelextension.impl;

import com.valmeto.metadata.common.modelextension.impl.ModelExtensionImpl;
import com.valmeto.metadata.infasdk.connectinfo.common.sdkmodelextension.SDKConnectInfoModelExtension;
import com.valmeto.metadata.infasdk.connectinfo.common.sdkmodelextension.SdkmodelextensionIPackage;

public class SDKConnectInfoModelExtensionImpl extends ModelExtensionImpl implements SDKConnectInfoModelExtension {
	private static final long serialVersionUID = 1L;

	public SDKConnectInfoModelExtensionImpl() {
		// Binds the new object to the package's class descriptor; the first construction also
		// forces the package singleton to initialize.
		iSetIClass(SdkmodelextensionIPackage.I_INSTANCE.getSDKConnectInfoModelExtensionIClass());
	}

	/**
	 * Left empty because this class declares no properties to look up.
	 */
	public static void initIProperties() {
	}
}

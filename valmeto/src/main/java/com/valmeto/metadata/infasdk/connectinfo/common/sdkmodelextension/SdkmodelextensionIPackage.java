/*
 * Declares the package descriptor for the SDK connect-info model extension and exposes its single
 * class descriptor.
 */
package com.valmeto.metadata.infasdk.connectinfo.common.sdkmodelextension;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IPackage;
import com.valmeto.metadata.infasdk.connectinfo.common.sdkmodelextension.impl.SdkmodelextensionIPackageImpl;

public interface SdkmodelextensionIPackage extends IPackage {
	String I_QUALIFIED_NAME = "com.valmeto.metadata.infasdk.connectinfo.common.sdkmodelextension";

	/**
	 * Set through init(), which returns the package already registered under I_QUALIFIED_NAME when
	 * there is one.
	 */
	SdkmodelextensionIPackage I_INSTANCE = SdkmodelextensionIPackageImpl.init();

	IClass getSDKConnectInfoModelExtensionIClass();
}

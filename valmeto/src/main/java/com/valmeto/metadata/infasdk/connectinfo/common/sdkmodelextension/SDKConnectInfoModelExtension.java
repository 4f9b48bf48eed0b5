/*
 * Marks a model extension that adds no properties beyond those it inherits from ModelExtension.
 */
package com.valmeto.metadata.infasdk.connectinfo.common.sdkmodelextension;

import com.valmeto.imf.icore.IClass;
import com.valmeto.metadata.common.modelextension.ModelExtension;

public interface SDKConnectInfoModelExtension extends ModelExtension {
	/**
	 * Reading this constant initializes the package singleton first if it has not yet run.
	 */
	IClass ICLASS = SdkmodelextensionIPackage.I_INSTANCE.getSDKConnectInfoModelExtensionIClass();

	public static class Properties extends ModelExtension.Properties {
	}
}

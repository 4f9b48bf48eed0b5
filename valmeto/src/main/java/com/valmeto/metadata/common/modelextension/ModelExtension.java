/*
 * Exposes the ModelExtension IClass from the package singleton; Properties declares no properties.
 */
package com.valmeto.metadata.common.modelextension;

import com.valmeto.imf.icore.IClass;

public interface ModelExtension {
	IClass ICLASS = ModelextensionIPackage.I_INSTANCE.getModelExtensionIClass();

	public static class Properties {
	}
}

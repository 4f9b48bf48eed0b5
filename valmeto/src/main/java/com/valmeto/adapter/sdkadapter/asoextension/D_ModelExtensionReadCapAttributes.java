/*
 * Model-extension interface that types the modelExtension property of read capability attributes;
 * it adds no properties of its own.
 */
package com.valmeto.adapter.sdkadapter.asoextension;

import com.valmeto.imf.icore.IClass;
import com.valmeto.metadata.common.modelextension.ModelExtension;

public interface D_ModelExtensionReadCapAttributes extends ModelExtension {
	IClass ICLASS = AsoextensionIPackage.I_INSTANCE.getD_ModelExtensionReadCapAttributesIClass();

	public static class Properties extends ModelExtension.Properties {
	}
}

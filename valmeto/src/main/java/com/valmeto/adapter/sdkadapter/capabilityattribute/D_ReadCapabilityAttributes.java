/*
 * Capability attributes for reads, carrying one model extension of type
 * D_ModelExtensionReadCapAttributes. MODEL_EXTENSION stays null until the nested Properties class
 * is initialized and calls D_ReadCapabilityAttributesImpl.initIProperties().
 */
package com.valmeto.adapter.sdkadapter.capabilityattribute;

import com.valmeto.adapter.sdkadapter.asoextension.D_ModelExtensionReadCapAttributes;
import com.valmeto.adapter.sdkadapter.capabilityattribute.impl.D_ReadCapabilityAttributesImpl;
import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IProperty;

public interface D_ReadCapabilityAttributes extends D_CapabilityAttributes {
	IClass ICLASS = CapabilityattributeIPackage.I_INSTANCE.getD_ReadCapabilityAttributesIClass();

	D_ModelExtensionReadCapAttributes getModelExtension();
	void setModelExtension(D_ModelExtensionReadCapAttributes value);

	public static class Properties extends D_CapabilityAttributes.Properties {
		public static IProperty MODEL_EXTENSION = null;

		static {
			D_ReadCapabilityAttributesImpl.initIProperties();
		}
	}
}

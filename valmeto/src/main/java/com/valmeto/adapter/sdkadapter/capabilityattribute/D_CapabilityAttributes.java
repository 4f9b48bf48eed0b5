/*
 * Base interface for capability attribute sets; it declares nothing beyond its metadata class
 * handle.
 */
package com.valmeto.adapter.sdkadapter.capabilityattribute;

import com.valmeto.imf.icore.IClass;

public interface D_CapabilityAttributes {
	IClass ICLASS = CapabilityattributeIPackage.I_INSTANCE.getD_CapabilityAttributesIClass();

	public static class Properties {
	}
}

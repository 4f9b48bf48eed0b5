/*
 * Metadata package contract exposing two classes, the base D_CapabilityAttributes and its subclass
 * D_ReadCapabilityAttributes; the shared instance is registered once by
 * CapabilityattributeIPackageImpl.init().
 */
package com.valmeto.adapter.sdkadapter.capabilityattribute;

import com.valmeto.adapter.sdkadapter.capabilityattribute.impl.CapabilityattributeIPackageImpl;
import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IPackage;

public interface CapabilityattributeIPackage extends IPackage {
	String I_QUALIFIED_NAME = "com.valmeto.adapter.sdkadapter.capabilityattribute";

	CapabilityattributeIPackage I_INSTANCE = CapabilityattributeIPackageImpl.init();

	IClass getD_CapabilityAttributesIClass();
	IClass getD_ReadCapabilityAttributesIClass();
}

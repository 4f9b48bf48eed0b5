/*
 * Metadata package contract for asoextension with one class, D_ModelExtensionReadCapAttributes;
 * the shared instance is the one AsoextensionIPackageImpl.init() registers or finds registered.
 */
package com.valmeto.adapter.sdkadapter.asoextension;

import com.valmeto.adapter.sdkadapter.asoextension.impl.AsoextensionIPackageImpl;
import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IPackage;

public interface AsoextensionIPackage extends IPackage {
	String I_QUALIFIED_NAME = "com.valmeto.adapter.sdkadapter.asoextension";

	AsoextensionIPackage I_INSTANCE = AsoextensionIPackageImpl.init();

	IClass getD_ModelExtensionReadCapAttributesIClass();
}

/*
 * Declares access to the capability package's class description; I_INSTANCE comes from
 * CapabilityIPackageImpl.init(), so first use of this interface builds and registers the package.
 */
package com.valmeto.adapter.hdfs.complexfile.runtime.capability;

import com.valmeto.adapter.hdfs.complexfile.runtime.capability.impl.CapabilityIPackageImpl;
import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IPackage;

public interface CapabilityIPackage extends IPackage {
	String I_QUALIFIED_NAME = "com.valmeto.adapter.hdfs.complexfile.runtime.capability";

	CapabilityIPackage I_INSTANCE = CapabilityIPackageImpl.init();

	IClass getReadCapabilityAttributesExtensionIClass();
}

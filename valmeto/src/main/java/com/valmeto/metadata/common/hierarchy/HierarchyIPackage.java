/*
 * Package descriptor contract that exposes one class descriptor per hierarchy type; I_INSTANCE
 * comes from the implementation's init(), and each hierarchy interface reads its ICLASS constant
 * from it.
 */
package com.valmeto.metadata.common.hierarchy;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IPackage;
import com.valmeto.metadata.common.hierarchy.impl.HierarchyIPackageImpl;

public interface HierarchyIPackage extends IPackage {
	String I_QUALIFIED_NAME = "com.valmeto.metadata.common.hierarchy";

	HierarchyIPackage I_INSTANCE = HierarchyIPackageImpl.init();

	IClass getXPathIClass();
	IClass getHComponentIClass();
	IClass getHGroupIClass();
	IClass getHPortIClass();
	IClass getRHComponentIClass();
	IClass getRHGroupIClass();
	IClass getInjectionPointIClass();
}

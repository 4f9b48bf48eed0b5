/*
 * Package contract for the component model; loading it runs ComponentIPackageImpl.init, which
 * builds or reuses the registered package holding both classes.
 */
package com.valmeto.metadata.common.component;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IPackage;
import com.valmeto.metadata.common.component.impl.ComponentIPackageImpl;

public interface ComponentIPackage extends IPackage {
	String I_QUALIFIED_NAME = "com.valmeto.metadata.common.component";

	ComponentIPackage I_INSTANCE = ComponentIPackageImpl.init();

	IClass getComponentIClass();
	IClass getComponentInterfaceIClass();
}

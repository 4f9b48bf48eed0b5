/*
 * Declares the core package's qualified name, a shared instance built by CoreIPackageImpl.init on
 * first use, and accessors for its two classes.
 */
package com.valmeto.metadata.common.core;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IPackage;
import com.valmeto.metadata.common.core.impl.CoreIPackageImpl;

public interface CoreIPackage extends IPackage {
	String I_QUALIFIED_NAME = "com.valmeto.metadata.common.core";

	CoreIPackage I_INSTANCE = CoreIPackageImpl.init();

	IClass getAnnotationIClass();
	IClass getNamedElementIClass();
}

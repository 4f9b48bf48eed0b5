/*
 * Gives access to the Dictionary class descriptor through a package singleton.
 * DqdictIPackageImpl.init() creates it on first use of this interface.
 */
package com.valmeto.metadata.common.transformation.dqdict;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IPackage;
import com.valmeto.metadata.common.transformation.dqdict.impl.DqdictIPackageImpl;

public interface DqdictIPackage extends IPackage {
	String I_QUALIFIED_NAME = "com.valmeto.metadata.common.transformation.dqdict";

	DqdictIPackage I_INSTANCE = DqdictIPackageImpl.init();

	IClass getDictionaryIClass();
}

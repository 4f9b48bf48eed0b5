/*
 * Declares the target package descriptor: its qualified name, one shared instance built and
 * registered through TargetIPackageImpl.init(), and getters for three class descriptors and one
 * enumeration.
 */
package com.valmeto.metadata.common.transformation.target;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IEnumeration;
import com.valmeto.imf.icore.IPackage;
import com.valmeto.metadata.common.transformation.target.impl.TargetIPackageImpl;

public interface TargetIPackage extends IPackage {
	String I_QUALIFIED_NAME = "com.valmeto.metadata.common.transformation.target";

	TargetIPackage I_INSTANCE = TargetIPackageImpl.init();

	IClass getTargetTxIClass();
	IClass getTargetDataInterfaceIClass();
	IClass getTargetTxFieldIClass();
	IEnumeration getLoadScopeKindIClass();
}

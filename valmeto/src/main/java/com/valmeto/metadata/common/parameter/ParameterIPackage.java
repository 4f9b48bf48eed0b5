/*
 * Declares the parameter package's qualified name, its shared instance and accessors for six class
 * descriptors. Reading I_INSTANCE runs ParameterIPackageImpl.init(), so the first use of this
 * interface creates and registers the package.
 */
package com.valmeto.metadata.common.parameter;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IPackage;
import com.valmeto.metadata.common.parameter.impl.ParameterIPackageImpl;

public interface ParameterIPackage extends IPackage {
	String I_QUALIFIED_NAME = "com.valmeto.metadata.common.parameter";

	ParameterIPackage I_INSTANCE = ParameterIPackageImpl.init();

	IClass getParameterIClass();
	IClass getUserDefinedParameterIClass();
	IClass getPredefinedParameterIClass();
	IClass getParameterValueIClass();
	IClass getStringParameterValueIClass();
	IClass getParameterReferenceIClass();
}

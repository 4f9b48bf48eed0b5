/*
 * Gives access to the metamodel classes of the variable package. I_INSTANCE comes from
 * VariableIPackageImpl.init(), which returns the package already registered under this qualified
 * name, or else builds and registers a new one, so a runtime sees a single instance.
 */
package com.valmeto.metadata.common.variable;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IPackage;
import com.valmeto.metadata.common.variable.impl.VariableIPackageImpl;

public interface VariableIPackage extends IPackage {
	String I_QUALIFIED_NAME = "com.valmeto.metadata.common.variable";

	VariableIPackage I_INSTANCE = VariableIPackageImpl.init();

	IClass getVariableIClass();
	IClass getUserDefinedVariableIClass();
	IClass getPredefinedVariableIClass();
	IClass getVariableNamespaceIClass();
	IClass getVariableValueIClass();
	IClass getBooleanVariableValueIClass();
	IClass getDateVariableValueIClass();
	IClass getIntegerVariableValueIClass();
	IClass getStringVariableValueIClass();
}

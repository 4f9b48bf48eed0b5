/*
 * Names the parameter metamodel package and holds its registered instance, obtained from
 * ParameterIPackageImpl.init when the interface is first initialized.
 */
package com.valmeto.platform.edtm.metadata.mapping.parameter;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IPackage;
import com.valmeto.platform.edtm.metadata.mapping.parameter.impl.ParameterIPackageImpl;

public interface ParameterIPackage extends IPackage {
	String I_QUALIFIED_NAME = "com.valmeto.platform.edtm.metadata.mapping.parameter";

	ParameterIPackage I_INSTANCE = ParameterIPackageImpl.init();

	IClass getInputParameterIClass();
}

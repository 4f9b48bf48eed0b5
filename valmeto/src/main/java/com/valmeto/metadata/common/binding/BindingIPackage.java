/*
 * Declares the metadata for ten binding classes, with one IClass getter each. The shared instance
 * comes from BindingIPackageImpl.init(). Reading I_QUALIFIED_NAME, a compile-time constant, does
 * not trigger that initialization.
 */
package com.valmeto.metadata.common.binding;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IPackage;
import com.valmeto.metadata.common.binding.impl.BindingIPackageImpl;

public interface BindingIPackage extends IPackage {
	String I_QUALIFIED_NAME = "com.valmeto.metadata.common.binding";

	BindingIPackage I_INSTANCE = BindingIPackageImpl.init();

	IClass getAbstractValueIClass();
	IClass getAbstractTargetIClass();
	IClass getTaskInputIClass();
	IClass getTaskOutputIClass();
	IClass getInputBindingIClass();
	IClass getOutputBindingIClass();
	IClass getBoxedReceiverTaskInputIClass();
	IClass getParameterTaskInputIClass();
	IClass getTokenizedTaskInputIClass();
	IClass getRollupVariableTargetIClass();
}

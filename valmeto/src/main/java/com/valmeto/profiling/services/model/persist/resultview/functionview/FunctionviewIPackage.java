/*
 * Gives access to the functionview package's metadata: its qualified name, its single instance and
 * the IClass of each of its two classes.
 */
package com.valmeto.profiling.services.model.persist.resultview.functionview;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IPackage;
import com.valmeto.profiling.services.model.persist.resultview.functionview.impl.FunctionviewIPackageImpl;

public interface FunctionviewIPackage extends IPackage {
	String I_QUALIFIED_NAME = "com.valmeto.profiling.services.model.persist.resultview.functionview";

	/**
	 * Set once, when the interface is initialized, from FunctionviewIPackageImpl.init().
	 */
	FunctionviewIPackage I_INSTANCE = FunctionviewIPackageImpl.init();

	IClass getFunctionDefinitionViewIClass();
	IClass getFieldFunctionViewIClass();
}

/*
 * Declares the basic task package's metadata, exposing one IClass per model type; the ICLASS
 * constants of these types read these getters.
 */
package com.valmeto.metadata.common.task.basic;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IPackage;
import com.valmeto.metadata.common.task.basic.impl.BasicIPackageImpl;

public interface BasicIPackage extends IPackage {
	String I_QUALIFIED_NAME = "com.valmeto.metadata.common.task.basic";

	/**
	 * Filled by init when this interface is first used, so the ICLASS constants of the basic types
	 * depend on it.
	 */
	BasicIPackage I_INSTANCE = BasicIPackageImpl.init();

	IClass getStartTaskIClass();
	IClass getEndTaskIClass();
	IClass getIntermediateEventTaskIClass();
	IClass getExclusiveGatewayTaskIClass();
	IClass getAssignmentTaskIClass();
	IClass getAssignmentExpressionIClass();
	IClass getAssignmentTaskOutputIClass();
}

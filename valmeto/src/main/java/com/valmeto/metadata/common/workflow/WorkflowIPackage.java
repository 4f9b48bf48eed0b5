/*
 * Declares the metadata package for workflow classes and returns the IClass of each; I_INSTANCE
 * comes from WorkflowIPackageImpl.init when the interface initializes.
 */
package com.valmeto.metadata.common.workflow;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IPackage;
import com.valmeto.metadata.common.workflow.impl.WorkflowIPackageImpl;

public interface WorkflowIPackage extends IPackage {
	String I_QUALIFIED_NAME = "com.valmeto.metadata.common.workflow";

	WorkflowIPackage I_INSTANCE = WorkflowIPackageImpl.init();

	IClass getWorkflowIClass();
	IClass getTaskInstanceIClass();
	IClass getSequenceFlowIClass();
}

/*
 * Declares the factory for the three workflow element kinds; I_INSTANCE is one shared
 * WorkflowIFactoryImpl.
 */
package com.valmeto.metadata.common.workflow;

import com.valmeto.imf.icore.IFactory;
import com.valmeto.metadata.common.workflow.impl.WorkflowIFactoryImpl;

public interface WorkflowIFactory extends IFactory {
	WorkflowIFactory I_INSTANCE = new WorkflowIFactoryImpl();

	Workflow createWorkflow();
	TaskInstance createTaskInstance();
	SequenceFlow createSequenceFlow();
}

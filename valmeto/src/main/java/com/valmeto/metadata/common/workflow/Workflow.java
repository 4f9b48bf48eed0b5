/*
 * Declares a workflow that holds its user-defined variables, task instances and sequence flows as
 * lists, each with a has* query, and takes its parameters from WithParameters.
 */
package com.valmeto.metadata.common.workflow;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.metadata.common.core.NamedElement;
import com.valmeto.metadata.common.parameter.WithParameters;
import com.valmeto.metadata.common.variable.UserDefinedVariable;
import com.valmeto.metadata.common.workflow.impl.WorkflowImpl;
import java.util.List;

public interface Workflow extends NamedElement, WithParameters {
	IClass ICLASS = WorkflowIPackage.I_INSTANCE.getWorkflowIClass();

	List<UserDefinedVariable> getWorkflowVariables();
	boolean hasWorkflowVariables();

	List<TaskInstance> getTaskInstances();
	boolean hasTaskInstances();

	List<SequenceFlow> getSequenceFlows();
	boolean hasSequenceFlows();

	public static class Properties extends NamedElement.Properties {
		public static IProperty PARAMETERS = null;
		public static IProperty WORKFLOW_VARIABLES = null;
		public static IProperty TASK_INSTANCES = null;
		public static IProperty SEQUENCE_FLOWS = null;

		static {
			// Running WorkflowImpl.initIProperties here fills the four constants when Properties
			// is first used.
			WorkflowImpl.initIProperties();
		}
	}
}

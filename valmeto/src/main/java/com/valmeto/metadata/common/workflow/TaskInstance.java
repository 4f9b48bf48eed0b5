/*
 * Declares a workflow step that references an AbstractTask and holds four lists: input bindings,
 * output bindings, incoming sequence flows and outgoing sequence flows. Each list has a has* query
 * that reports whether it holds items.
 */
package com.valmeto.metadata.common.workflow;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.metadata.common.binding.InputBinding;
import com.valmeto.metadata.common.binding.OutputBinding;
import com.valmeto.metadata.common.core.NamedElement;
import com.valmeto.metadata.common.task.AbstractTask;
import com.valmeto.metadata.common.workflow.impl.TaskInstanceImpl;
import java.util.List;

public interface TaskInstance extends NamedElement {
	IClass ICLASS = WorkflowIPackage.I_INSTANCE.getTaskInstanceIClass();

	AbstractTask getTask();
	void setTask(AbstractTask value);

	List<InputBinding> getInputBindings();
	boolean hasInputBindings();

	List<OutputBinding> getOutputBindings();
	boolean hasOutputBindings();

	List<SequenceFlow> getIncomingSequenceFlows();
	boolean hasIncomingSequenceFlows();

	List<SequenceFlow> getOutgoingSequenceFlows();
	boolean hasOutgoingSequenceFlows();

	public static class Properties extends NamedElement.Properties {
		public static IProperty TASK = null;
		public static IProperty INPUT_BINDINGS = null;
		public static IProperty OUTPUT_BINDINGS = null;
		public static IProperty INCOMING_SEQUENCE_FLOWS = null;
		public static IProperty OUTGOING_SEQUENCE_FLOWS = null;

		static {
			// The static block assigns the five property constants; they are null until Properties
			// is initialized.
			TaskInstanceImpl.initIProperties();
		}
	}
}

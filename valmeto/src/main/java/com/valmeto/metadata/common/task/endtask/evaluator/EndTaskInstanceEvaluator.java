/*
 * Checks the sequence-flow links of a workflow task instance whose task is an EndTask.
 * evaluateConstraints skips instances of other task types, and
 * validateNumberOfIncomingOutgoingLinks reads the instance's incoming and outgoing flow lists. For
 * each broken rule, recordIssue builds one Diagnostic that is rooted at the instance and names the
 * offending property. Messages come from WorkflowMsg, formatted with the instance name, and each
 * Diagnostic is appended to the caller's list.
 */
package com.valmeto.metadata.common.task.endtask.evaluator;

import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.validation.Diagnostic;
import com.valmeto.imf.validation.Evaluator;
import com.valmeto.imf.validation.ObjectValidator;
import com.valmeto.imf.validation.UnresolvableEvaluatorException;
import com.valmeto.imf.validation.ValidationUtils;
import com.valmeto.metadata.common.task.AbstractTask;
import com.valmeto.metadata.common.task.basic.EndTask;
import com.valmeto.metadata.common.workflow.TaskInstance;
import com.valmeto.metadata.common.workflow.evaluator.WorkflowMsg;

import java.util.ArrayList;
import java.util.List;

public class EndTaskInstanceEvaluator implements Evaluator {
	
	public static final String END_TASK_WITH_OUTGOING_LINKS = "END_TASK_WITH_OUTGOING_LINKS";
	public static final String TASK_WITH_MULTIPLE_INCOMING_LINKS = "TASK_WITH_MULTIPLE_INCOMING_LINKS";
	
	@Override
	public void evaluateConstraints(Object targetObject, List<Diagnostic> returnDiagnostics, ObjectValidator validationServiceProvider)
			throws UnresolvableEvaluatorException {

		// The cast throws ClassCastException for any target that is not a TaskInstance.
		TaskInstance targetInstance = (TaskInstance)targetObject;
		AbstractTask tsk = targetInstance.getTask();
		// Instances whose task is of any other type, or is null, produce no diagnostics.
		if(!(tsk instanceof EndTask))
			return;

		validateNumberOfIncomingOutgoingLinks(targetInstance, returnDiagnostics);
		
		return;
	}

	
	/**
	 * The two checks run independently, so one instance can yield two diagnostics, and a null flow
	 * list counts as empty. Example: one outgoing flow and two incoming flows produce both errors,
	 * while zero outgoing flows and one incoming flow produce none.
	 */
	private void validateNumberOfIncomingOutgoingLinks(final TaskInstance instance, final List<Diagnostic> returnDiagnostics) {
		if(instance.getOutgoingSequenceFlows() != null && instance.getOutgoingSequenceFlows().size() > 0) {
			String message = WorkflowMsg.getText(WorkflowMsg.END_TASK_WITH_OUTGOING_LINKS,  ValidationUtils.getName(instance));
			recordIssue(instance, returnDiagnostics, END_TASK_WITH_OUTGOING_LINKS, TaskInstance.Properties.OUTGOING_SEQUENCE_FLOWS, message);
		} 
		if(instance.getIncomingSequenceFlows() != null && instance.getIncomingSequenceFlows().size() > 1) {
			String message = WorkflowMsg.getText(WorkflowMsg.TASK_WITH_MULTIPLE_INCOMING_LINKS,  ValidationUtils.getName(instance));
			recordIssue(instance, returnDiagnostics, TASK_WITH_MULTIPLE_INCOMING_LINKS, TaskInstance.Properties.INCOMING_SEQUENCE_FLOWS, message);
		} 
	}


	/**
	 * Each call adds exactly one Diagnostic, which flags a single failed property on the instance
	 * and carries one message.
	 */
	private void recordIssue(final Object targetObject, final List<Diagnostic> returnDiagnostics, final String constraintId, final IProperty failedProperty, final String message) {
		Diagnostic diagnostic = new Diagnostic();
		diagnostic.setRootObject(targetObject);
		List<IProperty> failProps = new ArrayList<IProperty>();
		failProps.add(failedProperty);
		diagnostic.addFailureObject(targetObject, failProps);
		diagnostic.setConstraintId(constraintId);
		diagnostic.addErrorMessage(message);
		returnDiagnostics.add(diagnostic);
	}
	
}

/*
 * Checks that a workflow task instance wrapping a start task has no incoming sequence flows and at
 * most one outgoing flow, adding one diagnostic per broken rule. Instances of other task kinds are
 * skipped. Each diagnostic names the instance as both its root and its failing object, together
 * with the offending flow property.
 */
package com.valmeto.metadata.common.task.starttask.evaluator;

import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.validation.Diagnostic;
import com.valmeto.imf.validation.Evaluator;
import com.valmeto.imf.validation.ObjectValidator;
import com.valmeto.imf.validation.UnresolvableEvaluatorException;
import com.valmeto.imf.validation.ValidationUtils;
import com.valmeto.metadata.common.task.AbstractTask;
import com.valmeto.metadata.common.task.basic.StartTask;
import com.valmeto.metadata.common.workflow.TaskInstance;
import com.valmeto.metadata.common.workflow.evaluator.WorkflowMsg;

import java.util.ArrayList;
import java.util.List;

public class StartTaskInstanceEvaluator implements Evaluator {
	
	/**
	 * Constraint IDs stored on the diagnostics so that callers can tell the two link rules apart.
	 */
	public static final String START_TASK_WITH_INCOMING_LINKS = "START_TASK_WITH_INCOMING_LINKS";
	public static final String TASK_WITH_MULTIPLE_OUTGOING_LINKS = "TASK_WITH_MULTIPLE_OUTGOING_LINKS";

	@Override
	public void evaluateConstraints(Object targetObject, List<Diagnostic> returnDiagnostics, ObjectValidator validationServiceProvider) throws UnresolvableEvaluatorException {
		 TaskInstance targetInstance = (TaskInstance) targetObject;
		 AbstractTask tsk = targetInstance.getTask();
		 
		 if (!(tsk instanceof StartTask)) {
			 // we are interested only in startTasks
			 return;
		 }
		 validateNumberOfIncomingOutgoingLinks(targetInstance, returnDiagnostics);
	}

	private void validateNumberOfIncomingOutgoingLinks(TaskInstance instance, List<Diagnostic> returnDiagnostics) {
		String message;
		
		// A null flow list counts as empty, and a single incoming flow is enough to report.
		if ((instance.getIncomingSequenceFlows() != null) && (instance.getIncomingSequenceFlows().size() > 0)) {
			message = WorkflowMsg.getText(WorkflowMsg.START_TASK_WITH_INCOMING_LINKS, ValidationUtils.getName(instance));
			recordIssue(instance, returnDiagnostics, START_TASK_WITH_INCOMING_LINKS, TaskInstance.Properties.INCOMING_SEQUENCE_FLOWS, message);
		}
		
		// The two checks are independent, so one instance can yield two diagnostics: one incoming
		// and two outgoing flows give both, while zero incoming and one outgoing give none.
		if ((instance.getOutgoingSequenceFlows() != null) && (instance.getOutgoingSequenceFlows().size() > 1)) {
			message = WorkflowMsg.getText(WorkflowMsg.TASK_WITH_MULTIPLE_OUTGOING_LINKS, ValidationUtils.getName(instance));
			recordIssue(instance, returnDiagnostics, TASK_WITH_MULTIPLE_OUTGOING_LINKS, TaskInstance.Properties.OUTGOING_SEQUENCE_FLOWS, message);
		}
	}
	
	
    /**
     * Builds a diagnostic that lists a single failing property of targetObject and appends it to
     * the caller's list.
     */
    private void recordIssue(Object targetObject, List<Diagnostic> returnDiagnostics, String constraintId, IProperty failedProperty, String message) {
        Diagnostic diagnostic = new Diagnostic();

        // Root object
        diagnostic.setRootObject(targetObject);

        // Failure object(s)
        List<IProperty> failProps = new ArrayList<IProperty>();
        failProps.add(failedProperty);
        diagnostic.addFailureObject(targetObject, failProps);

        diagnostic.setConstraintId(constraintId);
        diagnostic.addErrorMessage(message);

        returnDiagnostics.add(diagnostic);
    }
}

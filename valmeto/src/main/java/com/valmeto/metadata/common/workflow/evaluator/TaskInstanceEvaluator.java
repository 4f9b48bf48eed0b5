package com.valmeto.metadata.common.workflow.evaluator;

import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.validation.Diagnostic;
import com.valmeto.imf.validation.ValidationUtils;
import com.valmeto.metadata.common.workflow.TaskInstance;

import java.util.ArrayList;
import java.util.List;

/**
 * Link rules shared by the instances of the tasks that run in sequence (mapping, command and
 * assignment tasks): at most one incoming and at most one outgoing link. Start and end tasks and
 * gateways have rules of their own.
 */
public class TaskInstanceEvaluator {

	/**
	 * The constraint ids are plain strings set on the diagnostic; they share their names with the
	 * WorkflowMsg constants but not their codes.
	 */
	public static final String TASK_WITH_MULTIPLE_INCOMING_LINKS = "TASK_WITH_MULTIPLE_INCOMING_LINKS";
	public static final String TASK_WITH_MULTIPLE_OUTGOING_LINKS = "TASK_WITH_MULTIPLE_OUTGOING_LINKS";

	/**
	 * A null link list counts as empty. The two checks are independent, so one instance can yield
	 * two diagnostics.
	 */
	public static void validateNumberOfIncomingOutgoingLinks(TaskInstance instance, List<Diagnostic> returnDiagnostics) {
		String message;
		// Each list is fetched twice. TaskInstanceImpl's getters never return null, so the null
		// test only matters for other implementations.
		if ((instance.getIncomingSequenceFlows() != null) && (instance.getIncomingSequenceFlows().size() > 1)) {
			// The instance name is the single message argument. If the bundle lacks the code, the
			// text falls back to the key followed by the bracketed name.
			message = WorkflowMsg.getText(WorkflowMsg.TASK_WITH_MULTIPLE_INCOMING_LINKS, ValidationUtils.getName(instance));
			recordIssue(instance, returnDiagnostics, TASK_WITH_MULTIPLE_INCOMING_LINKS, TaskInstance.Properties.INCOMING_SEQUENCE_FLOWS, message);
		}
		if ((instance.getOutgoingSequenceFlows() != null) && (instance.getOutgoingSequenceFlows().size() > 1)) {
			message = WorkflowMsg.getText(WorkflowMsg.TASK_WITH_MULTIPLE_OUTGOING_LINKS, ValidationUtils.getName(instance));
			recordIssue(instance, returnDiagnostics, TASK_WITH_MULTIPLE_OUTGOING_LINKS, TaskInstance.Properties.OUTGOING_SEQUENCE_FLOWS, message);
		}
	}

	/**
	 * Records one diagnostic that names the same object as root and as failing object, with
	 * exactly one failed property.
	 */
	private static void recordIssue(Object targetObject, List<Diagnostic> returnDiagnostics, String constraintId, IProperty failedProperty, String message) {
		Diagnostic diagnostic = new Diagnostic();
		diagnostic.setRootObject(targetObject);
		List<IProperty> failProps = new ArrayList<IProperty>();
		failProps.add(failedProperty);
		diagnostic.addFailureObject(targetObject, failProps);
		diagnostic.setConstraintId(constraintId);
		diagnostic.addErrorMessage(message);
		returnDiagnostics.add(diagnostic);
	}

	private TaskInstanceEvaluator() {
	}
}

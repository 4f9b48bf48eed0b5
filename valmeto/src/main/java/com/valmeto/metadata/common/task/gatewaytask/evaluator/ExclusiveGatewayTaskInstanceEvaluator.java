/*
 * Validates the link structure of a workflow task instance whose task is an ExclusiveGatewayTask.
 * evaluateConstraints runs four independent checks in a fixed order: link counts, the default
 * link, duplicate outgoing names, and conditions on non-default links. Each check reads the
 * instance's sequence-flow lists and reports through recordIssue, which roots every Diagnostic at
 * the instance and flags its outgoing-flows property. Message text comes from
 * ExclusivegatewaytaskMsg, formatted with the task name and, where relevant, a link name. Only the
 * count check tolerates null lists; the other three assume a non-null outgoing list.
 */
package com.valmeto.metadata.common.task.gatewaytask.evaluator;

import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.validation.Diagnostic;
import com.valmeto.imf.validation.Evaluator;
import com.valmeto.imf.validation.ObjectValidator;
import com.valmeto.imf.validation.UnresolvableEvaluatorException;
import com.valmeto.imf.validation.ValidationUtils;
import com.valmeto.metadata.common.task.AbstractTask;
import com.valmeto.metadata.common.task.basic.ExclusiveGatewayTask;
import com.valmeto.metadata.common.workflow.SequenceFlow;
import com.valmeto.metadata.common.workflow.TaskInstance;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class ExclusiveGatewayTaskInstanceEvaluator implements Evaluator {

	/**
	 * Constraint ids stored on each Diagnostic; each one matches the name of the
	 * ExclusivegatewaytaskMsg constant used for its text.
	 */
	private static final String NO_DEFAULT_LINK_IN_GATEWAY_TASK = "NO_DEFAULT_LINK_IN_GATEWAY_TASK";
	private static final String INVALID_NUMBER_OF_INCOMING_OUTGOING_LINKS = "INVALID_NUMBER_OF_INCOMING_OUTGOING_LINKS";
	private static final String SPLIT_GATEWAY_OUTGOING_LINKS = "SPLIT_GATEWAY_OUTGOING_LINKS";
	private static final String MERGE_GATEWAY_NO_DEFAULT_LINK = "MERGE_GATEWAY_NO_DEFAULT_LINK";
	private static final String NON_DEFAULT_LINK_EMPTY_CONDITION = "NON_DEFAULT_LINK_EMPTY_CONDITION";
	private static final String OUTGOING_LINK_DUPLICATE_NAME = "OUTGOING_LINK_DUPLICATE_NAME";

	@Override
	public void evaluateConstraints(Object targetObject, List<Diagnostic> returnDiagnostics, ObjectValidator validationServiceProvider)
			throws UnresolvableEvaluatorException {

		TaskInstance targetInstance = (TaskInstance)targetObject;
		AbstractTask tsk = targetInstance.getTask();
		// Instances of other task types, or with a null task, produce no diagnostics.
		if(!(tsk instanceof ExclusiveGatewayTask))
			return;
		
		ExclusiveGatewayTask task = (ExclusiveGatewayTask)tsk;
		checkNumberOfIncomingAndOutgoingLinks(task, targetInstance, returnDiagnostics);
		checkTaskHasOneDefaultLink(task, targetInstance, returnDiagnostics);
		checkOutgoingLinksNoDuplicateNames(task, targetInstance, returnDiagnostics);
		checkNonDefaultLinkHasCondition(task, targetInstance, returnDiagnostics);

		return;
	}


	/**
	 * With exactly one outgoing link, the gateway is treated as a merge and that link must not be
	 * marked default. With zero or several links, exactly one must be default. Example: three
	 * links with two defaults stop at the second default; three links with none reach the check
	 * after the loop. At most one diagnostic results.
	 */
	private void checkTaskHasOneDefaultLink(final ExclusiveGatewayTask task, final TaskInstance taskInstance, final List<Diagnostic> returnDiagnostics) {
		List<SequenceFlow> outgoingLinks = taskInstance.getOutgoingSequenceFlows();
		
		if (outgoingLinks.size() == 1 ) {
			// merge Gateway
			if (outgoingLinks.get(0).isIsDefault()) {
				String message = ExclusivegatewaytaskMsg.getText(ExclusivegatewaytaskMsg.MERGE_GATEWAY_NO_DEFAULT_LINK, ValidationUtils.getName(task));
				recordIssue(taskInstance, returnDiagnostics, MERGE_GATEWAY_NO_DEFAULT_LINK, TaskInstance.Properties.OUTGOING_SEQUENCE_FLOWS, message);
				return;
			}
		} else {
			boolean defaultEncountered = false;
			for (SequenceFlow link : outgoingLinks) {
				if (link.isIsDefault()) {
					// A second default link reports the same constraint id as a missing default
					// and returns at once, so later links are not examined.
					if(defaultEncountered) {
						String message = ExclusivegatewaytaskMsg.getText(ExclusivegatewaytaskMsg.NO_DEFAULT_LINK_IN_GATEWAY_TASK, ValidationUtils.getName(task));
						recordIssue(taskInstance, returnDiagnostics, NO_DEFAULT_LINK_IN_GATEWAY_TASK, TaskInstance.Properties.OUTGOING_SEQUENCE_FLOWS, message);
						return;
					} else {
						defaultEncountered = true;
					}
				}
			}
			if(!defaultEncountered) {
				String message = ExclusivegatewaytaskMsg.getText(ExclusivegatewaytaskMsg.NO_DEFAULT_LINK_IN_GATEWAY_TASK, ValidationUtils.getName(task));
				recordIssue(taskInstance, returnDiagnostics, NO_DEFAULT_LINK_IN_GATEWAY_TASK, TaskInstance.Properties.OUTGOING_SEQUENCE_FLOWS, message);
				return;
			}
		}
	}


	/**
	 * Reports only the first repeated name and then stops. Example: names a, b, a, b yield one
	 * diagnostic, for a. HashSet accepts null, so two links with null names also count as
	 * duplicates.
	 */
	private void checkOutgoingLinksNoDuplicateNames(final ExclusiveGatewayTask task, final TaskInstance taskInstance, final List<Diagnostic> returnDiagnostics) {
		List<SequenceFlow> outgoingLinks = taskInstance.getOutgoingSequenceFlows();
		Set<String> namesEncountered = new HashSet<String>(); 
		for (SequenceFlow link : outgoingLinks) {
			String currentName = link.getName();
			if (namesEncountered.contains(currentName)) {
				String message = ExclusivegatewaytaskMsg.getText(ExclusivegatewaytaskMsg.OUTGOING_LINK_DUPLICATE_NAME, ValidationUtils.getName(task), currentName);
				recordIssue(taskInstance, returnDiagnostics, OUTGOING_LINK_DUPLICATE_NAME, TaskInstance.Properties.OUTGOING_SEQUENCE_FLOWS, message);
				break;
			} else {
				namesEncountered.add(currentName);
			}
		}
	}


	/**
	 * Null lists skip this check entirely. More than one link on both sides is reported as
	 * invalid, and exactly one on both sides is reported as SPLIT_GATEWAY_OUTGOING_LINKS. Other
	 * combinations pass, such as one in and three out, or two in and one out. Both cases flag the
	 * outgoing-flows property.
	 */
	private void checkNumberOfIncomingAndOutgoingLinks(final ExclusiveGatewayTask task, final TaskInstance taskInstance, final List<Diagnostic> returnDiagnostics) {
		List<SequenceFlow> incomingLinks = taskInstance.getIncomingSequenceFlows();
		List<SequenceFlow> outgoingLinks = taskInstance.getOutgoingSequenceFlows();
		if (incomingLinks == null || outgoingLinks == null) {
			return;
		}
		if (incomingLinks.size() > 1 && outgoingLinks.size() > 1) {
			String message = ExclusivegatewaytaskMsg.getText(ExclusivegatewaytaskMsg.INVALID_NUMBER_OF_INCOMING_OUTGOING_LINKS, ValidationUtils.getName(task));
			recordIssue(taskInstance, returnDiagnostics, INVALID_NUMBER_OF_INCOMING_OUTGOING_LINKS, TaskInstance.Properties.OUTGOING_SEQUENCE_FLOWS, message);
		} else if(incomingLinks.size() == 1 && outgoingLinks.size() == 1) {
			String message = ExclusivegatewaytaskMsg.getText(ExclusivegatewaytaskMsg.SPLIT_GATEWAY_OUTGOING_LINKS, ValidationUtils.getName(task));
			recordIssue(taskInstance, returnDiagnostics, SPLIT_GATEWAY_OUTGOING_LINKS, TaskInstance.Properties.OUTGOING_SEQUENCE_FLOWS, message);
		}
	}

	
	/**
	 * Applies only with two or more outgoing links. Every non-default link whose condition is
	 * missing gets its own diagnostic, so two such links produce two diagnostics.
	 */
	private void checkNonDefaultLinkHasCondition(final ExclusiveGatewayTask task, final TaskInstance taskInstance, final List<Diagnostic> returnDiagnostics) {
		List<SequenceFlow> outgoingLinks = taskInstance.getOutgoingSequenceFlows();
		if (outgoingLinks.size() > 1) {
			for (SequenceFlow link : outgoingLinks) {
				if (!link.isIsDefault()) {
					// Trimming makes a whitespace-only condition count as empty, the same as a
					// null one.
					String condition = link.getCondition() == null ? null : link.getCondition().trim();
					if (condition != null && !condition.isEmpty()) { 
						continue;
					} else {
						String message = ExclusivegatewaytaskMsg.
								getText(ExclusivegatewaytaskMsg.NON_DEFAULT_LINK_EMPTY_CONDITION, ValidationUtils.getName(task), link.getName());
						recordIssue(taskInstance, returnDiagnostics, NON_DEFAULT_LINK_EMPTY_CONDITION, TaskInstance.Properties.OUTGOING_SEQUENCE_FLOWS, message);
					}
				}
			}
		}
	}
	

	/**
	 * Each call adds exactly one Diagnostic, which flags the single given property on the instance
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

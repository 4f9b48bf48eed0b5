/*
 * Validates a task instance whose task is a MappingTask and appends Diagnostics to the caller's
 * list. It first applies the shared link-count check from TaskInstanceEvaluator. It then collects
 * the boxed receiver objects bound through the instance's input bindings. Each config property
 * marked as receiving must appear among those bound objects. Otherwise an
 * UNASSIGNED_TASK_CONFIG_PROPERTY issue naming the property and the instance is recorded on the
 * instance.
 */
package com.valmeto.metadata.common.task.mappingtask.evaluator;

import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.validation.Diagnostic;
import com.valmeto.imf.validation.Evaluator;
import com.valmeto.imf.validation.ObjectValidator;
import com.valmeto.imf.validation.UnresolvableEvaluatorException;
import com.valmeto.metadata.common.binding.BoxedReceiverTaskInput;
import com.valmeto.metadata.common.binding.InputBinding;
import com.valmeto.metadata.common.property.BooleanBoxedReceiverObject;
import com.valmeto.metadata.common.property.BoxedReceiverObject;
import com.valmeto.metadata.common.property.IntegerBoxedReceiverObject;
import com.valmeto.metadata.common.property.StringBoxedReceiverObject;
import com.valmeto.metadata.common.task.AbstractTask;
import com.valmeto.metadata.common.task.mapping.MappingTask;
import com.valmeto.metadata.common.task.mapping.MappingTaskConfig;
import com.valmeto.metadata.common.workflow.TaskInstance;
import com.valmeto.metadata.common.workflow.evaluator.TaskInstanceEvaluator;

import java.util.ArrayList;
import java.util.List;

public class MappingTaskInstanceEvaluator implements Evaluator {

	/**
	 * Constraint id for a receiving config property that has no input binding; it matches the
	 * MappingtaskMsg key of the same name.
	 */
	private static final String UNASSIGNED_TASK_CONFIG_PROPERTY = "UNASSIGNED_TASK_CONFIG_PROPERTY";

    @Override
    public void evaluateConstraints(Object targetObject, List<Diagnostic> returnDiagnostics,
                                    ObjectValidator validationServiceProvider)
                    throws UnresolvableEvaluatorException {

        TaskInstance targetInstance = (TaskInstance) targetObject;
        AbstractTask tsk = targetInstance.getTask();
        // Instances of any other task type return here before any check, so they get no
        // diagnostics from this evaluator.
        if (!(tsk instanceof MappingTask)) {
        	return;
        }
        
        // Link counts are checked for every mapping task instance, even one whose task has no
        // config.
        TaskInstanceEvaluator.validateNumberOfIncomingOutgoingLinks(targetInstance, returnDiagnostics);

        MappingTask task = (MappingTask) tsk;
        
		checkTaskConfigPropertyHasBinding(task, targetInstance, returnDiagnostics);
    }
    
    
    private void checkTaskConfigPropertyHasBinding(MappingTask task,
                                                   TaskInstance taskInstance,
												   List<Diagnostic> returnDiagnostics) {

    	MappingTaskConfig config = task.getMappingTaskConfig();
    	// A null config produces no diagnostic here; MappingTaskEvaluator reports it as
    	// NULL_TASK_CONFIG on the task.
    	if (config != null) {
    		
    		// Get the list of boxed receiver object for the task input bindings
    		List<BoxedReceiverObject> boxedReceiverInputList = new ArrayList<BoxedReceiverObject>();
    		List<InputBinding> bindings = taskInstance.getInputBindings();
    		// Only bindings whose input is a BoxedReceiverTaskInput contribute; all other bindings
    		// are ignored.
    		for (InputBinding binding : bindings) {
    			if (binding.getInput() instanceof BoxedReceiverTaskInput) {
    				BoxedReceiverObject broObject = ((BoxedReceiverTaskInput)binding.getInput()).getBoxedReceiverObject();
    				boxedReceiverInputList.add(broObject);
    			}
    		}
    		
    		StringBoxedReceiverObject dateFormat = config.getDateFormat();
    		// List.contains compares with equals, so a receiving property passes only when some
    		// binding's boxed receiver object equals it. A non-receiving property is skipped here;
    		// MappingTaskEvaluator validates its literal value.
    		if (dateFormat.isIsReceiving() && !boxedReceiverInputList.contains(dateFormat)) {
    			String message = MappingtaskMsg.getText(MappingtaskMsg.UNASSIGNED_TASK_CONFIG_PROPERTY, MappingTaskConfig.Properties.DATE_FORMAT.getName(), taskInstance.getName());
    			recordIssue(taskInstance, returnDiagnostics, UNASSIGNED_TASK_CONFIG_PROPERTY, MappingTask.Properties.MAPPING_TASK_CONFIG, message);
    		}
    		
    		BooleanBoxedReceiverObject highPrecisionEnabled = config.getHighPrecisionEnabled();
    		if (highPrecisionEnabled.isIsReceiving() && !boxedReceiverInputList.contains(highPrecisionEnabled)) {
    			String message = MappingtaskMsg.getText(MappingtaskMsg.UNASSIGNED_TASK_CONFIG_PROPERTY, MappingTaskConfig.Properties.HIGH_PRECISION_ENABLED.getName(), taskInstance.getName());
    			recordIssue(taskInstance, returnDiagnostics, UNASSIGNED_TASK_CONFIG_PROPERTY, MappingTask.Properties.MAPPING_TASK_CONFIG, message);
    		}
    		
    		IntegerBoxedReceiverObject optimizationLevel = config.getOptimizationLevel();
    		if (optimizationLevel.isIsReceiving() && !boxedReceiverInputList.contains(optimizationLevel)) {
    			String message = MappingtaskMsg.getText(MappingtaskMsg.UNASSIGNED_TASK_CONFIG_PROPERTY, MappingTaskConfig.Properties.OPTIMIZATION_LEVEL.getName(), taskInstance.getName());
    			recordIssue(taskInstance, returnDiagnostics, UNASSIGNED_TASK_CONFIG_PROPERTY, MappingTask.Properties.MAPPING_TASK_CONFIG, message);
    		}
    		
    		StringBoxedReceiverObject overrideTracingLevel = config.getOverrideTracingLevel();
    		if (overrideTracingLevel.isIsReceiving() && !boxedReceiverInputList.contains(overrideTracingLevel)) {
    			String message = MappingtaskMsg.getText(MappingtaskMsg.UNASSIGNED_TASK_CONFIG_PROPERTY, MappingTaskConfig.Properties.OVERRIDE_TRACING_LEVEL.getName(), taskInstance.getName());
    			recordIssue(taskInstance, returnDiagnostics, UNASSIGNED_TASK_CONFIG_PROPERTY, MappingTask.Properties.MAPPING_TASK_CONFIG, message);
    		}
    		
    		StringBoxedReceiverObject sortOrder = config.getSortOrder();
    		// The five checks run independently, so one instance can collect up to five issues,
    		// one per unbound receiving property.
    		if (sortOrder.isIsReceiving() && !boxedReceiverInputList.contains(sortOrder)) {
    			String message = MappingtaskMsg.getText(MappingtaskMsg.UNASSIGNED_TASK_CONFIG_PROPERTY, MappingTaskConfig.Properties.SORT_ORDER.getName(), taskInstance.getName());
    			recordIssue(taskInstance, returnDiagnostics, UNASSIGNED_TASK_CONFIG_PROPERTY, MappingTask.Properties.MAPPING_TASK_CONFIG, message);
    		}
    	}
    }
    
	/**
	 * Unlike the task-level evaluator, this diagnostic's root and failure object is the
	 * TaskInstance. The failing property is still the task's MAPPING_TASK_CONFIG.
	 */
	private void recordIssue(Object targetObject, List<Diagnostic> returnDiagnostics, String constraintId, IProperty failedProperty, String message) {
		// This is how diagnostics are composed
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

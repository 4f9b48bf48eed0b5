/*
 * Validates a mapping task and appends one Diagnostic to the caller's list for each problem it
 * finds. evaluateConstraints first runs the super-type rules, then reports a missing mapping, then
 * validates the mapping through the same validator, and last checks the task config. Each config
 * property is checked only when it holds a literal value. A receiving property gets its value from
 * a binding, and MappingTaskInstanceEvaluator checks that binding per instance. Every issue is
 * recorded on the task, with MAPPING or MAPPING_TASK_CONFIG as the failing property.
 */
package com.valmeto.metadata.common.task.mappingtask.evaluator;

import com.valmeto.common.task.mapping.utils.MappingTaskConfigUtils;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.validation.Diagnostic;
import com.valmeto.imf.validation.Evaluator;
import com.valmeto.imf.validation.ObjectValidator;
import com.valmeto.imf.validation.UnresolvableEvaluatorException;
import com.valmeto.imf.validation.ValidationUtils;
import com.valmeto.metadata.common.property.BooleanBoxedReceiverObject;
import com.valmeto.metadata.common.property.IntegerBoxedReceiverObject;
import com.valmeto.metadata.common.property.StringBoxedReceiverObject;
import com.valmeto.metadata.common.task.mapping.MappingTask;
import com.valmeto.metadata.common.task.mapping.MappingTaskConfig;

import java.util.ArrayList;
import java.util.List;

public class MappingTaskEvaluator implements Evaluator {

    /**
     * Constraint ids set on each Diagnostic; they match the key strings of the MappingtaskMsg
     * constants used for the message text.
     */
    private static final String NO_MAPPING_IN_MAPPING_TASK = "NO_MAPPING_IN_MAPPING_TASK";
    private static final String NULL_TASK_CONFIG = "NULL_TASK_CONFIG";
    private static final String INVALID_MAPPING = "INVALID_MAPPING";
    private static final String INVALID_TASK_CONFIG = "INVALID_TASK_CONFIG";

    /**
     * The target must be a MappingTask, or the cast throws ClassCastException. Each step only
     * appends to returnDiagnostics, so later steps never remove earlier findings.
     */
    @Override
    public void evaluateConstraints(Object targetObject, List<Diagnostic> returnDiagnostics,
                                    ObjectValidator validationServiceProvider)
                    throws UnresolvableEvaluatorException {

        MappingTask task = (MappingTask) targetObject;

        // call super.evaluateConstraints()
        validationServiceProvider.evaluateSuperObject(MappingTask.ICLASS, task, returnDiagnostics);

        // task should be associated with a mapping
        checkThatTaskHasMapping(task, returnDiagnostics);

        // recursively call for the mapping validation
        validateMapping(task, returnDiagnostics, validationServiceProvider);

        // validate the task config; a missing config is reported as an issue
        validateTaskConfig(task, returnDiagnostics);
        
    }

    private void checkThatTaskHasMapping(MappingTask task,
                                         List<Diagnostic> returnDiagnostics) {

        // A null mapping yields exactly one NO_MAPPING_IN_MAPPING_TASK issue, because
        // validateMapping skips the null case rather than reporting it again.
        if (task.getMapping() == null) {
            String message;
            message = MappingtaskMsg.getText(MappingtaskMsg.NO_MAPPING_IN_MAPPING_TASK, ValidationUtils.getName(task));
            recordIssue(task, returnDiagnostics, NO_MAPPING_IN_MAPPING_TASK, MappingTask.Properties.MAPPING, message);
        }
    }

    private void validateMapping(MappingTask task,
                                 List<Diagnostic> returnDiagnostics,
                                 ObjectValidator validationServiceProvider)
                    throws UnresolvableEvaluatorException {

        if (task.getMapping() != null) {
            // The mapping's own diagnostics go into the same list. A false result adds one more
            // INVALID_MAPPING entry, which attaches the failure to the task's MAPPING property.
            boolean mappingIsValid = validationServiceProvider.evaluateObject(task.getMapping(), returnDiagnostics);
            if (!mappingIsValid) {
                String message;
                message = MappingtaskMsg.getText(MappingtaskMsg.INVALID_MAPPING, ValidationUtils.getName(task));
                recordIssue(task, returnDiagnostics, INVALID_MAPPING, MappingTask.Properties.MAPPING, message);
            }
        }
    }

    private void validateTaskConfig(MappingTask task,
    		                                  List<Diagnostic> returnDiagnostics) {
    	
    	MappingTaskConfig config = task.getMappingTaskConfig();
    	// A null config is reported once as NULL_TASK_CONFIG in the else branch, and none of the
    	// per-property checks run.
    	if (config != null) {
    		
    		// Date format should be a valid date format
    		StringBoxedReceiverObject dateFormat = config.getDateFormat();
    		// Because && binds tighter than ||, this reads dateFormat == null || (not receiving &&
    		// not valid). A null holder is always an issue. A receiving format is accepted
    		// whatever its value. A literal format must pass validateDateFormat. The message names
    		// the property, while the diagnostic points at MAPPING_TASK_CONFIG.
    		if (dateFormat == null || (!dateFormat.isIsReceiving()) && !MappingTaskConfigUtils.validateDateFormat(dateFormat.getValue())) {
    			String message = MappingtaskMsg.getText(MappingtaskMsg.INVALID_TASK_CONFIG, MappingTaskConfig.Properties.DATE_FORMAT.getName(), ValidationUtils.getName(task));
    			recordIssue(task, returnDiagnostics, INVALID_TASK_CONFIG, MappingTask.Properties.MAPPING_TASK_CONFIG, message);
    		}
    		
    		// Boolean value can't be empty
    		BooleanBoxedReceiverObject highPrecisionEnabled = config.getHighPrecisionEnabled();
    		// Only a null holder is rejected; neither the boolean value nor its receiving flag is
    		// checked.
    		if (highPrecisionEnabled == null) {
    			String message = MappingtaskMsg.getText(MappingtaskMsg.INVALID_TASK_CONFIG, MappingTaskConfig.Properties.HIGH_PRECISION_ENABLED.getName(), ValidationUtils.getName(task));
    			recordIssue(task, returnDiagnostics, INVALID_TASK_CONFIG, MappingTask.Properties.MAPPING_TASK_CONFIG, message);
    		}
    		
    		// Optimization level should be a valid level
    		IntegerBoxedReceiverObject optimizationLevel = config.getOptimizationLevel();
    		// Same shape as the date-format test: a null holder fails, a receiving one passes, and
    		// a literal level must pass validateOptimizationLevel.
    		if (optimizationLevel == null || (!optimizationLevel.isIsReceiving()) && !MappingTaskConfigUtils.validateOptimizationLevel(optimizationLevel.getValue())) {
    			String message = MappingtaskMsg.getText(MappingtaskMsg.INVALID_TASK_CONFIG, MappingTaskConfig.Properties.OPTIMIZATION_LEVEL.getName(), ValidationUtils.getName(task));
    			recordIssue(task, returnDiagnostics, INVALID_TASK_CONFIG, MappingTask.Properties.MAPPING_TASK_CONFIG, message);
    		}
    		
    		// Tracing level should be a valid tracing level
    		StringBoxedReceiverObject overrideTracingLevel = config.getOverrideTracingLevel();
    		if (overrideTracingLevel == null || (!overrideTracingLevel.isIsReceiving()) && !MappingTaskConfigUtils.validateOverrideTracingLevel(overrideTracingLevel.getValue())) { 
    			String message = MappingtaskMsg.getText(MappingtaskMsg.INVALID_TASK_CONFIG, MappingTaskConfig.Properties.OVERRIDE_TRACING_LEVEL.getName(), ValidationUtils.getName(task));
    			recordIssue(task, returnDiagnostics, INVALID_TASK_CONFIG, MappingTask.Properties.MAPPING_TASK_CONFIG, message);
    		}
    		
    		// Sort order should be a valid sort order
    		StringBoxedReceiverObject sortOrder = config.getSortOrder();
    		// The explicit parentheses give the same grouping that operator precedence gives the
    		// other checks.
    		if (sortOrder == null || (!sortOrder.isIsReceiving() && !MappingTaskConfigUtils.validateSortOrder(sortOrder.getValue()))) {
    			String message = MappingtaskMsg.getText(MappingtaskMsg.INVALID_TASK_CONFIG, MappingTaskConfig.Properties.SORT_ORDER.getName(), ValidationUtils.getName(task));
    			recordIssue(task, returnDiagnostics, INVALID_TASK_CONFIG, MappingTask.Properties.MAPPING_TASK_CONFIG, message);
    		}
    	}
    	else {
    		String message = MappingtaskMsg.getText(MappingtaskMsg.NULL_TASK_CONFIG, ValidationUtils.getName(task));
  			recordIssue(task, returnDiagnostics, NULL_TASK_CONFIG, MappingTask.Properties.MAPPING_TASK_CONFIG, message);
    	}
    }
    
    /**
     * Builds one Diagnostic whose root and failure object are both the target. It carries a single
     * failing property, the constraint id and the localized message, and is then appended to the
     * caller's list.
     */
    private void recordIssue(Object targetObject,
                             List<Diagnostic> returnDiagnostics,
                             String constraintId,
                             IProperty failedProperty,
                             String message) {
    	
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

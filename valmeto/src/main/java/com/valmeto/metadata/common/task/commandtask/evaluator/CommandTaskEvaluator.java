/*
 * Checks a CommandTask by itself, apart from any workflow instance, and appends one Diagnostic per
 * problem to the caller's list. evaluateConstraints casts the target and lets the validator
 * evaluate it against CommandTask.ICLASS first. It then runs the command check and the config
 * check. Both always run, so one task can yield several diagnostics. Each check builds its text
 * through CommandtaskMsg and passes it to recordIssue. CommandtaskMsg falls back to the message
 * key plus the arguments when the bundle lacks the code.
 */
package com.valmeto.metadata.common.task.commandtask.evaluator;

import com.valmeto.common.task.command.utils.CommandTaskConfigUtils;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.validation.Diagnostic;
import com.valmeto.imf.validation.Evaluator;
import com.valmeto.imf.validation.ObjectValidator;
import com.valmeto.imf.validation.UnresolvableEvaluatorException;
import com.valmeto.imf.validation.ValidationUtils;
import com.valmeto.metadata.common.property.IntegerBoxedReceiverObject;
import com.valmeto.metadata.common.property.StringBoxedReceiverObject;
import com.valmeto.metadata.common.task.command.CommandTask;
import com.valmeto.metadata.common.task.command.CommandTaskConfig;

import java.util.ArrayList;
import java.util.List;

public class CommandTaskEvaluator implements Evaluator {

    /**
     * Constraint ids stored on each Diagnostic; each one equals the msgKey of the CommandtaskMsg
     * constant used for the same problem's text.
     */
    private static final String NO_COMMAND_IN_COMMAND_TASK = "NO_COMMAND_IN_COMMAND_TASK";
    private static final String INVALID_COMMAND = "INVALID_COMMAND";
    private static final String INVALID_TASK_CONFIG = "INVALID_TASK_CONFIG";
    private static final String NULL_TASK_CONFIG = "NULL_TASK_CONFIG";
    
    /**
     * Only the line-feed character counts as a line break in validateCommand.
     */
    private static final String NEWLINE = "\n";
    
    public void evaluateConstraints(Object targetObject,
            List<Diagnostic> returnDiagnostics,
            ObjectValidator validationServiceProvider)
            throws UnresolvableEvaluatorException {
        
        // A target of any other type throws ClassCastException here, so this evaluator expects
        // only CommandTask targets.
        CommandTask task = (CommandTask) targetObject;
        
        validationServiceProvider.evaluateSuperObject(CommandTask.ICLASS, task, returnDiagnostics);
        
        validateCommand(task, returnDiagnostics);
        validateConfigProperties(task, returnDiagnostics);
     }

    /*
     * If command is not null then multiline commands cannot have a new line in between. 
     */
    private void validateCommand(CommandTask task, List<Diagnostic> returnDiagnostics) {
        // A null or empty command yields NO_COMMAND_IN_COMMAND_TASK and returns early, so the
        // newline check below always works on a non-empty string.
        if(task.getCommand() == null || task.getCommand().isEmpty()) {
            String message = CommandtaskMsg.getText(CommandtaskMsg.NO_COMMAND_IN_COMMAND_TASK, ValidationUtils.getName(task)); 
            recordIssue(task, returnDiagnostics, NO_COMMAND_IN_COMMAND_TASK, CommandTask.Properties.COMMAND, message);
            return;
        }
        String command = task.getCommand();
        if(command.contains(NEWLINE))
        {
            // Only the first line feed is located, so a command passes only when its first line
            // feed is the last character. For example, ls plus a trailing line feed has length 3
            // with the line feed at index 2 and passes. ls, a line feed, then pwd has length 6
            // with the line feed still at index 2, so it gets INVALID_COMMAND. Two trailing line
            // feeds are also flagged.
            int newlineIndex = command.indexOf(NEWLINE);
            if(newlineIndex != command.length() - 1)
            {
                String message = CommandtaskMsg.getText(CommandtaskMsg.INVALID_COMMAND, ValidationUtils.getName(task));
                recordIssue(task, returnDiagnostics, INVALID_COMMAND, CommandTask.Properties.COMMAND, message);
                return;
            }
        }
    }

    private void validateConfigProperties(CommandTask task, List<Diagnostic> returnDiagnostics) {
        CommandTaskConfig commandTaskConfig = task.getCommandTaskConfig();
        // A missing config gives a single NULL_TASK_CONFIG diagnostic. Otherwise the three
        // property checks below are independent, so up to three INVALID_TASK_CONFIG diagnostics
        // can be added. All of them fall on COMMAND_TASK_CONFIG and differ only by the property
        // name in the message.
        if(commandTaskConfig != null){
            StringBoxedReceiverObject value = commandTaskConfig.getWorkingDirectory();
            // Only the presence of the working directory is checked here, not its content. Whether
            // a receiving working directory is bound is checked by CommandTaskInstanceEvaluator.
            if(value == null){
                String message = CommandtaskMsg.getText(CommandtaskMsg.INVALID_TASK_CONFIG, CommandTaskConfig.Properties.WORKING_DIRECTORY.getName(), ValidationUtils.getName(task)); 
                recordIssue(task, returnDiagnostics, INVALID_TASK_CONFIG, CommandTask.Properties.COMMAND_TASK_CONFIG, message);
            }

            IntegerBoxedReceiverObject value2 = commandTaskConfig.getStdOutLength();
            // The allowed range is decided by CommandTaskConfigUtils. The null test comes first so
            // that getValue is never called on a missing object.
            if(value2 == null || !CommandTaskConfigUtils.validateStdOutRange(value2.getValue()))
            {
                String message = CommandtaskMsg.getText(CommandtaskMsg.INVALID_TASK_CONFIG, CommandTaskConfig.Properties.STD_OUT_LENGTH.getName(), ValidationUtils.getName(task));
                recordIssue(task, returnDiagnostics, INVALID_TASK_CONFIG, CommandTask.Properties.COMMAND_TASK_CONFIG, message);
            }
            
            IntegerBoxedReceiverObject value3 = commandTaskConfig.getStdErrorLength();
            // Same rule as the standard-output length, using the error-stream range check.
            if(value3 == null || !CommandTaskConfigUtils.validateStdErrorRange(value3.getValue()))
            {
                String message = CommandtaskMsg.getText(CommandtaskMsg.INVALID_TASK_CONFIG, CommandTaskConfig.Properties.STD_ERROR_LENGTH.getName(), ValidationUtils.getName(task));
                recordIssue(task, returnDiagnostics, INVALID_TASK_CONFIG, CommandTask.Properties.COMMAND_TASK_CONFIG, message);
            }
        }
        else{
            String message = CommandtaskMsg.getText(CommandtaskMsg.NULL_TASK_CONFIG, ValidationUtils.getName(task)); 
            recordIssue(task, returnDiagnostics, NULL_TASK_CONFIG, CommandTask.Properties.COMMAND_TASK_CONFIG, message);
        }
    }
    
    /**
     * Builds one Diagnostic rooted at the checked object and marks that object as failing on
     * exactly one property. It tags the Diagnostic with the constraint id and message and appends
     * it to the caller's list; nothing is returned.
     */
    private void recordIssue(Object targetObject, List<Diagnostic> returnDiagnostics, String constraintId, IProperty failedProperty, String message) {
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

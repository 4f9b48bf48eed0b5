/*
 * Validates a command task as placed in a workflow, through the TaskInstance that holds it, rather
 * than the task alone. evaluateConstraints returns without diagnostics when the instance wraps any
 * other kind of task. Otherwise it runs the link-count check from TaskInstanceEvaluator. It then
 * checks that every token in the command has a matching tokenized input binding and that a
 * receiving working directory is bound. Both checks read the instance's input bindings, and every
 * diagnostic is rooted at the instance rather than the task.
 */
package com.valmeto.metadata.common.task.commandtask.evaluator;

import com.valmeto.common.workflow.binding.utils.BindingTokenizerUtils;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.validation.Diagnostic;
import com.valmeto.imf.validation.Evaluator;
import com.valmeto.imf.validation.ObjectValidator;
import com.valmeto.imf.validation.UnresolvableEvaluatorException;
import com.valmeto.imf.validation.ValidationUtils;
import com.valmeto.metadata.common.binding.BoxedReceiverTaskInput;
import com.valmeto.metadata.common.binding.InputBinding;
import com.valmeto.metadata.common.binding.TokenizedTaskInput;
import com.valmeto.metadata.common.property.BoxedReceiverObject;
import com.valmeto.metadata.common.property.StringBoxedReceiverObject;
import com.valmeto.metadata.common.task.AbstractTask;
import com.valmeto.metadata.common.task.command.CommandTask;
import com.valmeto.metadata.common.task.command.CommandTaskConfig;
import com.valmeto.metadata.common.workflow.TaskInstance;
import com.valmeto.metadata.common.workflow.evaluator.TaskInstanceEvaluator;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CommandTaskInstanceEvaluator implements Evaluator {

    /**
     * Constraint ids equal to the msgKey of the CommandtaskMsg constants used for their text.
     */
    private static final String INVALID_COMMAND_TOKENS = "INVALID_COMMAND_TOKENS";
    private static final String UNASSIGNED_TASK_CONFIG_PROPERTY = "UNASSIGNED_TASK_CONFIG_PROPERTY";
    
    public void evaluateConstraints(Object targetObject,
            List<Diagnostic> returnDiagnostics,
            ObjectValidator validationServiceProvider)
            throws UnresolvableEvaluatorException {
        
        TaskInstance targetInstance = (TaskInstance) targetObject;
        
        AbstractTask tsk = targetInstance.getTask();
        // This also returns early when the instance has no task, since null is not an instance of
        // CommandTask.
        if(!(tsk instanceof CommandTask))
        {
            return;
        }
        
        //Super Evaluate on TaskInstance
        TaskInstanceEvaluator.validateNumberOfIncomingOutgoingLinks(targetInstance, returnDiagnostics);
        
        CommandTask task = (CommandTask) tsk;
        validateCommandTokens(task, targetInstance, returnDiagnostics);
        checkTaskConfigPropertyHasBinding(task, targetInstance, returnDiagnostics);
    }

    private void validateCommandTokens(CommandTask task, TaskInstance taskInstance,
            List<Diagnostic> returnDiagnostics) {
        String command = task.getCommand();
        // Null or empty commands are skipped here because CommandTaskEvaluator already reports
        // them.
        if(command == null || command.isEmpty()) return;
        
        List<InputBinding> inputBindings = taskInstance.getInputBindings();
        // Keyed by token text so each command token can be looked up directly. If two bindings
        // carry the same token the later one replaces the earlier, which has no effect because
        // only presence is tested.
        Map<String, TokenizedTaskInput> tokenToInputMap = new HashMap<String, TokenizedTaskInput>();
        
        for(InputBinding binding: inputBindings)
        {
            if(binding.getInput() instanceof TokenizedTaskInput)  {
                TokenizedTaskInput tti = (TokenizedTaskInput) binding.getInput();
                tokenToInputMap.put(tti.getToken(), tti);
            }
        }
        
        // Which parts of the command count as tokens is decided by BindingTokenizerUtils.
        BindingTokenizerUtils.TokenCollectionVisitor collectedTokens = BindingTokenizerUtils.collectTokens(command);
        Collection<String> tokens = collectedTokens.getAllCollectedTokens();
        
        for(String token: tokens)
        {
            // The loop returns on the first token without a binding, so at most one
            // INVALID_COMMAND_TOKENS diagnostic is recorded per instance. For example, with tokens
            // A and B in the command and only A bound, the message names B. If both were unbound,
            // only the first in collection order would be reported.
            if(tokenToInputMap.get(token) == null)
            {
                String message = CommandtaskMsg.getText(CommandtaskMsg.INVALID_COMMAND_TOKENS, ValidationUtils.getName(task), token);
                recordIssue(taskInstance, returnDiagnostics, INVALID_COMMAND_TOKENS, CommandTask.Properties.COMMAND, message);
                return;
            }
        }
    }

    private void checkTaskConfigPropertyHasBinding(CommandTask task, TaskInstance taskInstance,
            List<Diagnostic> returnDiagnostics) {
        
        CommandTaskConfig commandTaskConfig = task.getCommandTaskConfig();
        // With no config nothing is reported here; CommandTaskEvaluator records NULL_TASK_CONFIG
        // for that case.
        if(commandTaskConfig != null){        
            // Collects the receiver objects behind every BoxedReceiverTaskInput binding so the
            // working directory can be matched against them. Tokenized inputs are ignored here.
            List<BoxedReceiverObject> boxedReceiverInputList = new ArrayList<BoxedReceiverObject>();
            List<InputBinding> bindings = taskInstance.getInputBindings();
            for(InputBinding binding : bindings){
                if(binding.getInput() instanceof BoxedReceiverTaskInput){
                    BoxedReceiverObject broObject = ((BoxedReceiverTaskInput)(binding.getInput())).getBoxedReceiverObject();
                    boxedReceiverInputList.add(broObject);
                }
            }
            
            StringBoxedReceiverObject workingDirectory = commandTaskConfig.getWorkingDirectory();
            // Only a working directory set to receive a value must be bound; a fixed one passes.
            // Matching uses List.contains, so it depends on the equals of the receiver objects.
            // The stream length properties are not checked for bindings.
            if(workingDirectory != null && workingDirectory.isIsReceiving() && !boxedReceiverInputList.contains(workingDirectory)){
                String message = CommandtaskMsg.getText(CommandtaskMsg.UNASSIGNED_TASK_CONFIG_PROPERTY, CommandTaskConfig.Properties.WORKING_DIRECTORY.getName(), taskInstance.getName()); 
                recordIssue(taskInstance, returnDiagnostics, UNASSIGNED_TASK_CONFIG_PROPERTY, CommandTask.Properties.COMMAND_TASK_CONFIG, message);
            }
        }       
    }
    
    /**
     * Same as in CommandTaskEvaluator, but the root and failing object is the TaskInstance. The
     * failure therefore points at the instance, while the failing property is still a CommandTask
     * property.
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

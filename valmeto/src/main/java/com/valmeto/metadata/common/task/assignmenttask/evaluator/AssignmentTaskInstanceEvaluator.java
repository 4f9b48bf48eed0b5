/*
 * Validates a workflow task instance whose task is an assignment task and appends diagnostics to
 * the caller's list. The checks run in a fixed order: the link counts (via TaskInstanceEvaluator),
 * at most one output binding, and the single expression being bound by an output. Last come
 * expression parsing and a type check for rollup-variable targets. Expressions are checked against
 * a scope built from the workflow's variables, the system variable namespace and the workflow's
 * parameters. The two public static helpers rebuild that scope so that callers can check a single
 * expression string without a TaskInstance.
 */
package com.valmeto.metadata.common.task.assignmenttask.evaluator;

import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.semanticframework.metadata.utils.ObjectUtils;
import com.valmeto.imf.validation.Diagnostic;
import com.valmeto.imf.validation.Evaluator;
import com.valmeto.imf.validation.ObjectValidator;
import com.valmeto.imf.validation.UnresolvableEvaluatorException;
import com.valmeto.imf.validation.ValidationUtils;
import com.valmeto.metadata.common.binding.AbstractTarget;
import com.valmeto.metadata.common.binding.OutputBinding;
import com.valmeto.metadata.common.binding.RollupVariableTarget;
import com.valmeto.metadata.common.binding.TaskOutput;
import com.valmeto.metadata.common.parameter.Parameter;
import com.valmeto.metadata.common.task.AbstractTask;
import com.valmeto.metadata.common.task.basic.AssignmentExpression;
import com.valmeto.metadata.common.task.basic.AssignmentTask;
import com.valmeto.metadata.common.task.basic.AssignmentTaskOutput;
import com.valmeto.metadata.common.variable.Variable;
import com.valmeto.metadata.common.workflow.TaskInstance;
import com.valmeto.metadata.common.workflow.Workflow;
import com.valmeto.metadata.common.workflow.evaluator.BindingEvaluator;
import com.valmeto.metadata.common.workflow.evaluator.TaskInstanceEvaluator;
import com.valmeto.metadata.common.workflow.evaluator.utils.WorkflowExpression;
import com.valmeto.metadata.common.workflow.evaluator.utils.WorkflowExpressionContext;
import com.valmeto.metadata.common.workflow.evaluator.utils.WorkflowExpressionValidationResult;
import com.valmeto.metadata.seed.variable.WorkflowSystemVariableSeed;
import com.valmeto.platform.sdk.expression.Type;

import java.util.ArrayList;
import java.util.List;

public class AssignmentTaskInstanceEvaluator implements Evaluator {

    /**
     * These constraint ids are stored on each Diagnostic. They only share their text with the
     * AssignmenttaskMsg constants, and message lookup goes through the enum's code, so renaming
     * one leaves the other untouched.
     */
    private static final String ASSIGN_TASK_TOO_MANY_OUTPUT_BINDINGS = "ASSIGN_TASK_TOO_MANY_OUTPUT_BINDINGS";
    private static final String ASSIGN_TASK_INCORRECT_STATEMENT = "ASSIGN_TASK_INCORRECT_STATEMENT";
    private static final String ASSIGN_TASK_TYPE_MISMATCH = "ASSIGN_TASK_TYPE_MISMATCH";
    private static final String ASSIGN_TASK_MISSING_EXPRESSION_BINDING = "ASSIGN_TASK_MISSING_EXPRESSION_BINDING";
    private static final String ASSIGNMENT_EXPRESSION_UNSUPPORTED_TYPE = "ASSIGNMENT_EXPRESSION_UNSUPPORTED_TYPE";

    public void evaluateConstraints(Object targetObject, List<Diagnostic> returnDiagnostics, ObjectValidator validationServiceProvider) throws UnresolvableEvaluatorException {
        TaskInstance targetInstance = (TaskInstance) targetObject;
        AbstractTask tsk = targetInstance.getTask();

        // An instance of any other task type returns with no diagnostics, so this evaluator can be
        // applied to every TaskInstance.
        if(!(tsk instanceof AssignmentTask)) {
            return;
        }
        AssignmentTask task = (AssignmentTask) tsk;
        // make sure only one in and one out
        TaskInstanceEvaluator.validateNumberOfIncomingOutgoingLinks(targetInstance, returnDiagnostics);
        // make sure only one assignment is set
        checkOnlyOneAssignment(task, targetInstance, returnDiagnostics);
        // make sure the expression is bound to a variable
        checkExpressionBoundToVariable(task, targetInstance, returnDiagnostics);
        validateAssignmentExpression(task, targetInstance, returnDiagnostics);
    }

    // report an issue when the task instance has more than one output binding
    private void checkOnlyOneAssignment(AssignmentTask task, TaskInstance instance, List<Diagnostic> returnDiagnostics) {
        // Zero or one binding passes. Two bindings give exactly one diagnostic on OUTPUT_BINDINGS,
        // not one per extra binding.
        if (instance.getOutputBindings().size() > 1){
            String message = AssignmenttaskMsg.getText(AssignmenttaskMsg.ASSIGN_TASK_TOO_MANY_OUTPUT_BINDINGS, ValidationUtils.getName(instance));
            recordIssue(instance, returnDiagnostics, ASSIGN_TASK_TOO_MANY_OUTPUT_BINDINGS, TaskInstance.Properties.OUTPUT_BINDINGS, message);
        }
    }

    private void checkExpressionBoundToVariable(AssignmentTask task, TaskInstance instance, List<Diagnostic> returnDiagnostics) {
        List<AssignmentExpression> assignmentExpressionList = task.getExpressions();
        // The check runs only for exactly one expression. With zero or several expressions, no
        // missing-binding diagnostic is ever raised.
        if (assignmentExpressionList.size() == 1){
            AssignmentExpression assignmentExpression = assignmentExpressionList.get(0);
            boolean bindingEncountered = false;
            for (OutputBinding binding : instance.getOutputBindings()){
                TaskOutput output = binding.getOutput();
                // Bindings whose output is not an AssignmentTaskOutput cannot refer to an
                // expression, so they are skipped rather than counted.
                if (!(output instanceof AssignmentTaskOutput)){
                    continue;
                }
                AssignmentExpression outputExpression = ((AssignmentTaskOutput)output).getExpression();
                // The match is by reference identity. A distinct expression object with the same
                // text does not count as bound.
                if (outputExpression == assignmentExpression){
                    // found a binding which matches to the task's assignment expresssion
                    bindingEncountered = true;
                    break;
                }
            }
            if (!bindingEncountered) {
                String message = AssignmenttaskMsg.getText(AssignmenttaskMsg.ASSIGN_TASK_MISSING_EXPRESSION_BINDING,
                        ValidationUtils.getName(instance));
                recordIssue(instance, returnDiagnostics, ASSIGN_TASK_MISSING_EXPRESSION_BINDING, AssignmentTask.Properties.EXPRESSIONS, message);
            }
        }
    }

    private void validateAssignmentExpression(AssignmentTask task, TaskInstance instance, List<Diagnostic> returnDiagnostics) {
        // A null list or more than one expression skips all expression checks. An empty list still
        // reaches the type loop below.
        if (task.getExpressions() == null || task.getExpressions().size() > 1) {
            return;
        }

        // The instance's container must be a Workflow; any other container throws
        // ClassCastException at this cast.
        Workflow workflow = (Workflow) ObjectUtils.getContainer(instance);
        List<Variable> variables = new ArrayList<Variable>();
        variables.addAll(workflow.getWorkflowVariables());
        variables.addAll(WorkflowSystemVariableSeed.getNamespace().getVariables());
        List<Parameter> parameters = new ArrayList<Parameter>();
        parameters.addAll(workflow.getParameters());
        // One validator over this scope is reused by both loops, so the statement check and the
        // type check resolve names the same way.
        WorkflowExpression expression = new WorkflowExpression(variables, parameters);

        for (AssignmentExpression expr : task.getExpressions()) {
            WorkflowExpressionValidationResult result = expression.validate(expr.getExpressionString());
            // A null result is treated as valid. Returning on failure also skips the type loop, so
            // a type mismatch is never reported for an expression that does not parse.
            if (result != null && !result.success()) {
                String errorMessage = result.getErrorMessage();
                String message = AssignmenttaskMsg.getText(AssignmenttaskMsg.ASSIGN_TASK_INCORRECT_STATEMENT, ValidationUtils.getName(instance), errorMessage);
                recordIssue(instance, returnDiagnostics, ASSIGN_TASK_INCORRECT_STATEMENT, AssignmentTask.Properties.EXPRESSIONS, message);
                // return on first issue
                return;
            }
        }

        // validate types
        for (OutputBinding binding : instance.getOutputBindings()){
            // Only assignment outputs carry an expression whose return type can be compared with
            // the binding target.
            if (!(binding.getOutput() instanceof AssignmentTaskOutput)){
                continue;
            }

            AbstractTarget target = binding.getTarget();
            TaskOutput output = binding.getOutput();


            // Only rollup-variable targets are type-checked. Bindings to any other target kind get
            // no type diagnostic here.
            if ((target instanceof RollupVariableTarget) && (output instanceof AssignmentTaskOutput)) {
                String exprString = ((AssignmentTaskOutput) output).getExpression().getExpressionString();
                // The expression is taken from the bound output rather than from the task's list,
                // and then revalidated to obtain its return type.
                WorkflowExpressionValidationResult result = expression.validate(exprString);
                Type exprType = result.getExprReturnType();
                // The platform return type is first mapped to a workflow type, and
                // BindingEvaluator decides whether that type can be bound to the target. The
                // message names the instance and the rollup variable.
                if (!BindingEvaluator.isOutputBindingValid(WorkflowExpressionContext.convertToWorkflowType(exprType), target)) {
                    String message = AssignmenttaskMsg.getText(AssignmenttaskMsg.ASSIGN_TASK_TYPE_MISMATCH, ValidationUtils.getName(instance), ((RollupVariableTarget) target).getVariable().getName());
                    recordIssue(instance, returnDiagnostics, ASSIGN_TASK_TYPE_MISMATCH, AssignmentTask.Properties.EXPRESSIONS, message);
                }
            }
        }

    }

    /**
     * Returns null when the expression is valid with a supported type. Otherwise it returns the
     * validator's error text, or the unsupported-type message formatted with the return type's
     * enum name.
     */
    public static String validateExpression(Workflow workflow, String exprString) {
        List<Variable> variables = new ArrayList<Variable>();
        variables.addAll(workflow.getWorkflowVariables());
        variables.addAll(WorkflowSystemVariableSeed.getNamespace().getVariables());
        List<Parameter> parameters = new ArrayList<Parameter>();
        parameters.addAll(workflow.getParameters());
        WorkflowExpression expression = new WorkflowExpression(variables, parameters);

        WorkflowExpressionValidationResult result = expression.validate(exprString);
        if (result != null && !result.success()) {
            return result.getErrorMessage();
        }
        Type exprType = result.getExprReturnType();
        // return types without a workflow type equivalent are not supported
        if (WorkflowExpressionContext.convertToWorkflowType(exprType) == null) {
            String message = AssignmenttaskMsg.getText(AssignmenttaskMsg.ASSIGNMENT_EXPRESSION_UNSUPPORTED_TYPE, exprType.name());
            return message;
        }
        return null;
    }

    // get the workflow type of an expression's return type, or null if the expression is invalid
    public static com.valmeto.metadata.common.types.Type getExpressionReturnType(Workflow workflow, AssignmentExpression expr) {
        // Builds the same scope as validateAssignmentExpression: workflow variables first, then
        // system variables, then the workflow's parameters.
        List<Variable> variables = new ArrayList<Variable>();
        variables.addAll(workflow.getWorkflowVariables());
        variables.addAll(WorkflowSystemVariableSeed.getNamespace().getVariables());
        List<Parameter> parameters = new ArrayList<Parameter>();
        parameters.addAll(workflow.getParameters());
        WorkflowExpression expression = new WorkflowExpression(variables, parameters);

        WorkflowExpressionValidationResult result = expression.validate(expr.getExpressionString());
        // A failed or null result gives null, and so does a valid expression whose type has no
        // workflow equivalent, so callers cannot tell these two cases apart from the return value.
        if (result != null && result.success()) {
            return WorkflowExpressionContext.convertToWorkflowType(result.getExprReturnType());
        }
        return null;
    }

    /**
     * The target is both the root and the failure object, with exactly one failing property in a
     * new modifiable list. Each call appends one Diagnostic carrying one message.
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
}

package com.valmeto.metadata.common.workflow.evaluator.utils;

import com.valmeto.metadata.common.parameter.Parameter;
import com.valmeto.metadata.common.variable.Variable;
import com.valmeto.platform.sdk.expression.IExpressionImpl;

import java.util.List;

/**
 * A workflow expression language parser: expressions read the workflow's variables as $var:name
 * (system variables as $var:sys.name) and its parameters as $par:name.
 */
public class WorkflowExpression {

	private final WorkflowExpressionContext context;

	/**
	 * The context keeps both lists for the life of this object and is shared by every validate
	 * call.
	 */
	public WorkflowExpression(List<Variable> variables, List<Parameter> parameters) {
		context = new WorkflowExpressionContext(variables, parameters);
	}

	/**
	 * Parses and type-checks the expression; errors are reported in the result, not thrown.
	 */
	public WorkflowExpressionValidationResult validate(String expression) {
		// A new parser is built over the shared context on each call.
		return new WorkflowExpressionValidationResult(new IExpressionImpl(context).validate(expression));
	}
}

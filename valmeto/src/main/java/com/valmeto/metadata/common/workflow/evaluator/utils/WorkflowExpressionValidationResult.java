package com.valmeto.metadata.common.workflow.evaluator.utils;

import com.valmeto.platform.sdk.expression.Type;
import com.valmeto.platform.sdk.expression.ValidationResult;

/**
 * Outcome of validating a workflow expression: its error message, or the type of its value.
 */
public class WorkflowExpressionValidationResult {

	private final ValidationResult result;

	/**
	 * Package-private, so only classes in this package can create results.
	 */
	WorkflowExpressionValidationResult(ValidationResult result) {
		this.result = result;
	}

	/**
	 * Check this before reading the return type, which is null for an invalid expression.
	 */
	public boolean success() {
		return result.success();
	}

	/**
	 * @return the first error found, or null
	 */
	public String getErrorMessage() {
		return result.getErrorMessage();
	}

	/**
	 * @return the type of the expression's value, or null when it is invalid
	 */
	public Type getExprReturnType() {
		return result.getExprReturnType();
	}
}

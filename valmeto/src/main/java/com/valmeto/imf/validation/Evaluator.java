package com.valmeto.imf.validation;

import java.util.List;

/**
 * Checks the constraints of one model class. An {@link ObjectValidator} runs the evaluator that its
 * {@link EvaluatorRegistry} holds for an object's IClass, or for the nearest super class that has
 * one.
 */
public interface Evaluator {

	/**
	 * Adds a Diagnostic to returnDiagnostics for each constraint targetObject fails. An evaluator
	 * reaches the constraints of the super classes through
	 * validationServiceProvider.evaluateSuperObject and those of child objects through
	 * validationServiceProvider.evaluateObject.
	 */
	public void evaluateConstraints(Object targetObject, List<Diagnostic> returnDiagnostics,
			ObjectValidator validationServiceProvider) throws UnresolvableEvaluatorException;
}

package com.valmeto.imf.validation;

import com.valmeto.imf.icore.IProperty;

import java.util.List;

/**
 * Checks a value proposed for one property of an object, before it is set. The evaluators of the
 * super classes are reached through validationServiceProvider.evaluateObjectPropertySuper.
 */
public interface PropertyEvaluator {

	/**
	 * Adds a Diagnostic to returnDiagnostics for each constraint that propertyValue would break on
	 * property of targetObject.
	 */
	public void evaluatePropertyValue(Object targetObject, IProperty property, Object propertyValue,
			List<Diagnostic> returnDiagnostics, ObjectValidator validationServiceProvider)
			throws UnresolvableEvaluatorException;
}

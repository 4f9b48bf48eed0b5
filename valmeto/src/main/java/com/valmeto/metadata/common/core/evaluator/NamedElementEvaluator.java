/*
 * Validation hooks for NamedElement objects. Both the whole-object path and the single-property
 * path first run the superclass checks through the validator. They then apply the standard name
 * rules from StandardNameUtils and record a failure as a Diagnostic.
 */
package com.valmeto.metadata.common.core.evaluator;

import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.validation.Diagnostic;
import com.valmeto.imf.validation.Evaluator;
import com.valmeto.imf.validation.ObjectValidator;
import com.valmeto.imf.validation.PropertyEvaluator;
import com.valmeto.imf.validation.UnresolvableEvaluatorException;
import com.valmeto.metadata.common.core.NamedElement;

import java.util.Collections;
import java.util.List;

public final class NamedElementEvaluator implements Evaluator, PropertyEvaluator{

	@Override
	public void evaluateConstraints(Object targetObject, List<Diagnostic> returnDiagnostics,
			ObjectValidator validationServiceProvider) throws UnresolvableEvaluatorException {
		
		// The cast throws ClassCastException for any target that is not a NamedElement.
		final NamedElement targetNamedElement = (NamedElement) targetObject;
		validationServiceProvider.evaluateSuperObject(NamedElement.ICLASS, targetNamedElement, returnDiagnostics);
		NamedElementUtils.validateName(targetNamedElement, returnDiagnostics);
		
	}

	@Override
	public void evaluatePropertyValue(Object targetObject, IProperty property, Object propertyValue,
			List<Diagnostic> returnDiagnostics, ObjectValidator validationServiceProvider)
			throws UnresolvableEvaluatorException {

		
		final NamedElement targetNamedElement = (NamedElement) targetObject;
		validationServiceProvider.evaluateObjectPropertySuper(NamedElement.ICLASS, targetNamedElement, property,
				propertyValue, returnDiagnostics);
		// Matches the property by name. A non-String value skips the name rules.
		if (property.getName().equals(NamedElement.Properties.NAME.getName()) && propertyValue instanceof String) {
			StringPropertyValidationUtils.ErrorInfo errorInfo = StandardNameUtils.validateNameProperty(property,(String) propertyValue);

			if (errorInfo != null) {
				
				Diagnostic diagnostic = new Diagnostic();
				diagnostic.setRootObject(targetNamedElement);
				// Records the element as the failure object, with the name property as its single
				// failing property.
				diagnostic.addFailureObject(targetNamedElement, Collections.singletonList(property));
				diagnostic.setConstraintId(errorInfo.getConstraintId());
				diagnostic.addErrorMessage(errorInfo.getErrorMessage());
				returnDiagnostics.add(diagnostic);
				
			}
		}
	}
	
}

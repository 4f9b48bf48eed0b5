/*
 * Validates a mapping in two steps, adding every diagnostic to the caller's list: first the basic
 * mapping constraints of the parent evaluator, then the mapping's execution environments.
 */
package com.valmeto.metadata.common.mapping.evaluator;

import com.valmeto.imf.validation.Diagnostic;
import com.valmeto.imf.validation.ObjectValidator;
import com.valmeto.imf.validation.UnresolvableEvaluatorException;
import com.valmeto.metadata.common.mapping.Mapping;

import java.util.List;

/**
 * Adds execution environment validation to the basic mapping validation
 */
public class AbstractMappingEvaluator extends AbstractBasicMappingEvaluator {
    @Override
    public void evaluateConstraints(final Object targetObject, final List<Diagnostic> returnDiagnostics, final ObjectValidator validationServiceProvider) throws UnresolvableEvaluatorException {
        // first do the inherited constraints
        super.evaluateConstraints(targetObject, returnDiagnostics, validationServiceProvider);

        // The target must be a Mapping; any other object fails this cast, but only after the
        // inherited checks have already added their diagnostics.
        Mapping targetMapping = (Mapping) targetObject;

        validateExecutionEnvironments(targetMapping, returnDiagnostics, validationServiceProvider);
    }

}

/*
 * Validates a WSDL by passing the anonymous schema of its definition back to the validator. Any
 * diagnostics come from whichever evaluator handles Schema objects, and they are added to the same
 * list. The shown code adds no diagnostic of its own.
 */
package com.valmeto.metadata.wsdl.evaluator;

import com.valmeto.imf.validation.Diagnostic;
import com.valmeto.imf.validation.Evaluator;
import com.valmeto.imf.validation.ObjectValidator;
import com.valmeto.imf.validation.UnresolvableEvaluatorException;
import com.valmeto.metadata.common.xsd.Schema;
import com.valmeto.metadata.wsdl.WSDL;

import java.util.List;

public final class WSDLEvaluator implements Evaluator {

    public final static String DUPLICATE_NAMESPACE_CONSTRAINT = "DUPLICATE_NAMESPACE_CONSTRAINT";

    
    public void evaluateConstraints(Object targetObject, List<Diagnostic> returnDiagnostics,
                                    ObjectValidator validationServiceProvider) throws UnresolvableEvaluatorException {
        // Assumes the validator only routes WSDL objects here; anything else fails the cast.
        WSDL wsdl = (WSDL)targetObject;
        evaluateSchema(wsdl.getDefinition().getAnonymousSchema(), returnDiagnostics, validationServiceProvider);
    }

    private void evaluateSchema(Schema schema, List<Diagnostic> diagnostics, ObjectValidator validationServiceProvider)
                                                                                                          throws UnresolvableEvaluatorException {
        // Nested evaluation appends to the caller's list, so schema diagnostics appear alongside
        // those of the WSDL.
        validationServiceProvider.evaluateObject(schema, diagnostics);
    }

}

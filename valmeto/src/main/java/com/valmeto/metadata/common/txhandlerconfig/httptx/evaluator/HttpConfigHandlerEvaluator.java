/*
 * Validates an HTTP handler configuration by handing it to the validator's super-object evaluation
 * for HttpHandlerConfig.ICLASS, with no checks of its own; diagnostics go straight into the
 * caller's list.
 */
package com.valmeto.metadata.common.txhandlerconfig.httptx.evaluator;

import com.valmeto.imf.validation.Diagnostic;
import com.valmeto.imf.validation.Evaluator;
import com.valmeto.imf.validation.ObjectValidator;
import com.valmeto.imf.validation.UnresolvableEvaluatorException;
import com.valmeto.metadata.common.txhandlerconfig.http.HttpHandlerConfig;

import java.util.List;

public final class HttpConfigHandlerEvaluator implements Evaluator {
    @Override
    public void evaluateConstraints(Object targetObject, List<Diagnostic> returnDiagnostics, ObjectValidator validationServiceProvider) throws UnresolvableEvaluatorException {
        // A target that is not an HttpHandlerConfig fails here with a ClassCastException.
        HttpHandlerConfig httpConfig = (HttpHandlerConfig) targetObject;

        // Delegates evaluation to super object.
        validationServiceProvider.evaluateSuperObject(HttpHandlerConfig.ICLASS, httpConfig, returnDiagnostics);

    }
}

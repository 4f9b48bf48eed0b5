/*
 * Validates a resource access handler config by running its superclass constraints and then
 * validating its DSO runtime config. Failures from the runtime config are re-rooted on this
 * handler config, so they are reported against the object being validated.
 */
package com.valmeto.metadata.common.txhandlerconfig.resourceaccess.evaluator;

import com.valmeto.imf.validation.Diagnostic;
import com.valmeto.imf.validation.Evaluator;
import com.valmeto.imf.validation.ObjectValidator;
import com.valmeto.imf.validation.UnresolvableEvaluatorException;
import com.valmeto.metadata.common.dsoconfig.DSORuntimeConfig;
import com.valmeto.metadata.common.txhandlerconfig.resourceaccess.ResourceAccessTxHandlerConfig;

import java.util.ArrayList;
import java.util.List;

public final class ResourceAccessTxHandlerConfigEvaluator implements Evaluator {

    @Override
    public void evaluateConstraints(Object targetObject, List<Diagnostic> returnDiagnostics, ObjectValidator validationServiceProvider) throws UnresolvableEvaluatorException
    {
        ResourceAccessTxHandlerConfig targetConfig = (ResourceAccessTxHandlerConfig)targetObject;
        // Superclass diagnostics are added before any that come from the runtime config.
        validationServiceProvider.evaluateSuperObject(ResourceAccessTxHandlerConfig.ICLASS, targetConfig, returnDiagnostics);
        DSORuntimeConfig runtimeConfig = targetConfig.getDsoRuntimeConfig();
        // A config without a runtime config skips the nested check and adds nothing further.
        if (runtimeConfig != null)
        {
            // The nested results are collected in a separate list, so they only reach the caller
            // if the runtime config fails.
            List<Diagnostic> diagnostics = new ArrayList<>(2);
            boolean isValid = validationServiceProvider.evaluateObject(runtimeConfig, diagnostics);
            if (!isValid)
            {
                int count = diagnostics.size();
                for(int i = 0; i < count; i++)
                {
                    Diagnostic diagnostic = diagnostics.get(i);
                    // Re-rooting makes each nested failure point at the handler config rather than
                    // at the runtime config.
                    diagnostic.setRootObject(targetConfig);
                    returnDiagnostics.add(diagnostic);
                }
            }
        }
    }
}

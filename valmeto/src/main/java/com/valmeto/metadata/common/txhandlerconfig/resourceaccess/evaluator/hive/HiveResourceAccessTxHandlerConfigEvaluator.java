/*
 * Hive-side check for a resource access handler config: it validates the attached DSO runtime
 * config through the validator. Any failures are copied into the caller's list, rooted at the
 * handler config. No superclass evaluation is run here.
 */
package com.valmeto.metadata.common.txhandlerconfig.resourceaccess.evaluator.hive;

import com.valmeto.hive.HiveEvaluator;
import com.valmeto.imf.validation.Diagnostic;
import com.valmeto.imf.validation.ObjectValidator;
import com.valmeto.imf.validation.UnresolvableEvaluatorException;
import com.valmeto.metadata.common.dsoconfig.DSORuntimeConfig;
import com.valmeto.metadata.common.txhandlerconfig.resourceaccess.ResourceAccessTxHandlerConfig;

import java.util.ArrayList;
import java.util.List;

public final class HiveResourceAccessTxHandlerConfigEvaluator implements HiveEvaluator {

    @Override
    public void evaluateConstraints(Object targetObject, List<Diagnostic> returnDiagnostics, ObjectValidator validationServiceProvider) throws UnresolvableEvaluatorException
    {
        ResourceAccessTxHandlerConfig targetConfig = (ResourceAccessTxHandlerConfig)targetObject;
        // When no runtime config is set, the method returns without adding diagnostics.
        DSORuntimeConfig runtimeConfig = targetConfig.getDsoRuntimeConfig();
        if (runtimeConfig != null)
        {
            List<Diagnostic> diagnostics = new ArrayList<>(2);
            // Diagnostics are copied only when evaluateObject reports the runtime config invalid.
            boolean isValid = validationServiceProvider.evaluateObject(runtimeConfig, diagnostics);
            if (!isValid)
            {
                int count = diagnostics.size();
                for(int i = 0; i < count; i++)
                {
                    Diagnostic diagnostic = diagnostics.get(i);
                    // Each copied diagnostic is re-rooted so it is reported against the handler
                    // config being validated.
                    diagnostic.setRootObject(targetConfig);
                    returnDiagnostics.add(diagnostic);
                }
            }
        }
    }
}

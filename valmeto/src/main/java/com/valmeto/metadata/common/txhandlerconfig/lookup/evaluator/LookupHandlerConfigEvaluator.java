/*
 * Validates a lookup handler configuration against its lookup transformation. After the
 * super-object checks, it applies cache-size limits to the index and data cache sizes. It then
 * requires a non-blank cache file name prefix when the config is cached and the lookup uses a
 * persistent cache, and reports a missing cache directory for cached configs. Finally it validates
 * any DSO runtime config and re-roots those diagnostics on the lookup transformation. All findings
 * are appended to the caller's list.
 */
package com.valmeto.metadata.common.txhandlerconfig.lookup.evaluator;

import com.valmeto.imf.validation.Diagnostic;
import com.valmeto.imf.validation.Evaluator;
import com.valmeto.imf.validation.ObjectValidator;
import com.valmeto.imf.validation.UnresolvableEvaluatorException;
import com.valmeto.imf.validation.ValidationUtils;
import com.valmeto.metadata.common.dsoconfig.DSORuntimeConfig;
import com.valmeto.metadata.common.transformation.evaluator.TransformationEvaluatorUtils;
import com.valmeto.metadata.common.transformation.lookup.LookupTx;
import com.valmeto.metadata.common.txhandlerconfig.lookup.LookupHandlerConfig;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class LookupHandlerConfigEvaluator implements Evaluator {

    /**
     * Constraint ids for the two checks this class makes itself rather than delegating.
     */
    private static final String CACHE_FILE_NAME_PREFIX_NOT_EMPTY_CONSTRAINT = "CACHE_FILE_NAME_PREFIX_NOT_EMPTY";
    private static final String EMPTY_CACHE_DIR_CONSTRAINT = "EMPTY_CACHE_DIRECTORY";

    @Override
    public void evaluateConstraints(Object targetObject, List<Diagnostic> returnDiagnostics, ObjectValidator validationServiceProvider) throws UnresolvableEvaluatorException {
        LookupHandlerConfig lookupConfig = (LookupHandlerConfig) targetObject;

        // Delegates evaluation to super object.
        validationServiceProvider.evaluateSuperObject(LookupHandlerConfig.ICLASS, lookupConfig, returnDiagnostics);

        // Assumes the config's transformation instance holds a LookupTx; any other transformation
        // type makes this cast throw a ClassCastException.
        LookupTx lookupTx = (LookupTx) lookupConfig.getTxInstance().getTransformation();
        // Each size is checked against its own property, so a resulting diagnostic names either
        // INDEX_CACHE_SIZE or DATA_CACHE_SIZE.
        TransformationEvaluatorUtils.applyCacheSizeConstraint(lookupTx, lookupConfig.getIndexCacheSize(),
                LookupHandlerConfig.Properties.INDEX_CACHE_SIZE, returnDiagnostics, validationServiceProvider);
        TransformationEvaluatorUtils.applyCacheSizeConstraint(lookupTx, lookupConfig.getDataCacheSize(),
                LookupHandlerConfig.Properties.DATA_CACHE_SIZE, returnDiagnostics, validationServiceProvider);

        if (lookupConfig.isCached() && lookupTx.isPersistentCache()) {
            String cacheFileNamePrefix = lookupConfig.getCacheFileNamePrefix();
            // Whitespace-only prefixes count as empty; for example, "  " trims to length 0 and is
            // reported.
            if (cacheFileNamePrefix == null || cacheFileNamePrefix.trim().length() == 0) {
                Diagnostic diagnostic = new Diagnostic();
                // The diagnostic is rooted on the lookup transformation, while the failing
                // property belongs to the config.
                diagnostic.setRootObject(lookupTx);
                diagnostic.addFailureObject(lookupConfig, Collections.singletonList(LookupHandlerConfig.Properties.CACHE_FILE_NAME_PREFIX));
                diagnostic.setConstraintId(CACHE_FILE_NAME_PREFIX_NOT_EMPTY_CONSTRAINT);
                String message = LookuptxhandlerconfigMsg.getText(LookuptxhandlerconfigMsg.CACHE_FILE_NAME_PREFIX_NOT_EMPTY);
                diagnostic.addErrorMessage(message);
                returnDiagnostics.add(diagnostic);
            }
        }

        // Reported only when caching is on, getCacheDirectory$() returns null and
        // getCacheDirectory() is empty; non-cached configs skip this check.
        if (lookupConfig.isCached() && lookupConfig.getCacheDirectory$() == null && lookupConfig.getCacheDirectory().isEmpty()) {
            Diagnostic diagnostic = new Diagnostic();
            diagnostic.setRootObject(lookupConfig);
            diagnostic.addFailureObject(lookupConfig, Collections.singletonList(LookupHandlerConfig.Properties.CACHE_DIRECTORY));
            diagnostic.setConstraintId(EMPTY_CACHE_DIR_CONSTRAINT);
            // The message is filled with the lookup transformation's name as returned by
            // ValidationUtils.getName.
            String message = LookuptxhandlerconfigMsg.getText(LookuptxhandlerconfigMsg.CACHE_DIR_CAN_NOT_BE_EMPTY, ValidationUtils.getName(lookupTx));
            diagnostic.addErrorMessage(message);
            returnDiagnostics.add(diagnostic);
        }

        TransformationEvaluatorUtils.applyCacheSizeConstraint(lookupTx, lookupConfig.getIndexCacheSize(),
        LookupHandlerConfig.Properties.INDEX_CACHE_SIZE, returnDiagnostics, validationServiceProvider);
        TransformationEvaluatorUtils.applyCacheSizeConstraint(lookupTx, lookupConfig.getDataCacheSize(),
        LookupHandlerConfig.Properties.DATA_CACHE_SIZE, returnDiagnostics, validationServiceProvider);

        DSORuntimeConfig config = lookupConfig.getDsoRuntimeConfig();
        if (config != null) {
            // Collected separately so these diagnostics can be re-rooted before they reach the
            // caller's list.
            List <Diagnostic> diagnostics = new ArrayList <> (2);
            boolean isValid = validationServiceProvider.evaluateObject(config, diagnostics);
            if (!isValid) {
                int count = diagnostics.size();
                for (int i = 0; i < count; i++) {
                    Diagnostic diag = diagnostics.get(i);
                    // Re-rooting makes runtime-config findings appear under the lookup
                    // transformation rather than under the runtime config itself.
                    diag.setRootObject(lookupTx);
                    returnDiagnostics.add(diag);
                }
            }
        }
    }
}

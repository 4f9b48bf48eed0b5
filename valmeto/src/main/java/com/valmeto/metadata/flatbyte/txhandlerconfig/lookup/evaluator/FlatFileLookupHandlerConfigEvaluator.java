/*
 * Requires flat file lookups to be cached. The check applies only when the lookup transformation's
 * data source operation is a FlatByteParseDataSourceOperation; any other source is skipped with no
 * diagnostics. When that lookup's handler config is not cached, one diagnostic is added against
 * its CACHED property.
 */
package com.valmeto.metadata.flatbyte.txhandlerconfig.lookup.evaluator;

import com.valmeto.imf.validation.Diagnostic;
import com.valmeto.imf.validation.Evaluator;
import com.valmeto.imf.validation.ObjectValidator;
import com.valmeto.imf.validation.UnresolvableEvaluatorException;
import com.valmeto.imf.validation.ValidationUtils;
import com.valmeto.metadata.common.datasourceoperation.DataSourceOperation;
import com.valmeto.metadata.common.transformation.lookup.LookupTx;
import com.valmeto.metadata.common.txhandlerconfig.lookup.LookupHandlerConfig;
import com.valmeto.metadata.flatbyte.parse.datasourceoperation.FlatByteParseDataSourceOperation;

import java.util.Collections;
import java.util.List;

/**
 * Evaluates LookupHandlerConfig instances.
 * <p>
 * A flat file lookup TransformationHandler instance is valid if the handler is configured to use caching.
 * <p>
 */
public final class FlatFileLookupHandlerConfigEvaluator implements Evaluator {
    /**
     * Set as the constraint id on the caching diagnostic.
     */
    private static final String FF_LKP_MUST_USE_CACHE_CONSTRAINT = "FF_LKP_MUST_USE_CACHE";

    /**
     * {@inheritDoc}
     */
    public void evaluateConstraints(Object targetObject, List<Diagnostic> returnDiagnostics,
            ObjectValidator validationServiceProvider) throws UnresolvableEvaluatorException {
        // create local variables for targetObject
        final LookupHandlerConfig cfg = (LookupHandlerConfig) targetObject;
        // Assumes the handler's transformation is a LookupTx; any other type makes this cast throw
        // ClassCastException.
        final LookupTx lookupTx = (LookupTx) cfg.getTxInstance().getTransformation();
        final DataSourceOperation dso = lookupTx.getDso();
        // instanceof is also false for a null dso, so a lookup with no data source operation
        // returns with no diagnostics.
        if (!(dso instanceof FlatByteParseDataSourceOperation)) {
            return;
        }

        // require caching
        if (!cfg.isCached()) {
            final Diagnostic diagnostic = new Diagnostic();
            // The root is the lookup transformation, while the failure object is the handler
            // config and its CACHED property.
            diagnostic.setRootObject(lookupTx);
            diagnostic.addFailureObject(cfg, Collections.singletonList(LookupHandlerConfig.Properties.CACHED));
            diagnostic.setConstraintId(FF_LKP_MUST_USE_CACHE_CONSTRAINT);
            // The lookup transformation's name is the only message argument.
            String msg = FlatfilelookuptxhandlerconfigMsg.getText(FlatfilelookuptxhandlerconfigMsg.FF_LKP_MUST_USE_CACHE,
                    ValidationUtils.getName(lookupTx));
            diagnostic.addErrorMessage(msg);
            returnDiagnostics.add(diagnostic);
        }

        // no other constraints at this time...
    }
}

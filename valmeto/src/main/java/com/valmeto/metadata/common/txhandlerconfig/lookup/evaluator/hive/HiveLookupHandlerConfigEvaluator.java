/*
 * Adds a Hive-specific error when a lookup handler config is not cached. It runs the superclass
 * constraints first through the validator, then checks the cached flag. A failing check appends
 * one diagnostic that points at the CACHED property and carries a localized message naming the
 * lookup's transformation.
 */
package com.valmeto.metadata.common.txhandlerconfig.lookup.evaluator.hive;

import com.valmeto.hive.HiveDiagnostic;
import com.valmeto.hive.HiveEvaluator;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.validation.Diagnostic;
import com.valmeto.imf.validation.ObjectValidator;
import com.valmeto.imf.validation.UnresolvableEvaluatorException;
import com.valmeto.imf.validation.ValidationUtils;
import com.valmeto.metadata.common.txhandlerconfig.lookup.LookupHandlerConfig;

import java.util.ArrayList;
import java.util.List;

/**
 * Hive evaluator for the Lookup Handler Config.
 */

public class HiveLookupHandlerConfigEvaluator
        implements HiveEvaluator {

    //Custom constraints ID
    private static final String UNCACHED_LOOKUP_NOT_SUPPORTED_CONSTRAINT = "UNCACHED_LOOKUP_NOT_SUPPORTED";

    /**
     * This method evaluates the constraints for LookupHandlerConfig class
     * including super class.
     */
    public void evaluateConstraints(Object targetObject, List<Diagnostic> returnDiagnostics,
                                    ObjectValidator validationServiceProvider) throws UnresolvableEvaluatorException {
        // Running the superclass constraints first puts their diagnostics ahead of this
        // evaluator's entry in returnDiagnostics.
        validationServiceProvider.evaluateSuperObject(LookupHandlerConfig.ICLASS, targetObject, returnDiagnostics);

        // The validator must pass a LookupHandlerConfig here, or the cast throws
        // ClassCastException.
        LookupHandlerConfig lookupHandler = (LookupHandlerConfig) targetObject;

        // A cached lookup adds nothing here, and an uncached one adds exactly one diagnostic.
        if( !lookupHandler.isCached() ){
            Diagnostic diagnostic = new HiveDiagnostic();
            diagnostic.setRootObject(lookupHandler);
            List<IProperty> failProps = new ArrayList<IProperty>();
            IProperty failedProperty = LookupHandlerConfig.Properties.CACHED;
            failProps.add(failedProperty);
            diagnostic.addFailureObject(lookupHandler, failProps);
            diagnostic.setConstraintId(UNCACHED_LOOKUP_NOT_SUPPORTED_CONSTRAINT);
            // The message argument is the name of the transformation behind the tx instance, so
            // getTxInstance() must not return null here.
            String message = HivelookuphandlerconfigMsg.getText(HivelookuphandlerconfigMsg.UNCACHED_LOOKUP_NOT_SUPPORTED, ValidationUtils.getName(lookupHandler.getTxInstance().getTransformation()));
            diagnostic.addErrorMessage(message);
            returnDiagnostics.add(diagnostic);
        }

    }
}

/*
 * Validates a set-operations handler config by running its superclass constraints and then
 * checking its index and data cache sizes. Both sizes are checked through a shared helper against
 * the owning transformation. Each check may add its own diagnostics, with the index cache checked
 * before the data cache.
 */
package com.valmeto.metadata.common.txhandlerconfig.setopstx.evaluator;

import com.valmeto.imf.validation.Diagnostic;
import com.valmeto.imf.validation.Evaluator;
import com.valmeto.imf.validation.ObjectValidator;
import com.valmeto.imf.validation.UnresolvableEvaluatorException;
import com.valmeto.metadata.common.transformation.AbstractTransformation;
import com.valmeto.metadata.common.transformation.evaluator.TransformationEvaluatorUtils;
import com.valmeto.metadata.common.txhandlerconfig.setops.SetOpsHandlerConfig;

import java.util.List;

public final class SetOpsConfigHandlerEvaluator implements Evaluator {

    @Override
    public void evaluateConstraints(Object targetObject, List<Diagnostic> returnDiagnostics, ObjectValidator validationServiceProvider) throws UnresolvableEvaluatorException
    {
        SetOpsHandlerConfig setOpsConfig = (SetOpsHandlerConfig)targetObject;
        // Superclass diagnostics come first in returnDiagnostics.
        validationServiceProvider.evaluateSuperObject(SetOpsHandlerConfig.ICLASS, setOpsConfig, returnDiagnostics);

        // Both checks use the transformation behind the tx instance, so getTxInstance() must not
        // return null.
        AbstractTransformation setOpsTx = setOpsConfig.getTxInstance().getTransformation();

        // applyCacheSizeConstraint
        TransformationEvaluatorUtils.applyCacheSizeConstraint(
                setOpsTx,
                (int) setOpsConfig.getIndexCacheSize(),
                SetOpsHandlerConfig.Properties.INDEX_CACHE_SIZE,
                returnDiagnostics,
                validationServiceProvider);

        // The data cache size is checked on its own, so a config with both sizes wrong can receive
        // diagnostics from both calls, and each size is passed to the helper after an int cast.
        TransformationEvaluatorUtils.applyCacheSizeConstraint(
                setOpsTx,
                (int) setOpsConfig.getDataCacheSize(),
                SetOpsHandlerConfig.Properties.DATA_CACHE_SIZE,
                returnDiagnostics,
                validationServiceProvider);


    }
}

/*
 * Hive validation of a mapping instance delegates wholly to its transformation. The target is cast
 * to Instance, and the transformation it holds is handed to the validator, which appends any
 * findings to the caller's list.
 */
package com.valmeto.metadata.common.mapping.evaluator.hive;

import com.valmeto.hive.HiveEvaluator;
import com.valmeto.imf.validation.Diagnostic;
import com.valmeto.imf.validation.ObjectValidator;
import com.valmeto.imf.validation.UnresolvableEvaluatorException;
import com.valmeto.metadata.common.mapping.Instance;
import com.valmeto.metadata.common.transformation.AbstractTransformation;

import java.util.List;

public class HiveInstanceEvaluator implements HiveEvaluator {
    public HiveInstanceEvaluator() {
    }

    public void evaluateConstraints(Object targetObject, List<Diagnostic> returnDiagnostics, ObjectValidator validationServiceProvider) throws UnresolvableEvaluatorException {
        // A target that is not an Instance fails here with ClassCastException.
        Instance instance = (Instance)targetObject;
        AbstractTransformation tx = instance.getTransformation();
        validationServiceProvider.evaluateObject(tx, returnDiagnostics);
    }
}

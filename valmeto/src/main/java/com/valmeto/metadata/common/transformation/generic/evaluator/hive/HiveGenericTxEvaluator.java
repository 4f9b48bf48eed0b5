/*
 * Hive evaluator for generic transformations that adds no rules of its own: its
 * transformation-specific hook leaves the diagnostics list untouched, so only the inherited
 * evaluation behaviour applies.
 */
package com.valmeto.metadata.common.transformation.generic.evaluator.hive;

import com.valmeto.imf.validation.Diagnostic;
import com.valmeto.imf.validation.ObjectValidator;
import com.valmeto.metadata.common.transformation.AbstractTransformation;
import com.valmeto.metadata.common.transformation.evaluator.hive.HiveAbstractTransformationEvaluator;

import java.util.List;

public class HiveGenericTxEvaluator extends HiveAbstractTransformationEvaluator {

    /**
     * Physical model related validation.
     * @param tx model transformation object
     */
    @Override
    protected void doTxSpecificValidation(AbstractTransformation tx, List<Diagnostic> returnDiagnostics, ObjectValidator validationServiceProvider) {
    }
}

/*
 * Hive evaluator for input transformations with no checks of its own: its doTxSpecificValidation
 * hook returns without adding diagnostics, leaving validation to the inherited
 * HiveAbstractTransformationEvaluator logic.
 */
package com.valmeto.metadata.common.transformation.input.evaluator.hive;

import com.valmeto.imf.validation.Diagnostic;
import com.valmeto.imf.validation.ObjectValidator;
import com.valmeto.metadata.common.transformation.AbstractTransformation;
import com.valmeto.metadata.common.transformation.evaluator.hive.HiveAbstractTransformationEvaluator;

import java.util.List;

public class HiveInputTxEvaluator extends HiveAbstractTransformationEvaluator {
    @Override
    protected void doTxSpecificValidation(AbstractTransformation tx, List<Diagnostic> returnDiagnostics, ObjectValidator validationServiceProvider) {

    //No additional validation
    return;
    }
}

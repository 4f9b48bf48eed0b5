/*
 * Plugs union transformations into the shared Hive transformation validation with a type-specific
 * step that adds no diagnostics, so they get whatever checks the Hive base evaluator runs and
 * nothing more.
 */
package com.valmeto.metadata.common.transformation.uniontx.evaluator.hive;

import com.valmeto.imf.validation.Diagnostic;
import com.valmeto.imf.validation.ObjectValidator;
import com.valmeto.metadata.common.transformation.AbstractTransformation;
import com.valmeto.metadata.common.transformation.evaluator.hive.HiveAbstractTransformationEvaluator;

import java.util.List;

public class HiveUnionTxEvaluator extends HiveAbstractTransformationEvaluator {

    @Override
    protected void doTxSpecificValidation(AbstractTransformation tx, List<Diagnostic> returnDiagnostics, ObjectValidator validationServiceProvider) {
        // A union transformation has no Hive-specific checks.
    }
}

/*
 * Hive evaluator for output transformations. Its transformation-specific hook is empty, so only
 * the checks in HiveAbstractTransformationEvaluator apply.
 */
package com.valmeto.metadata.common.transformation.output.evaluator.hive;

import com.valmeto.imf.validation.Diagnostic;
import com.valmeto.imf.validation.ObjectValidator;
import com.valmeto.metadata.common.transformation.AbstractTransformation;
import com.valmeto.metadata.common.transformation.evaluator.hive.HiveAbstractTransformationEvaluator;

import java.util.List;

public class HiveOutputTxEvaluator extends HiveAbstractTransformationEvaluator
{
	/**
	 * Adds nothing, so the diagnostics list is left unchanged.
	 */
	@Override
	protected void doTxSpecificValidation(AbstractTransformation tx, List<Diagnostic> returnDiagnostics,
            ObjectValidator validationServiceProvider)
    {
	}
}

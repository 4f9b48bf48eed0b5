/*
 * Replaces the "not supported" hook with an empty body, so only the superclass and field checks
 * report diagnostics.
 */
package com.valmeto.metadata.common.transformation.evaluator.hive;

import com.valmeto.imf.validation.Diagnostic;
import com.valmeto.imf.validation.ObjectValidator;
import com.valmeto.metadata.common.transformation.AbstractTransformation;

import java.util.List;

public class HiveAlwaysValidTxEvaluator extends HiveAbstractTransformationEvaluator {
	
    protected void doTxSpecificValidation(AbstractTransformation tx, List<Diagnostic> returnDiagnostics, ObjectValidator validationServiceProvider) {
	}
}

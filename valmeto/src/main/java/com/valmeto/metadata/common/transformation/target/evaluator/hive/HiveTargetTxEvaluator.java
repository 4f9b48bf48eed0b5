/*
 * Hive evaluator for target transformations that reuses the Hive resource-access validation and
 * supplies the TargetTx class constraints as its transformation-specific step.
 */
package com.valmeto.metadata.common.transformation.target.evaluator.hive;

import com.valmeto.imf.validation.Diagnostic;
import com.valmeto.imf.validation.ObjectValidator;
import com.valmeto.imf.validation.UnresolvableEvaluatorException;
import com.valmeto.metadata.common.transformation.AbstractTransformation;
import com.valmeto.metadata.common.transformation.resourceaccess.evaluator.hive.HiveResourceAccessTxEvaluator;
import com.valmeto.metadata.common.transformation.target.TargetTx;

import java.util.List;

/**
 * Does hive target transformation specific validation.
 */
public class HiveTargetTxEvaluator extends HiveResourceAccessTxEvaluator
{
	/**
	 * Evaluates the tx against the TargetTx class constraints and appends any failures to the
	 * shared diagnostics list.
	 */
	@Override
	protected void doTxSpecificValidation(AbstractTransformation tx, List<Diagnostic> returnDiagnostics,
			ObjectValidator validationServiceProvider) throws UnresolvableEvaluatorException {
		validationServiceProvider.evaluateSuperObject(TargetTx.ICLASS, tx, returnDiagnostics);
	}

}

package com.valmeto.metadata.common.transformation.evaluator.infanative;

import com.valmeto.imf.validation.Diagnostic;
import com.valmeto.imf.validation.ObjectValidator;
import com.valmeto.metadata.common.transformation.AbstractTransformation;

import java.util.List;

/**
 * To be used on Txs that are not supported for native transformations by 
 * extending this and not doing any transformation specific validations
 *
 */
public class InfaNativeAlwaysValidTxEvaluator extends InfaNativeAbstractTransformationEvaluator {

	/**
	 * No transformation-specific checks, so only the inherited super-object and field validation
	 * produces diagnostics.
	 */
	@Override
	protected void doTxSpecificValidation(AbstractTransformation tx,
			List<Diagnostic> returnDiagnostics,
			ObjectValidator validationServiceProvider) {
		
	}

	
}

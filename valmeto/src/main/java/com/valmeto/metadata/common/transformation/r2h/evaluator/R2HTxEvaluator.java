/*
 * Validates an R2H transformation. The superclass constraints run first through the validator, and
 * then the transformation's hierarchy component, when present, is handed to a new
 * RHComponentEvaluator. That evaluator appends to the same diagnostics list with the same
 * validator.
 */
package com.valmeto.metadata.common.transformation.r2h.evaluator;

import com.valmeto.imf.validation.Diagnostic;
import com.valmeto.imf.validation.Evaluator;
import com.valmeto.imf.validation.ObjectValidator;
import com.valmeto.imf.validation.UnresolvableEvaluatorException;
import com.valmeto.metadata.common.hierarchy.RHComponent;
import com.valmeto.metadata.common.hierarchy.evaluator.RHComponentEvaluator;
import com.valmeto.metadata.common.transformation.r2htx.R2HTx;

import java.util.List;

public class R2HTxEvaluator implements Evaluator
{
	@Override
	public void evaluateConstraints(Object targetObject, List<Diagnostic> returnDiagnostics,
            ObjectValidator validationServiceProvider) throws UnresolvableEvaluatorException
    {
		R2HTx tx = (R2HTx)targetObject;
		validationServiceProvider.evaluateSuperObject(R2HTx.ICLASS, targetObject, returnDiagnostics);
		
        RHComponent rhComponent = tx.getRHComponent();
		// A missing component is not reported; the component checks are simply skipped.
		if (rhComponent != null)
		{
			// A fresh evaluator is built on each call, and its diagnostics follow the superclass
			// ones in the shared list.
			RHComponentEvaluator componentEvaluator = new RHComponentEvaluator();
			componentEvaluator.evaluateConstraints(rhComponent, returnDiagnostics, validationServiceProvider);
		}
    }
}

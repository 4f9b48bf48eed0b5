/*
 * Validates an intermediate event task only by running the validator's super-type rules on it; no
 * checks of its own are added.
 */
package com.valmeto.metadata.common.task.intermediatetask.evaluator;

import com.valmeto.imf.validation.Diagnostic;
import com.valmeto.imf.validation.Evaluator;
import com.valmeto.imf.validation.ObjectValidator;
import com.valmeto.imf.validation.UnresolvableEvaluatorException;
import com.valmeto.metadata.common.task.basic.IntermediateEventTask;

import java.util.List;

public class IntermediateEventTaskEvaluator implements Evaluator  {

	public void evaluateConstraints( Object targetObject, List<Diagnostic> returnDiagnostics,
                                         ObjectValidator validationServiceProvider)
	        throws UnresolvableEvaluatorException 
    {
		IntermediateEventTask task = (IntermediateEventTask) targetObject ;
		// All diagnostics come from the IntermediateEventTask.ICLASS rules; a target of any other
		// type fails the cast with ClassCastException.
		validationServiceProvider.evaluateSuperObject( IntermediateEventTask.ICLASS, task, returnDiagnostics);
	}
	
}

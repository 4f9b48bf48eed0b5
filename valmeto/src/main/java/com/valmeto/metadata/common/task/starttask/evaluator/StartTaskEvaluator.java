/*
 * Validates a start task by running the constraints registered for the StartTask class, with no
 * checks of its own.
 */
package com.valmeto.metadata.common.task.starttask.evaluator;

import com.valmeto.imf.validation.Diagnostic;
import com.valmeto.imf.validation.Evaluator;
import com.valmeto.imf.validation.ObjectValidator;
import com.valmeto.imf.validation.UnresolvableEvaluatorException;
import com.valmeto.metadata.common.task.basic.StartTask;

import java.util.List;

public class StartTaskEvaluator implements Evaluator {

	@Override
	public void evaluateConstraints(Object targetObject, List<Diagnostic> returnDiagnostics, ObjectValidator validationServiceProvider) throws UnresolvableEvaluatorException {
		
		// A target that is not a StartTask fails here with ClassCastException.
		StartTask task = (StartTask) targetObject;
		 
		validationServiceProvider.evaluateSuperObject(StartTask.ICLASS, task, returnDiagnostics);
	}

}

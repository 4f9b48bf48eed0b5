/*
 * Validates an EndTask by casting the target and calling the validator's super-object evaluation
 * for EndTask.ICLASS, which appends any diagnostics to the caller's list; this class adds no
 * end-task checks of its own.
 */
package com.valmeto.metadata.common.task.endtask.evaluator;

import com.valmeto.imf.validation.Diagnostic;
import com.valmeto.imf.validation.Evaluator;
import com.valmeto.imf.validation.ObjectValidator;
import com.valmeto.imf.validation.UnresolvableEvaluatorException;
import com.valmeto.metadata.common.task.basic.EndTask;

import java.util.List;

public class EndTaskEvaluator implements Evaluator {
	public void evaluateConstraints(Object targetObject, List<Diagnostic> returnDiagnostics, ObjectValidator validationServiceProvider)
			throws UnresolvableEvaluatorException {

		EndTask task = (EndTask)targetObject;
		validationServiceProvider.evaluateSuperObject(EndTask.ICLASS, task, returnDiagnostics);

		return;
	}

}

/*
 * Validates an ExclusiveGatewayTask by casting the target and calling the validator's super-object
 * evaluation for ExclusiveGatewayTask.ICLASS, which adds any inherited diagnostics to the caller's
 * list; this class adds no gateway-specific checks of its own.
 */
package com.valmeto.metadata.common.task.gatewaytask.evaluator;

import com.valmeto.imf.validation.Diagnostic;
import com.valmeto.imf.validation.Evaluator;
import com.valmeto.imf.validation.ObjectValidator;
import com.valmeto.imf.validation.UnresolvableEvaluatorException;
import com.valmeto.metadata.common.task.basic.ExclusiveGatewayTask;

import java.util.List;

public class ExclusiveGatewayTaskEvaluator implements Evaluator {

	@Override
	public void evaluateConstraints(Object targetObject, List<Diagnostic> returnDiagnostics, ObjectValidator validationServiceProvider)
			throws UnresolvableEvaluatorException {

		ExclusiveGatewayTask task = (ExclusiveGatewayTask)targetObject;
		validationServiceProvider.evaluateSuperObject(ExclusiveGatewayTask.ICLASS, task, returnDiagnostics);
		
		return;
	}
	
}

/*
 * Validation evaluator for an Instance: it casts the target object to Instance, reads its
 * transformation, and returns without adding any diagnostics, whether or not that transformation
 * is an UnstructuredDataTx.
 */
package com.valmeto.metadata.common.instance.udt.evaluator;

import com.valmeto.imf.validation.Diagnostic;
import com.valmeto.imf.validation.Evaluator;
import com.valmeto.imf.validation.ObjectValidator;
import com.valmeto.imf.validation.UnresolvableEvaluatorException;
import com.valmeto.metadata.common.mapping.Instance;
import com.valmeto.metadata.common.transformation.AbstractTransformation;
import com.valmeto.metadata.common.transformation.udt.UnstructuredDataTx;

import java.util.List;

public class UDTInstanceEvaluator 
		implements Evaluator {

	public UDTInstanceEvaluator() {
	}
	
	@SuppressWarnings("deprecation")
	public void evaluateConstraints(Object targetObject, List<Diagnostic> returnDiagnostics, ObjectValidator validationServiceProvider) throws UnresolvableEvaluatorException {
		// A target that is not an Instance fails here with a ClassCastException before any check
		// runs.
		final Instance instance = (Instance)targetObject;
		final AbstractTransformation tx = instance.getTransformation();
		if (!(tx instanceof UnstructuredDataTx)) {
			return;
		}
		return; // nothing to evaluate.
	}

}

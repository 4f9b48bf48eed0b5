/*
 * Validates a BasePatternTransformation by first running its supertype's constraints through the
 * ObjectValidator, then asking ExtensionManager for a TransformationValidator registered for the
 * transformation's class and turning each error string it reports into its own Diagnostic. If
 * loading the validator fails, one Diagnostic carrying that exception's message is added and no
 * further checks run; with no matching registration, only the supertype checks apply.
 */
package com.valmeto.metadata.common.transformation.basepatterntx.evaluator;

import com.valmeto.imf.icore.IMFRuntime;
import com.valmeto.imf.validation.Diagnostic;
import com.valmeto.imf.validation.Evaluator;
import com.valmeto.imf.validation.ObjectValidator;
import com.valmeto.imf.validation.UnresolvableEvaluatorException;
import com.valmeto.sdk.metadata.transformation.BasePatternTransformation;
import com.valmeto.sdk.tx.validator.TransformationValidator;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.core.runtime.CoreException;

public class BasePatternTxEvaluator implements Evaluator {
	public void evaluateConstraints(Object targetObject, List<Diagnostic> returnDiagnostics, ObjectValidator validationServiceProvider) throws UnresolvableEvaluatorException{
		BasePatternTransformation bpTx = (BasePatternTransformation) targetObject;
		validationServiceProvider.evaluateSuperObject(BasePatternTransformation.ICLASS,
				targetObject, returnDiagnostics);

		TransformationValidator evaluator = null;
		try {
			ExtensionManager extnMgr = ExtensionManager.getInstance();
			// The lookup key is the qualified name of the class the runtime reports for this
			// object, and it is matched case-insensitively against each registration's
			// resourceType.
			evaluator = extnMgr.getValidatorImplementation(IMFRuntime.getInstance().getIClass(
					bpTx).getQualifiedName());
		} catch (CoreException e) {
			e.printStackTrace();
			Diagnostic d = new Diagnostic();
			d.addErrorMessage(e.getMessage());
			returnDiagnostics.add(d);
			return;
		}
		if (evaluator == null)
			return;
		List<String> errorList = new ArrayList<String>();
		evaluator.validateTx(bpTx, errorList);
		for (String error : errorList) {
			Diagnostic d = new Diagnostic();
			d.addErrorMessage(error);
			returnDiagnostics.add(d);
		}
	}
}

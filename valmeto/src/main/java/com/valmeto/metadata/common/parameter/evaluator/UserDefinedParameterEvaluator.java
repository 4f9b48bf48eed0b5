package com.valmeto.metadata.common.parameter.evaluator;

import com.valmeto.imf.validation.Diagnostic;
import com.valmeto.imf.validation.Evaluator;
import com.valmeto.imf.validation.ObjectValidator;
import com.valmeto.imf.validation.UnresolvableEvaluatorException;
import com.valmeto.metadata.common.parameter.UserDefinedParameter;

import java.util.Collections;
import java.util.List;

public class UserDefinedParameterEvaluator implements Evaluator {
	private static final String KEY_EMPTY_TYPE = "EMPTY_TYPE";
	private static final String KEY_EMPTY_DEFAULT_VALUE = "EMPTY_DEFAULT_VALUE";

	/**
	 * for each of the validation tests that are applicable for the given DAO object,
	 * involves the code to check the constraint and creating a diagnostic
	 * if the constraint failed.
	 */
	@Override
	public void evaluateConstraints(Object targetObject, List<Diagnostic> returnDiagnostics,
			ObjectValidator validationServiceProvider) throws UnresolvableEvaluatorException {
		// The caller must pass a UserDefinedParameter; any other type throws ClassCastException.
		UserDefinedParameter targetParameter = (UserDefinedParameter) targetObject;

		//Evaluate super object.
		validationServiceProvider.evaluateSuperObject(UserDefinedParameter.ICLASS, targetParameter, returnDiagnostics);

		//Check that the 'type' is provided.
		if (targetParameter.getType() == null) {
			Diagnostic diagnostic = new Diagnostic();
			diagnostic.setRootObject(targetParameter);
			diagnostic.addFailureObject(targetParameter, Collections.singletonList(UserDefinedParameter.Properties.TYPE));
			diagnostic.setConstraintId(KEY_EMPTY_TYPE);
			// The constraint ids match the enum keys, but the message text is looked up by message
			// code.
			diagnostic.addErrorMessage(ParameterMsg.getText(ParameterMsg.EMPTY_TYPE));
			returnDiagnostics.add(diagnostic);
		}

		//Check that the 'default ParameterValue' is provided.
		if (targetParameter.getDefaultValue() == null) {
			Diagnostic diagnostic = new Diagnostic();
			diagnostic.setRootObject(targetParameter);
			diagnostic.addFailureObject(targetParameter, Collections.singletonList(UserDefinedParameter.Properties.DEFAULT_VALUE));
			diagnostic.setConstraintId(KEY_EMPTY_DEFAULT_VALUE);
			diagnostic.addErrorMessage(ParameterMsg.getText(ParameterMsg.EMPTY_DEFAULT_VALUE));
			returnDiagnostics.add(diagnostic);
		} else if (targetParameter.getType() != null) {
			
		}
	}
}

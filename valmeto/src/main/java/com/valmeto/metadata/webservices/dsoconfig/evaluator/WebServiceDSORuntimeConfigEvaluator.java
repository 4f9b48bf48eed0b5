/*
 * Validates a WebServiceDSOConfig by first running the validations registered for its parent
 * metaclass through the ObjectValidator. Then, only when a ConnectInfo is attached, it validates
 * that ConnectInfo as well, so all findings collect in the caller's diagnostics list.
 */
package com.valmeto.metadata.webservices.dsoconfig.evaluator;

import com.valmeto.imf.validation.Diagnostic;
import com.valmeto.imf.validation.Evaluator;
import com.valmeto.imf.validation.ObjectValidator;
import com.valmeto.imf.validation.UnresolvableEvaluatorException;
import com.valmeto.metadata.common.connectinfo.ConnectInfo;
import com.valmeto.metadata.webservices.dsoconfig.WebServiceDSOConfig;

import java.util.List;

public final class WebServiceDSORuntimeConfigEvaluator implements Evaluator
{

	/**
	 * Constructor for WebServiceDSORuntimeConfigEvaluator.
	 *
	 */
	public WebServiceDSORuntimeConfigEvaluator()
	{
		super();
	}

	/**
	 * Method evaluateConstraints.
	 * @param targetObject Object
	 * @param returnDiagnostics List<Diagnostic>
	 * @param validationServiceProvider ObjectValidator
	 * @throws UnresolvableEvaluatorException
	 */
	@Override
	public void evaluateConstraints(
		Object targetObject,
		List<Diagnostic> returnDiagnostics,
		ObjectValidator validationServiceProvider)
		throws UnresolvableEvaluatorException
	{

		// Any target that is not a WebServiceDSOConfig fails here with ClassCastException before
		// any diagnostic is added.
		WebServiceDSOConfig targetConfig = (WebServiceDSOConfig) targetObject;

		validationServiceProvider.evaluateSuperObject(WebServiceDSOConfig.ICLASS, targetConfig, returnDiagnostics);
		ConnectInfo connection = targetConfig.getConnectInfo();
		// A missing connection adds no diagnostic of its own here; the null check only skips the
		// nested validation.
		if(connection != null)
		{
			validationServiceProvider.evaluateObject(targetConfig.getConnectInfo(), returnDiagnostics);
		}

	}
}

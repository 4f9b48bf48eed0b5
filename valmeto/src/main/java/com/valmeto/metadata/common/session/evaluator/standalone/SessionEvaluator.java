/*
 * Validates a Session in this order: its super-class constraints through the validator, then its
 * nested objects via EvaluatorUtils, then two session rules. Each rule failure adds a Diagnostic
 * that names the session, the failing property, a constraint id and a SessionMsg text. A target
 * commit type requires commit on end of file. A missing mapping is reported, while a present
 * mapping is passed back to the validator. The two rules are independent, so one session can yield
 * both diagnostics.
 */
package com.valmeto.metadata.common.session.evaluator.standalone;

import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.validation.Diagnostic;
import com.valmeto.imf.validation.Evaluator;
import com.valmeto.imf.validation.ObjectValidator;
import com.valmeto.imf.validation.UnresolvableEvaluatorException;
import com.valmeto.imf.validation.utils.EvaluatorUtils;
import com.valmeto.metadata.common.session.CommitKind;
import com.valmeto.metadata.common.session.Session;
import com.valmeto.metadata.common.session.evaluator.SessionMsg;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * This is the default evaluator implementation for the SessionEvaluator class.
 */
public final class SessionEvaluator implements Evaluator
{
	/**
	 * Constraint ids set on the diagnostics; the strings match the SessionMsg constant names.
	 */
	private static final String INVALID_COMMIT_AT_END_OF_FILE_CONSTRAINT = "INVALID_COMMIT_AT_END_OF_FILE_CONSTRAINT";
	private static final String MISSING_MAPPING_CONSTRAINT = "MISSING_MAPPING_CONSTRAINT";

	/**
	* Validate the object without validating the child objects in the containment hierarchy
	*
	* @param validationServiceProvider The validation service provider to get an object's evaluators.
	* @param returnDiagnostics A list of diagnostic messages.
	*/
	public void evaluateConstraints(Object targetObject, List<Diagnostic> returnDiagnostics, ObjectValidator validationServiceProvider) throws UnresolvableEvaluatorException
	{
		// The cast throws ClassCastException if anything other than a Session is passed in.
		Session session = (Session)targetObject;

		// Validate the object's super classes
		validationServiceProvider.evaluateSuperObject(Session.ICLASS, session, returnDiagnostics);

		// Validate the constraints on nested objects
		EvaluatorUtils.evaluateConstraints(session, returnDiagnostics, 0);

		// Only the target commit kind carries the end-of-file rule; every other commit kind skips
		// it.
		if (session.getCommitType() == CommitKind.target)
		{
			if (!session.isCommitOnEndOfFile())
			{
				Diagnostic diagnostic = new Diagnostic();
				diagnostic.setRootObject(session);
				List<IProperty> failProps = new ArrayList<IProperty>();
				// The failure points at the commit-on-end-of-file property, so the diagnostic is
				// tied to that field of the session.
				IProperty failedProperty =  Session.Properties.COMMIT_ON_END_OF_FILE;
      	failProps.add(failedProperty);
        diagnostic.addFailureObject(session, failProps);
				diagnostic.setConstraintId(INVALID_COMMIT_AT_END_OF_FILE_CONSTRAINT);
				// No arguments are passed, so the message is the bundle pattern as written, or the
				// key if the code is missing.
				diagnostic.addErrorMessage(SessionMsg.getText(SessionMsg.INVALID_COMMIT_AT_END_OF_FILE_CONSTRAINT));
				returnDiagnostics.add(diagnostic);
			}
		}

		// A null mapping is reported and nothing below the session is validated; otherwise the
		// mapping is validated as its own object.
		if (session.getMapping() == null)
		{
			Diagnostic diagnostic = new Diagnostic();
			diagnostic.setRootObject(session);
			List<IProperty> failProps = new ArrayList<IProperty>();
			IProperty failedProperty =  Session.Properties.MAPPING;
      failProps.add(failedProperty);
      diagnostic.addFailureObject(session, failProps);
			diagnostic.setConstraintId(MISSING_MAPPING_CONSTRAINT);
			// getText without arguments returns the raw pattern, which MessageFormat.format then
			// fills with the session name as argument 0. If the code is missing, the key has no
			// placeholder and comes back unchanged.
			String errorMessage = MessageFormat.format(SessionMsg.getText(SessionMsg.MISSING_MAPPING_CONSTRAINT),
							session.getName());
			diagnostic.addErrorMessage(errorMessage);
			returnDiagnostics.add(diagnostic);
		}
		else
		{
			// Diagnostics from the mapping's evaluators go into the same list; an
			// UnresolvableEvaluatorException propagates out of this method.
			validationServiceProvider.evaluateObject(session.getMapping(), returnDiagnostics);
		}
	}
}

/*
 * Validates a View. After the validator applies the checks of the View's super type, one error is
 * added when the view name is null or empty, keyed by NAME_UNSPECIFIED and pointing at the NAME
 * property.
 */
package com.valmeto.metadata.relational.datarecord.evaluator;

import com.valmeto.imf.validation.Diagnostic;
import com.valmeto.imf.validation.Evaluator;
import com.valmeto.imf.validation.ObjectValidator;
import com.valmeto.imf.validation.UnresolvableEvaluatorException;
import com.valmeto.metadata.relational.datarecord.View;

import java.text.MessageFormat;
import java.util.Collections;
import java.util.List;

public final class ViewEvaluator implements Evaluator {

	/**
	 * Same id text as the table name constraint, so the id alone does not tell a view failure from
	 * a table failure.
	 */
	private static final String NAME_UNSPECIFIED_CONSTRAINT = "NAME_UNSPECIFIED";

	/**
	 * @see com.valmeto.imf.validation.Evaluator#evaluateConstraints(java.lang.Object, java.util.List, com.valmeto.imf.validation.ObjectValidator)
	 */
    public void evaluateConstraints(Object targetObject,
			List<Diagnostic> returnDiagnostics,
			ObjectValidator validationServiceProvider)
			throws UnresolvableEvaluatorException {
    	View view = (View) targetObject;
		
		validationServiceProvider.evaluateSuperObject(View.ICLASS,view, returnDiagnostics);
		
		// The name is not trimmed, so a name of only spaces passes.
		if (view.getName() == null || view.getName().length() == 0) {
			Diagnostic diagnostic = new Diagnostic();
			diagnostic.setRootObject(view);
			diagnostic.addFailureObject(view, Collections.singletonList(View.Properties.NAME));
			diagnostic.setConstraintId(NAME_UNSPECIFIED_CONSTRAINT);
			String message = MessageFormat.format(RelationaldatarecordMsg.getText(RelationaldatarecordMsg.VIEW_NAME_UNSPECIFIED),view.getName());
			diagnostic.addErrorMessage(message);
			returnDiagnostics.add(diagnostic);
		}
	}

}

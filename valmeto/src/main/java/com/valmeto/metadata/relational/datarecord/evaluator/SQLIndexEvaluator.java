/*
 * Validates an SQLIndex. The validator first runs the checks registered for the index's super
 * type. This evaluator then adds one error diagnostic when the index has no index columns, keyed
 * by a constraint id and pointing at the INDEX_COLUMNS property.
 */
package com.valmeto.metadata.relational.datarecord.evaluator;

import com.valmeto.imf.validation.Diagnostic;
import com.valmeto.imf.validation.Evaluator;
import com.valmeto.imf.validation.ObjectValidator;
import com.valmeto.imf.validation.UnresolvableEvaluatorException;
import com.valmeto.metadata.relational.datarecord.SQLIndex;

import java.text.MessageFormat;
import java.util.Collections;
import java.util.List;

public final class SQLIndexEvaluator implements Evaluator {

	/**
	 * Constraint id set on the missing-columns diagnostic, so that failure can be told apart from
	 * other checks on the same index.
	 */
	private static final String INDEX_COL_UNSPECIFIED_CONSTRAINT = "INDEX_COL_UNSPECIFIED";

	/**
	 * @see com.valmeto.imf.validation.Evaluator#
	 *     evaluateConstraints(java.lang.Object,
	 *         java.util.List,com.valmeto.imf.validation.ObjectValidator)
	 */
    public void evaluateConstraints(Object targetObject,
			List<Diagnostic> returnDiagnostics,
			ObjectValidator validationServiceProvider)
			throws UnresolvableEvaluatorException {
		SQLIndex index = (SQLIndex) targetObject;

		// Super-type checks run first, so their diagnostics come before this evaluator's own in
		// the shared list.
		validationServiceProvider.evaluateSuperObject(SQLIndex.ICLASS, index,
				returnDiagnostics);

		if( ! index.hasIndexColumns()) {
			Diagnostic diagnostic = new Diagnostic();
			diagnostic.setRootObject(index);
			diagnostic
					.addFailureObject(index, Collections.singletonList(SQLIndex.Properties.INDEX_COLUMNS));
			diagnostic.setConstraintId(INDEX_COL_UNSPECIFIED_CONSTRAINT);			
			// The message template gets the index name as its only argument.
			String message = MessageFormat.format(RelationaldatarecordMsg
					.getText(RelationaldatarecordMsg.INDEX_COL_UNSPECIFIED),index.getName());
			diagnostic.addErrorMessage(message);
			returnDiagnostics.add(diagnostic);
		}
		
	}

}

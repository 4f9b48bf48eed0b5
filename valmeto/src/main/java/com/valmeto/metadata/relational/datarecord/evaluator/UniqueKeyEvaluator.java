/*
 * Validates a UniqueKey by running its super-type checks and then two independent checks, a
 * non-empty name and at least one column. Both can fire, giving two diagnostics for an unnamed key
 * with no columns. Each diagnostic is rooted at the key itself; when reached through
 * TableEvaluator they are then re-rooted to the owning table.
 */
package com.valmeto.metadata.relational.datarecord.evaluator;

import com.valmeto.imf.validation.Diagnostic;
import com.valmeto.imf.validation.Evaluator;
import com.valmeto.imf.validation.ObjectValidator;
import com.valmeto.imf.validation.UnresolvableEvaluatorException;
import com.valmeto.metadata.relational.datarecord.UniqueKey;

import java.text.MessageFormat;
import java.util.Collections;
import java.util.List;

public final class UniqueKeyEvaluator implements Evaluator {
	
	private static final String KEY_NAME_UNSPECIFIED_CONSTRAINT="KEY_NAME_UNSPECIFIED";
	private static final String KEY_COLUMNS_UNSPECIFIED_CONSTRAINT="KEY_COLUMNS_UNSPECIFIED";

	/**
	 * @see com.valmeto.imf.validation.Evaluator#evaluateConstraints(java.lang.Object, java.util.List, com.valmeto.imf.validation.ObjectValidator)
	 */
    public void evaluateConstraints(Object targetObject,
			List<Diagnostic> returnDiagnostics,
			ObjectValidator validationServiceProvider)
			throws UnresolvableEvaluatorException {
		UniqueKey uKey = (UniqueKey) targetObject;
		
		validationServiceProvider.evaluateSuperObject(UniqueKey.ICLASS, uKey, returnDiagnostics);
		// Only null or zero length fails; a name of spaces passes. When the name is null,
		// MessageFormat puts the text "null" into the message.
		if (uKey.getName() == null || uKey.getName().length() == 0) {
			Diagnostic diagnostic = new Diagnostic();
			diagnostic.setRootObject(uKey);
			diagnostic.addFailureObject(uKey, Collections.singletonList(UniqueKey.Properties.NAME));
			diagnostic.setConstraintId(KEY_NAME_UNSPECIFIED_CONSTRAINT);
			String message= MessageFormat.format(RelationaldatarecordMsg.getText(RelationaldatarecordMsg.KEY_NAME_UNSPECIFIED), uKey.getName());
				diagnostic.addErrorMessage(message);
			returnDiagnostics.add(diagnostic);
		}
		// This message also carries the key name, so for an unnamed key without columns it shows
		// "null" or an empty name.
		if (!uKey.hasColumns()) {
			Diagnostic diagnostic = new Diagnostic();
			diagnostic.setRootObject(uKey);
			diagnostic.addFailureObject(uKey, Collections.singletonList(UniqueKey.Properties.COLUMNS));
			diagnostic.setConstraintId(KEY_COLUMNS_UNSPECIFIED_CONSTRAINT);
			String message= MessageFormat.format(RelationaldatarecordMsg.getText(RelationaldatarecordMsg.KEY_COLUMNS_UNSPECIFIED), uKey.getName());
				diagnostic.addErrorMessage(message);
			returnDiagnostics.add(diagnostic);
		}
	}

}

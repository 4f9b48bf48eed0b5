/*
 * Checks a primary key: after the superclass constraints, it reports every key field marked
 * nullable, one error per such field. A key with no fields gets no field check.
 */
package com.valmeto.metadata.sap.table.datarecord.evaluator;

import com.valmeto.imf.validation.Diagnostic;
import com.valmeto.imf.validation.Evaluator;
import com.valmeto.imf.validation.ObjectValidator;
import com.valmeto.imf.validation.UnresolvableEvaluatorException;
import com.valmeto.metadata.sap.datarecord.SAPField;
import com.valmeto.metadata.sap.table.datarecord.SAPPrimaryKey;

import java.text.MessageFormat;
import java.util.Collections;
import java.util.List;

public final class SAPPrimaryKeyEvaluator implements Evaluator {
	/**
     * Constants for constraint Ids
     */
    private static final String KEY_COLUMNS_NULLABLE_CONSTRAINT = "KEY_COLUMNS_NULLABLE";

	public void evaluateConstraints(Object targetObject, List<Diagnostic> returnDiagnostics, ObjectValidator validationServiceProvider) throws UnresolvableEvaluatorException {

		// validate super class constraints
        SAPPrimaryKey pKey = (SAPPrimaryKey) targetObject;
		validationServiceProvider.evaluateSuperObject(SAPPrimaryKey.ICLASS,pKey,returnDiagnostics);
		
		// validate child constraints
		if (pKey.hasFields()) {
		    List<SAPField> cols = pKey.getFields();
		    // There is no early exit, so every nullable field is reported. With fields A
		    // (nullable), B and C (nullable), two diagnostics are added, naming A and C.
		    for (SAPField column: cols) {
		        if(column.isNullable()) {
		            // add a diagnostic saying key columns can't be nullable
                    Diagnostic diagnostic = new Diagnostic();
                    // add the root object
                    diagnostic.setRootObject(pKey);
                    // Add the failure object
                    diagnostic.addFailureObject(pKey, Collections.singletonList(SAPPrimaryKey.Properties.FIELDS));
                    // All such diagnostics share the same constraint Id and failure property, so
                    // only the field name in the message tells them apart.
                    diagnostic.setConstraintId(KEY_COLUMNS_NULLABLE_CONSTRAINT);
                    // Generate a message for the diagnostic
                    String message = MessageFormat.format(SapdatarecordMsg.getText(SapdatarecordMsg.KEY_COLUMNS_NULLABLE), 
                                            pKey.getName(), column.getName());
                    diagnostic.addErrorMessage(message);
                    // Appended to the caller's list after whatever the superclass evaluation
                    // added.
                    returnDiagnostics.add(diagnostic);
		        }
		    }
		}
	}
}

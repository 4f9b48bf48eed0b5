package com.valmeto.metadata.sap.table.datarecord.evaluator;

import com.valmeto.imf.validation.Diagnostic;
import com.valmeto.imf.validation.Evaluator;
import com.valmeto.imf.validation.ObjectValidator;
import com.valmeto.imf.validation.UnresolvableEvaluatorException;
import com.valmeto.metadata.sap.table.datarecord.SAPIndex;

import java.text.MessageFormat;
import java.util.Collections;
import java.util.List;

/**
 * Validates an index; an index must list at least one field.
 */
public final class SAPIndexEvaluator implements Evaluator {
	/**
     * Constants for constraint Ids
     */
    private static final String INDEX_COL_UNSPECIFIED_CONSTRAINT = "INDEX_COL_UNSPECIFIED";
    
	public void evaluateConstraints(Object targetObject, List<Diagnostic> returnDiagnostics, ObjectValidator validationServiceProvider) throws UnresolvableEvaluatorException {

		// validate super class constraints
        SAPIndex sapIndex = (SAPIndex) targetObject;
		validationServiceProvider.evaluateSuperObject(SAPIndex.ICLASS,sapIndex,returnDiagnostics);
		
		// validate child constraints
		if (sapIndex.hasIndexFields() == false) {
		    // add a diagnostic saying column specification is empty
            Diagnostic diagnostic = new Diagnostic();
            // add the root object
            diagnostic.setRootObject(sapIndex);
            // Add the failure object
            diagnostic.addFailureObject(sapIndex, Collections.singletonList(SAPIndex.Properties.INDEX_FIELDS));
            diagnostic.setConstraintId(INDEX_COL_UNSPECIFIED_CONSTRAINT);
            // Generate a message for the diagnostic
            String message = MessageFormat.format(SapdatarecordMsg.getText(SapdatarecordMsg.INDEX_COL_UNSPECIFIED), 
                                    sapIndex.getName());
            diagnostic.addErrorMessage(message);
            returnDiagnostics.add(diagnostic);
		}
	}
}

/*
 * Validates a SAP table: superclass constraints first, then a required-name check, then the unique
 * keys, primary key, foreign keys and indexes are handed to the validator. Every step writes to
 * the caller's list, so diagnostics appear in that order.
 */
package com.valmeto.metadata.sap.table.datarecord.evaluator;

import com.valmeto.imf.validation.Diagnostic;
import com.valmeto.imf.validation.Evaluator;
import com.valmeto.imf.validation.ObjectValidator;
import com.valmeto.imf.validation.UnresolvableEvaluatorException;
import com.valmeto.metadata.sap.table.datarecord.SAPForeignKey;
import com.valmeto.metadata.sap.table.datarecord.SAPIndex;
import com.valmeto.metadata.sap.table.datarecord.SAPTable;
import com.valmeto.metadata.sap.table.datarecord.SAPUniqueKey;

import java.text.MessageFormat;
import java.util.Collections;
import java.util.List;

public final class SAPTableEvaluator implements Evaluator {
    /**
     * Constants for constraint Ids
     */
    private static final String NAME_UNSPECIFIED_CONSTRAINT = "NAME_UNSPECIFIED";
    
	public void evaluateConstraints( Object targetObject, List<Diagnostic> returnDiagnostics, ObjectValidator validationServiceProvider)
		throws UnresolvableEvaluatorException {

		// validate super class constraints
        SAPTable table = (SAPTable) targetObject;
		validationServiceProvider.evaluateSuperObject(SAPTable.ICLASS, table, returnDiagnostics);
		
		// validate child constraints
		// validate table name is specified
		if (table.getName() == null || table.getName().length() == 0) {
		    // add a diagnostic saying name is absent
		    Diagnostic diagnostic = new Diagnostic();
	        // add the root object
	        diagnostic.setRootObject(table);
	        // Add the failure object
	        diagnostic.addFailureObject(table, Collections.singletonList(SAPTable.Properties.NAME));
	        // Reached only when the name is null or empty, so the message is formatted with that
	        // same null or empty value as its argument.
	        diagnostic.setConstraintId(NAME_UNSPECIFIED_CONSTRAINT);
	        // Generate a message for the diagnostic
	        String message = MessageFormat.format(SapdatarecordMsg.getText(SapdatarecordMsg.TABLE_NAME_UNSPECIFIED), 
	                table.getName());
	        diagnostic.addErrorMessage(message);
	        // A missing name does not stop validation; the keys and indexes below are still
	        // checked.
	        returnDiagnostics.add(diagnostic);
		}

        // validate each unique key
        if (!table.getUniqueKeys().isEmpty()) {
            // The isEmpty guard only skips an empty loop; each unique key is handed to the
            // validator in list order.
            for (SAPUniqueKey uKey : table.getUniqueKeys()) {
                validationServiceProvider.evaluateObject(uKey, returnDiagnostics);
            }
        }
        
        // validate primary key
        if(table.getPrimaryKey() != null) {
            // A table without a primary key is not reported; the key is validated only when
            // present.
            validationServiceProvider.evaluateObject(table.getPrimaryKey(), returnDiagnostics);
        }
        
        // validate each foreign key
        if (!table.getForeignKeys().isEmpty()) {
            // Each foreign key is handed to the validator in list order, after the primary key.
            for (SAPForeignKey fKey : table.getForeignKeys()) {
                validationServiceProvider.evaluateObject(fKey, returnDiagnostics);
            }
        }
        
        // validate each index
        if (table.hasSapIndexes()) {
            // Indexes are gated by hasSapIndexes rather than an emptiness test, and are validated
            // last.
            for (SAPIndex index : table.getSapIndexes() ) {
                validationServiceProvider.evaluateObject(index, returnDiagnostics);
            }
        }
	}
}

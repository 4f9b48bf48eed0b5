package com.valmeto.metadata.sap.table.datarecord.evaluator;

import com.valmeto.imf.validation.Diagnostic;
import com.valmeto.imf.validation.Evaluator;
import com.valmeto.imf.validation.ObjectValidator;
import com.valmeto.imf.validation.UnresolvableEvaluatorException;
import com.valmeto.metadata.sap.table.datarecord.SAPForeignKey;

import java.text.MessageFormat;
import java.util.Collections;
import java.util.List;

/**
 * Validates a foreign key. Reference checks run only when the key has its own fields; otherwise
 * only the "columns unspecified" diagnostic is reported.
 */
public final class SAPForeignKeyEvaluator implements Evaluator {
	/**
     * Constants for constraint Ids
     */
    private static final String FKEY_COLUMNS_UNSPECIFIED_CONSTRAINT = "FKEY_COLUMNS_UNSPECIFIED";
    private static final String FKEY_REF_TABLE_UNSPECIFIED_CONSTRAINT = "FKEY_REF_TABLE_UNSPECIFIED";
    private static final String FKEY_REF_CONSTRAINT_UNSPECIFIED_CONSTRAINT = "FKEY_REF_CONSTRAINT_UNSPECIFIED";
    private static final String FKEY_REF_COLUMN_UNSPECIFIED_CONSTRAINT = "FKEY_REF_COLUMN_UNSPECIFIED";
    private static final String FKEY_COLUMN_MISMATCH_CONSTRAINT = "FKEY_COLUMN_MISMATCH";
    
	public void evaluateConstraints(Object targetObject, List<Diagnostic> returnDiagnostics, ObjectValidator validationServiceProvider) throws UnresolvableEvaluatorException {

		// validate super class constraints
        SAPForeignKey fKey = (SAPForeignKey) targetObject;
		validationServiceProvider.evaluateSuperObject(SAPForeignKey.ICLASS,fKey,returnDiagnostics);
		
		// Without local fields, the reference and count checks are skipped, because they would be
		// meaningless.
		if (!fKey.hasSapFields()) {
            // add a diagnostic saying key columns are unspecified
            Diagnostic diagnostic = new Diagnostic();
            // add the root object
            diagnostic.setRootObject(fKey);
            // Add the failure object
            diagnostic.addFailureObject(fKey, Collections.singletonList(SAPForeignKey.Properties.SAP_FIELDS));
            diagnostic.setConstraintId(FKEY_COLUMNS_UNSPECIFIED_CONSTRAINT);
            // Generate a message for the diagnostic
            String message = MessageFormat.format(SapdatarecordMsg.getText(SapdatarecordMsg.FKEY_COLUMNS_UNSPECIFIED), 
                                    fKey.getName());
            diagnostic.addErrorMessage(message);
            returnDiagnostics.add(diagnostic);
		}
		else {
            // validate child constraints
            // add a diagnostic saying ref table name is unspecified
            if (fKey.getRefRecordName() == null || fKey.getRefRecordName().length()==0) {
                Diagnostic diagnostic = new Diagnostic();
                // add the root object
                diagnostic.setRootObject(fKey);
                // Add the failure object
                diagnostic.addFailureObject(fKey, Collections.singletonList(SAPForeignKey.Properties.REF_RECORD_NAME));
                diagnostic.setConstraintId(FKEY_REF_TABLE_UNSPECIFIED_CONSTRAINT);
                // Generate a message for the diagnostic
                String message = MessageFormat.format(SapdatarecordMsg.getText(SapdatarecordMsg.FKEY_REF_TABLE_UNSPECIFIED), 
                                        fKey.getName());
                diagnostic.addErrorMessage(message);
                returnDiagnostics.add(diagnostic);
            }
            // add a diagnostic saying ref constraint name is unspecified
            if (fKey.getRefConstraintName() == null || fKey.getRefConstraintName().length()==0) {
                Diagnostic diagnostic = new Diagnostic();
                // add the root object
                diagnostic.setRootObject(fKey);
                // Add the failure object
                diagnostic.addFailureObject(fKey, Collections.singletonList(SAPForeignKey.Properties.REF_CONSTRAINT_NAME));
                diagnostic.setConstraintId(FKEY_REF_CONSTRAINT_UNSPECIFIED_CONSTRAINT);
                // Generate a message for the diagnostic
                String message = MessageFormat.format(SapdatarecordMsg.getText(SapdatarecordMsg.FKEY_REF_CONSTRAINT_UNSPECIFIED), 
                                        fKey.getName());
                diagnostic.addErrorMessage(message);
                returnDiagnostics.add(diagnostic);
            }
            // add a diagnostic saying ref column names are unspecified
            if (fKey.getRefFieldsName() == null || fKey.getRefFieldsName().isEmpty()) {
                Diagnostic diagnostic = new Diagnostic();
                // add the root object
                diagnostic.setRootObject(fKey);
                // Add the failure object
                diagnostic.addFailureObject(fKey, Collections.singletonList(SAPForeignKey.Properties.REF_FIELDS_NAME));
                diagnostic.setConstraintId(FKEY_REF_COLUMN_UNSPECIFIED_CONSTRAINT);
                // Generate a message for the diagnostic
                String message = MessageFormat.format(SapdatarecordMsg.getText(SapdatarecordMsg.FKEY_REF_COLUMN_UNSPECIFIED), 
                                        fKey.getName());
                diagnostic.addErrorMessage(message);
                returnDiagnostics.add(diagnostic);
            } else if (fKey.getRefFieldsName().size() != fKey.getSapFields().size()){
                // add a diagnostic saying column count mismatch
                Diagnostic diagnostic = new Diagnostic();
                // add the root object
                diagnostic.setRootObject(fKey);
                // Add the failure object
                diagnostic.addFailureObject(fKey, Collections.singletonList(SAPForeignKey.Properties.SAP_FIELDS));
                diagnostic.setConstraintId(FKEY_COLUMN_MISMATCH_CONSTRAINT);
                // Generate a message for the diagnostic
                String message = MessageFormat.format(SapdatarecordMsg.getText(SapdatarecordMsg.FKEY_COLUMN_MISMATCH), 
                                        fKey.getName());
                diagnostic.addErrorMessage(message);
                returnDiagnostics.add(diagnostic);
            }
		}
	}
}

/*
 * Checks that a foreign key has columns and, if referenced column names are given, that there are
 * as many of them as key columns. The super object is evaluated first. The two checks form an
 * if/else-if, so at most one of these diagnostics is added, and both point at the COLUMNS property
 * and name only the key.
 */
package com.valmeto.metadata.relational.datarecord.evaluator;

import com.valmeto.imf.validation.Diagnostic;
import com.valmeto.imf.validation.Evaluator;
import com.valmeto.imf.validation.ObjectValidator;
import com.valmeto.imf.validation.UnresolvableEvaluatorException;
import com.valmeto.metadata.relational.datarecord.ForeignKey;

import java.text.MessageFormat;
import java.util.Collections;
import java.util.List;

/**
 * Validator evaluator definition for {@link com.valmeto.metadata.relational.datarecord.ForeignKey} IClass
 * to the constraints validation for foreign key.
 */
public final class ForeignKeyEvaluator implements Evaluator {
    private static final String FKEY_COLUMNS_UNSPECIFIED_CONSTRAINT = "FKEY_COLUMNS_UNSPECIFIED";
    private static final String FKEY_COLUMN_MISMATCH_CONSTRAINT = "FKEY_COLUMN_MISMATCH";

    @Override
    public void evaluateConstraints(Object targetObject,
                                    List<Diagnostic> returnDiagnostics, ObjectValidator validationServiceProvider)
            throws UnresolvableEvaluatorException {
    	ForeignKey fKey = (ForeignKey) targetObject;
        // evaluate super object
        validationServiceProvider.evaluateSuperObject(ForeignKey.ICLASS, fKey, returnDiagnostics);
        // A key with no columns is reported here and the count check below is skipped.
        if (!fKey.hasColumns()) {
            Diagnostic diagnostic = new Diagnostic();
            diagnostic.setRootObject(fKey);
            diagnostic.addFailureObject(fKey, Collections.singletonList(
                    ForeignKey.Properties.COLUMNS));
            diagnostic.setConstraintId(FKEY_COLUMNS_UNSPECIFIED_CONSTRAINT);
            String message = MessageFormat.format(
                    RelationaldatarecordMsg.getText(RelationaldatarecordMsg.FKEY_COLUMNS_UNSPECIFIED), fKey.getName());
            diagnostic.addErrorMessage(message);
            returnDiagnostics.add(diagnostic);
        }else if (fKey.getRefColumnNames() != null && fKey.getRefColumnNames().size() != fKey.getColumns().size()){
            Diagnostic diagnostic = new Diagnostic();
            diagnostic.setRootObject(fKey);
            diagnostic.addFailureObject(fKey, Collections.singletonList(
                    ForeignKey.Properties.COLUMNS));
            diagnostic.setConstraintId(FKEY_COLUMN_MISMATCH_CONSTRAINT);
            String message = MessageFormat.format(
                    RelationaldatarecordMsg.getText(RelationaldatarecordMsg.FKEY_COLUMN_MISMATCH), fKey.getName());
            diagnostic.addErrorMessage(message);
            returnDiagnostics.add(diagnostic);
        }
    }

}

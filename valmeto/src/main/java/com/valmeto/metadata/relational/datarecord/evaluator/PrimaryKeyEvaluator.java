/*
 * Flags each nullable column of a primary key, after the inherited constraints run through
 * evaluateSuperObject. Each nullable column gets its own diagnostic naming the key and that
 * column.
 */
package com.valmeto.metadata.relational.datarecord.evaluator;

import com.valmeto.imf.validation.Diagnostic;
import com.valmeto.imf.validation.Evaluator;
import com.valmeto.imf.validation.ObjectValidator;
import com.valmeto.imf.validation.UnresolvableEvaluatorException;
import com.valmeto.metadata.relational.datarecord.Column;
import com.valmeto.metadata.relational.datarecord.PrimaryKey;

import java.text.MessageFormat;
import java.util.Collections;
import java.util.List;

/**
 * Validator evaluator definition for {@link PrimaryKey} IClass
 * to check the nullability of primary key columns.
 */
public final class PrimaryKeyEvaluator implements Evaluator {
    private static final String KEY_COLUMNS_NULLABLE_CONSTRAINT = "KEY_COLUMNS_NULLABLE";

    @Override
    public void evaluateConstraints(Object targetObject,
                                    List<Diagnostic> returnDiagnostics, ObjectValidator validationServiceProvider)
            throws UnresolvableEvaluatorException {
    	PrimaryKey pKey = (PrimaryKey) targetObject;
        // evaluate super object
        validationServiceProvider.evaluateSuperObject(PrimaryKey.ICLASS, pKey, returnDiagnostics);
        // A key with no columns reports nothing here.
        if (pKey.hasColumns()) {
            List<Column> cols = pKey.getColumns();
            for (Column column : cols) {
                if (column.isNullable()) {
                    // The root and failure object are the key, with failure property COLUMNS, not
                    // the column. For example, columns A (nullable), B and C (nullable) give two
                    // diagnostics, one naming A and one naming C.
                    Diagnostic diagnostic = new Diagnostic();
                    diagnostic.setRootObject(pKey);
                    diagnostic.addFailureObject(pKey, Collections.singletonList(
                            PrimaryKey.Properties.COLUMNS));
                    diagnostic.setConstraintId(KEY_COLUMNS_NULLABLE_CONSTRAINT);
                    String message = MessageFormat.format(
                            RelationaldatarecordMsg.getText(RelationaldatarecordMsg.KEY_COLUMNS_NULLABLE),
                            pKey.getName(),
                            column.getName());
                    diagnostic.addErrorMessage(message);
                    returnDiagnostics.add(diagnostic);
                }
            }
        }
    }

}

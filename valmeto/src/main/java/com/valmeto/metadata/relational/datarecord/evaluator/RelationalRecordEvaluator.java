/*
 * Checks a relational record, then asks the validator to evaluate its connection, if there is one,
 * and each of its columns. Diagnostics from those child evaluations get the record as their root
 * before being added, so every result reads as belonging to the record. Diagnostics from the super
 * object are added directly and keep their own root.
 */
package com.valmeto.metadata.relational.datarecord.evaluator;

import com.valmeto.imf.validation.Diagnostic;
import com.valmeto.imf.validation.Evaluator;
import com.valmeto.imf.validation.ObjectValidator;
import com.valmeto.imf.validation.UnresolvableEvaluatorException;
import com.valmeto.metadata.common.connectinfo.ConnectInfo;
import com.valmeto.metadata.relational.datarecord.Column;
import com.valmeto.metadata.relational.datarecord.RelationalRecord;

import java.util.LinkedList;
import java.util.List;

/**
 * Validator evaluator definition for EtlType {@link com.valmeto.metadata.relational.datarecord.RelationalRecord} IClass
 * to check the constraints for the {@link ConnectInfo} and {@link Column} lists.
 */
public final class RelationalRecordEvaluator implements Evaluator {

    @Override
    public void evaluateConstraints(Object targetObject,
                                    List<Diagnostic> returnDiagnostics, ObjectValidator validationServiceProvider)
            throws UnresolvableEvaluatorException {
    	RelationalRecord record = (RelationalRecord) targetObject;
        validationServiceProvider.evaluateSuperObject(RelationalRecord.ICLASS, record, returnDiagnostics);
        ConnectInfo   connectInfo = record.getConnection();
        // Child results go into a separate list so that only they are re-rooted; entries already
        // in returnDiagnostics are left as they are.
        List<Diagnostic> newDiagnostics = new LinkedList<Diagnostic>();
        if(connectInfo != null) {
            validationServiceProvider.evaluateObject(connectInfo, newDiagnostics);
        }
        List<Column> cols = record.getColumns();
        for (Column column : cols) {
            validationServiceProvider.evaluateObject(column, newDiagnostics);
        }
        if (!newDiagnostics.isEmpty()) {
            // Only the root is changed to the record; each diagnostic's failure object still names
            // the child, such as a column, that failed.
            for (Diagnostic newDiagnostic : newDiagnostics) {newDiagnostic.setRootObject(record); }
            returnDiagnostics.addAll(newDiagnostics);
        }
    }
}

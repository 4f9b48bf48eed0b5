/*
 * Validates a SAP record by running its superclass constraints and then handing its connection,
 * when present, and each of its fields to the validator. All diagnostics go straight into the
 * caller's list.
 */
package com.valmeto.metadata.sap.table.datarecord.evaluator;

import com.valmeto.imf.validation.Diagnostic;
import com.valmeto.imf.validation.Evaluator;
import com.valmeto.imf.validation.ObjectValidator;
import com.valmeto.imf.validation.UnresolvableEvaluatorException;
import com.valmeto.metadata.common.connectinfo.ConnectInfo;
import com.valmeto.metadata.sap.datarecord.SAPField;
import com.valmeto.metadata.sap.datarecord.SAPRecord;

import java.util.List;

public final class SAPRecordEvaluator implements Evaluator {
	public void evaluateConstraints(Object targetObject, List<Diagnostic> returnDiagnostics, ObjectValidator validationServiceProvider) throws UnresolvableEvaluatorException {

		// validate super class constraints
        SAPRecord record = (SAPRecord) targetObject;
		validationServiceProvider.evaluateSuperObject(SAPRecord.ICLASS,record,returnDiagnostics);
		
		// validate child constraints
		ConnectInfo connectInfo = record.getConnection();
        // A record without a connection is not an error here; the connection check is simply
        // skipped.
        if(connectInfo != null){
            validationServiceProvider.evaluateObject(connectInfo, returnDiagnostics);
        }
        
        // validate each column
        List<SAPField> cols = record.getSapFields();
        // Fields are evaluated in list order, so their diagnostics follow any from the connection.
        for (SAPField column: cols) {
            validationServiceProvider.evaluateObject(column, returnDiagnostics);
        }
	}
}

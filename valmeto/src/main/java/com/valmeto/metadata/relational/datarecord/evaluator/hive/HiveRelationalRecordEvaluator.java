/*
 * Validates a relational record by running its inherited constraints, then evaluating every column
 * through the validator. Column diagnostics are gathered apart, re-rooted onto the record, and
 * appended after the record's own diagnostics.
 */
package com.valmeto.metadata.relational.datarecord.evaluator.hive;

import com.valmeto.hive.HiveEvaluator;
import com.valmeto.imf.validation.Diagnostic;
import com.valmeto.imf.validation.ObjectValidator;
import com.valmeto.imf.validation.UnresolvableEvaluatorException;
import com.valmeto.metadata.relational.datarecord.Column;
import com.valmeto.metadata.relational.datarecord.RelationalRecord;

import java.util.LinkedList;
import java.util.List;

public class HiveRelationalRecordEvaluator implements HiveEvaluator  {

	
	
	public void evaluateConstraints(Object targetObject, List<Diagnostic> returnDiagnostics,
			ObjectValidator validationServiceProvider) throws UnresolvableEvaluatorException {

		RelationalRecord record = (RelationalRecord)targetObject;
		//call super class evaluator 
		validationServiceProvider.evaluateSuperObject(RelationalRecord.ICLASS, record, returnDiagnostics);

		// evaluator for columns
		List<Diagnostic> newDiagnostics = new LinkedList<>();
		List<Column> cols = record.getColumns();

		for (Column column : cols){
			// A separate list keeps the re-rooting below limited to column diagnostics, leaving
			// super-class diagnostics untouched.
			validationServiceProvider.evaluateObject(column,newDiagnostics);
		}

		// if needed, fix the root object on the diagnostics
		if (! newDiagnostics.isEmpty()) {
			for (Diagnostic newDiagnostic : newDiagnostics) {
				// Replaces the root set by the column evaluation, so each column error is reported
				// against its owning record.
				newDiagnostic.setRootObject(record);
			}
			returnDiagnostics.addAll(newDiagnostics);
		}
	}	
	
}

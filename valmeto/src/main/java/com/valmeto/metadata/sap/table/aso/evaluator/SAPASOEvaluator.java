/*
 * Validates an ASO: runs its superclass constraints, then hands each SAP record and each read
 * operation to the validator, and reports an error when there is no read operation. Delegated
 * diagnostics collect in a local list and are re-rooted on the ASO before being copied to the
 * caller's list.
 */
package com.valmeto.metadata.sap.table.aso.evaluator;

import com.valmeto.imf.validation.Diagnostic;
import com.valmeto.imf.validation.Evaluator;
import com.valmeto.imf.validation.ObjectValidator;
import com.valmeto.imf.validation.UnresolvableEvaluatorException;
import com.valmeto.metadata.sap.datarecord.SAPRecord;
import com.valmeto.metadata.saptable.aso.SAPASO;
import com.valmeto.metadata.saptable.asooperation.ReadSAPASOOperation;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class SAPASOEvaluator implements Evaluator
{
	/**
	 * Constants for constraint Ids
	 */
	private static final String READ_DSO_NOT_EXIST_CONSTRAINT = "READ_DSO_NOT_EXIST";

	@Override
	@SuppressWarnings({"lgtm[igj/up-cast-arg-type]"})
	public void evaluateConstraints( Object targetObject, List<Diagnostic> returnDiagnostics, ObjectValidator validationServiceProvider)
		throws UnresolvableEvaluatorException {
		//
		// validate super class constraints
		//
		SAPASO aso = (SAPASO) targetObject;
		// Kept apart from returnDiagnostics so the final loop can set each delegated diagnostic's
		// root to this ASO.
		List<Diagnostic> diagnostics = new ArrayList<>(2);

		validationServiceProvider.evaluateSuperObject(SAPASO.ICLASS, aso, diagnostics);
		
		// references
		List<SAPRecord> records = aso.getSapRecords();
		for (SAPRecord record : records) {
			validationServiceProvider.evaluateObject(record, diagnostics);
		}
		List<ReadSAPASOOperation> readOperations = aso.getReadOperations();
		// Null and empty are treated alike: either yields one READ_DSO_NOT_EXIST error and no
		// operation is evaluated.
		if (null != readOperations && !readOperations.isEmpty()) {
			for (ReadSAPASOOperation op : readOperations) {
				validationServiceProvider.evaluateObject(op, diagnostics);
			}
		} else {
			// add a diagnostic saying a read operation is required
			Diagnostic diagnostic = new Diagnostic();
			// add the root object
			diagnostic.setRootObject(aso);
			// Add the failure object
			diagnostic.addFailureObject(aso, Collections.singletonList(SAPASO.Properties.READ_OPERATIONS));
			diagnostic.setConstraintId(READ_DSO_NOT_EXIST_CONSTRAINT);
			// Generate a message for the diagnostic
			String message = MessageFormat.format(SapasoMsg.getText(SapasoMsg.READ_DSO_NOT_EXIST), 
					aso.getName());
			diagnostic.addErrorMessage(message);
			// Added directly, so in the caller's list it comes before every delegated diagnostic,
			// even those produced earlier.
			returnDiagnostics.add(diagnostic);
		}
		
		// accumulated diagnostics
		int diagnosticCount = diagnostics.size();
		for (int i = 0; i < diagnosticCount; i++) {
			Diagnostic diag = diagnostics.get(i);
			// Overwrites whatever root the record or operation evaluation set, so the ASO is
			// reported as the root.
			diag.setRootObject(aso);
			returnDiagnostics.add(diag);
		}
	}
}

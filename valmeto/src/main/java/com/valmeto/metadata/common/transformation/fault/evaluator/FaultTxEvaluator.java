/*
 * Validates a fault transformation. It first hands the object to the validator for its
 * FaultTx-level checks, then applies two rules of its own: the transformation must have exactly
 * one transformation interface holding exactly one field, and that field's type must be a complex
 * type. Each rule that fails appends one diagnostic, which carries a constraint id, the TX_FIELDS
 * property and a localized message naming the transformation.
 */
package com.valmeto.metadata.common.transformation.fault.evaluator;

import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.validation.Diagnostic;
import com.valmeto.imf.validation.Evaluator;
import com.valmeto.imf.validation.ObjectValidator;
import com.valmeto.imf.validation.UnresolvableEvaluatorException;
import com.valmeto.imf.validation.ValidationUtils;
import com.valmeto.metadata.common.mapping.operation.FaultInterface;
import com.valmeto.metadata.common.mapping.operation.FaultTx;
import com.valmeto.metadata.common.transformation.TransformationField;
import com.valmeto.metadata.common.transformation.evaluator.TransformationMsg;
import com.valmeto.metadata.common.typesystem.typelibrary.ComplexType;

import java.util.ArrayList;
import java.util.List;

public class FaultTxEvaluator implements Evaluator {
	
	/**
	 * These constraint ids are set on each diagnostic so that callers can tell which of the two
	 * rules failed.
	 */
	private static final String EXACTLY_ONE_FIELD_CONSTRAINT = "EXACTLY_ONE_FIELD";
	private static final String COMPLEX_TYPE_FIELD_CONSTRAINT = "COMPLEX_TYPE_FIELD";
	
	public void evaluateConstraints(Object targetObject, List<Diagnostic> returnDiagnostics, ObjectValidator validationServiceProvider) throws UnresolvableEvaluatorException {
		FaultTx faultTx = (FaultTx)targetObject;
		// The generic FaultTx checks run through the validator before the fault-specific rules
		// below.
		validationServiceProvider.evaluateSuperObject(FaultTx.ICLASS, targetObject, returnDiagnostics);
		// Reads the first interface before the size check below; with no interface the field list
		// is empty, so the size check produces the diagnostic.
		List<TransformationField> fields = faultTx.getTxInterfaces().isEmpty() ? new ArrayList<TransformationField>() : faultTx.getTxInterfaces().get(0).getTxFields();
		
		// Both counts must be exactly one. For example, two interfaces with one field each give a
		// size of 2 and fail, and so does one interface with no fields.
		if(faultTx.getTxInterfaces().size() != 1 || fields.size() != 1){
			Diagnostic diagnostic = new Diagnostic();
			diagnostic.setRootObject(faultTx);
			List<IProperty> failProps = new ArrayList<IProperty>();
			IProperty failedProperty = FaultInterface.Properties.TX_FIELDS;
			failProps.add(failedProperty);
			// With no transformation interface at all, the failure is attached to the
			// transformation itself; otherwise it goes on the first data interface.
			diagnostic.addFailureObject(faultTx.getTxInterfaces().isEmpty() ? faultTx : faultTx.getDataInterfaces().get(0), failProps);
			diagnostic.setConstraintId(EXACTLY_ONE_FIELD_CONSTRAINT);
			String message = TransformationMsg.getText(TransformationMsg.EXACTLY_ONE_FIELD, ValidationUtils.getName(faultTx));
			diagnostic.addErrorMessage(message);
			returnDiagnostics.add(diagnostic);
		}
		
		// This check is independent of the count check and looks only at the first field. An
		// interface with three fields whose first is not complex therefore produces both
		// diagnostics.
		if(!fields.isEmpty() && !(fields.get(0).getType() instanceof ComplexType)){
			Diagnostic diagnostic = new Diagnostic();
			diagnostic.setRootObject(faultTx);
			List<IProperty> failProps = new ArrayList<IProperty>();
			IProperty failedProperty = FaultInterface.Properties.TX_FIELDS;
			failProps.add(failedProperty);
			diagnostic.addFailureObject(faultTx.getDataInterfaces().get(0), failProps);
			diagnostic.setConstraintId(COMPLEX_TYPE_FIELD_CONSTRAINT);
			String message = TransformationMsg.getText(TransformationMsg.COMPLEX_TYPE_FIELD, ValidationUtils.getName(faultTx));
			diagnostic.addErrorMessage(message);
			returnDiagnostics.add(diagnostic);
		}
	}

}

/*
 * Validates an output transformation. The superclass constraints run first through the validator.
 * Then the fields of the first transaction interface are read, and a diagnostic is added when
 * their count is not exactly one and another when the first field's type is not a ComplexType.
 * Both diagnostics name the TX_FIELDS property and are appended to the caller's list, so a failed
 * constraint never throws.
 */
package com.valmeto.metadata.common.transformation.output.evaluator;

import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.validation.Diagnostic;
import com.valmeto.imf.validation.Evaluator;
import com.valmeto.imf.validation.ObjectValidator;
import com.valmeto.imf.validation.UnresolvableEvaluatorException;
import com.valmeto.imf.validation.ValidationUtils;
import com.valmeto.metadata.common.mapping.operation.OutputInterface;
import com.valmeto.metadata.common.mapping.operation.OutputTx;
import com.valmeto.metadata.common.transformation.TransformationField;
import com.valmeto.metadata.common.transformation.evaluator.TransformationMsg;
import com.valmeto.metadata.common.typesystem.typelibrary.ComplexType;

import java.util.ArrayList;
import java.util.List;

public class OutputTxEvaluator implements Evaluator
{
	/**
	 * These constraint ids are set on the diagnostics so that consumers can tell the two failures
	 * apart.
	 */
	private static final String EXACTLY_ONE_FIELD_CONSTRAINT = "EXACTLY_ONE_FIELD";
	private static final String COMPLEX_TYPE_FIELD_CONSTRAINT = "COMPLEX_TYPE_FIELD";
	
	@Override
	public void evaluateConstraints(Object targetObject, List<Diagnostic> returnDiagnostics, ObjectValidator validationServiceProvider) throws UnresolvableEvaluatorException
	{
		OutputTx outputTx = (OutputTx)targetObject;
		
		// Superclass constraints are evaluated first, so their diagnostics come before this
		// class's in the list.
		validationServiceProvider.evaluateSuperObject(OutputTx.ICLASS, targetObject, returnDiagnostics);
		
    	// Only the first interface is read; with no interface the field list is empty, so the
    	// count check below reports it.
    	List<TransformationField> fields = outputTx.getTxInterfaces().isEmpty() ? new ArrayList<TransformationField>() : outputTx.getTxInterfaces().get(0).getTxFields();
	
    	// It must have only one field
		if (fields.size() != 1)
		{
			// Zero fields and two or more fields both land here. With several fields, the
			// complex-type check below still runs on the first one.
			Diagnostic diagnostic = new Diagnostic();
			diagnostic.setRootObject(outputTx);
			List<IProperty> failProps = new ArrayList<>();
			IProperty failedProperty = OutputInterface.Properties.TX_FIELDS;
			failProps.add(failedProperty);
			// The failure points at the first data interface, or at the transformation without one.
			diagnostic.addFailureObject(outputTx.getTxInterfaces().isEmpty() ? outputTx : outputTx.getDataInterfaces().get(0), failProps);
			diagnostic.setConstraintId(EXACTLY_ONE_FIELD_CONSTRAINT);
			
			String message = TransformationMsg.getText(TransformationMsg.EXACTLY_ONE_FIELD, ValidationUtils.getName(outputTx));
			diagnostic.addErrorMessage(message);
			returnDiagnostics.add(diagnostic);
		}
		
		// Check if the only field has complex type
		if (!fields.isEmpty() && !(fields.get(0).getType() instanceof ComplexType))
		{
			Diagnostic diagnostic = new Diagnostic();
			diagnostic.setRootObject(outputTx);
			List<IProperty> failProps = new ArrayList<>();
			IProperty failedProperty = OutputInterface.Properties.TX_FIELDS;
			failProps.add(failedProperty);
			// Unlike the count check, this failure is always attributed to the first data
			// interface.
			diagnostic.addFailureObject(outputTx.getDataInterfaces().get(0), failProps);
			diagnostic.setConstraintId(COMPLEX_TYPE_FIELD_CONSTRAINT);
			
			String message = TransformationMsg.getText(TransformationMsg.COMPLEX_TYPE_FIELD, ValidationUtils.getName(outputTx));
			diagnostic.addErrorMessage(message);
			returnDiagnostics.add(diagnostic);
		}
		
	}
}

/*
 * Validates a source transformation. It first runs the inherited checks for the source class
 * through the validator, then, if data interfaces exist, inspects the source fields of the first
 * interface. Two independent diagnostics can result: one when the field count is not exactly one,
 * and one when the first field's type is not a complex type. Both are pinned to that interface's
 * source-fields property.
 */
package com.valmeto.metadata.common.transformation.source.evaluator;

import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.validation.Diagnostic;
import com.valmeto.imf.validation.Evaluator;
import com.valmeto.imf.validation.ObjectValidator;
import com.valmeto.imf.validation.UnresolvableEvaluatorException;
import com.valmeto.imf.validation.ValidationUtils;
import com.valmeto.metadata.common.transformation.evaluator.TransformationMsg;
import com.valmeto.metadata.common.transformation.source.SourceDataInterface;
import com.valmeto.metadata.common.transformation.source.SourceTx;
import com.valmeto.metadata.common.transformation.source.SourceTxField;
import com.valmeto.metadata.common.typesystem.typelibrary.ComplexType;

import java.util.ArrayList;
import java.util.List;

public class SourceTxEvaluator implements Evaluator{
	
	private static final String EXACTLY_ONE_FIELD_CONSTRAINT = "EXACTLY_ONE_FIELD";
	private static final String COMPLEX_TYPE_FIELD_CONSTRAINT = "COMPLEX_TYPE_FIELD";

	@Override
	public void evaluateConstraints(Object targetObject, List<Diagnostic> returnDiagnostics,
			ObjectValidator validationServiceProvider) throws UnresolvableEvaluatorException {
		
		SourceTx sourceTx = (SourceTx) targetObject;
		// Runs before the early return, so the source-class checks happen even for sources with no
		// data interfaces.
		validationServiceProvider.evaluateSuperObject(SourceTx.ICLASS, targetObject, returnDiagnostics);
		
		if (!sourceTx.hasDataInterfaces())
			return;
		
		// Only interface index zero is inspected. The cast throws ClassCastException if that
		// interface is not a SourceDataInterface.
		List<SourceTxField> fields = ((SourceDataInterface) sourceTx.getSourceInterfaces().get(0)).getSourceFields();
		// Example: zero fields yields only this diagnostic, since the next check skips empty
		// lists. Two fields whose first is not a complex type yields both diagnostics.
		if (fields.size() != 1) {
            Diagnostic diagnostic = new Diagnostic();
            diagnostic.setRootObject(sourceTx);
            List<IProperty> failProps = new ArrayList<IProperty>();
            IProperty failedProperty = SourceDataInterface.Properties.SOURCE_FIELDS;
            failProps.add(failedProperty);
            diagnostic.addFailureObject(sourceTx.getSourceInterfaces().get(0), failProps);
            diagnostic.setConstraintId(EXACTLY_ONE_FIELD_CONSTRAINT);
            String message = TransformationMsg.getText(
                TransformationMsg.EXACTLY_ONE_FIELD,
                ValidationUtils.getName(sourceTx));
            diagnostic.addErrorMessage(message);
            returnDiagnostics.add(diagnostic);
        }
		
		// The isEmpty guard keeps get(0) from throwing when there are no fields.
		if (!fields.isEmpty() && !(fields.get(0).getType() instanceof ComplexType)) {
			Diagnostic diagnostic = new Diagnostic();
            diagnostic.setRootObject(sourceTx);
            List<IProperty> failProps = new ArrayList<IProperty>();
            IProperty failedProperty = SourceDataInterface.Properties.SOURCE_FIELDS;
            failProps.add(failedProperty);
            diagnostic.addFailureObject(sourceTx.getSourceInterfaces().get(0), failProps);
            diagnostic.setConstraintId(COMPLEX_TYPE_FIELD_CONSTRAINT);
            String message = TransformationMsg.getText(
            	TransformationMsg.COMPLEX_TYPE_FIELD,
                ValidationUtils.getName(sourceTx));
            diagnostic.addErrorMessage(message);
            returnDiagnostics.add(diagnostic);
		}
		
		
	}

}

/*
 * Validates an InputTx after the super-object checks, using the fields of its first transformation
 * interface. It adds one diagnostic unless there is exactly one field, and another when the first
 * field's type is not a ComplexType. The two checks are independent, so two non-complex fields
 * produce both diagnostics. Each diagnostic names TX_FIELDS as the failing property.
 */
package com.valmeto.metadata.common.transformation.input.evaluator;

import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.validation.Diagnostic;
import com.valmeto.imf.validation.Evaluator;
import com.valmeto.imf.validation.ObjectValidator;
import com.valmeto.imf.validation.UnresolvableEvaluatorException;
import com.valmeto.imf.validation.ValidationUtils;
import com.valmeto.metadata.common.mapping.operation.InputInterface;
import com.valmeto.metadata.common.mapping.operation.InputTx;
import com.valmeto.metadata.common.transformation.TransformationField;
import com.valmeto.metadata.common.transformation.evaluator.TransformationMsg;
import com.valmeto.metadata.common.typesystem.typelibrary.ComplexType;

import java.util.ArrayList;
import java.util.List;

public class InputTxEvaluator implements Evaluator {

    /**
     * Constraint ids set on the diagnostics, one per check below.
     */
    private static final String EXACTLY_ONE_FIELD_CONSTRAINT = "EXACTLY_ONE_FIELD";
    private static final String COMPLEX_TYPE_FIELD_CONSTRAINT = "COMPLEX_TYPE_FIELD";


    @Override
    public void evaluateConstraints(Object targetObject, List<Diagnostic> returnDiagnostics, ObjectValidator validationServiceProvider)
        throws UnresolvableEvaluatorException {

        InputTx inputTx = (InputTx) targetObject;
        // The super-object evaluation appends its diagnostics to the same list before the checks
        // here add theirs.
        validationServiceProvider.evaluateSuperObject(InputTx.ICLASS, targetObject, returnDiagnostics);

        // With no interface the field list is empty, so the count check below reports it.
        List<TransformationField> fields = inputTx.getTxInterfaces().isEmpty() ? new ArrayList<TransformationField>() : inputTx.getTxInterfaces().get(0).getTxFields();

        if (fields.size() != 1) {
            Diagnostic diagnostic = new Diagnostic();
            diagnostic.setRootObject(inputTx);

            List<IProperty> failProps = new ArrayList<IProperty>();
            IProperty failedProperty = InputInterface.Properties.TX_FIELDS;
            failProps.add(failedProperty);
            // The transformation itself is the failure object when it has no interfaces; otherwise
            // the failure object is its first data interface.
            diagnostic.addFailureObject(inputTx.getTxInterfaces().isEmpty() ? inputTx : inputTx.getDataInterfaces().get(0), failProps);
            diagnostic.setConstraintId(EXACTLY_ONE_FIELD_CONSTRAINT);
            String message = TransformationMsg.getText(TransformationMsg.EXACTLY_ONE_FIELD, ValidationUtils.getName(inputTx));
            diagnostic.addErrorMessage(message);


            returnDiagnostics.add(diagnostic);

        }

        // The isEmpty guard keeps get(0) off an empty list; with zero fields only the count
        // diagnostic above is produced.
        if (!fields.isEmpty() && !(fields.get(0).getType() instanceof ComplexType)) {
            Diagnostic diagnostic = new Diagnostic();
            diagnostic.setRootObject(inputTx);

            List<IProperty> failProps = new ArrayList<IProperty>();
            IProperty failedProperty = InputInterface.Properties.TX_FIELDS;
            failProps.add(failedProperty);
            diagnostic.addFailureObject(inputTx.getDataInterfaces().get(0), failProps);
            diagnostic.setConstraintId(COMPLEX_TYPE_FIELD_CONSTRAINT);
            String message = TransformationMsg.getText(TransformationMsg.COMPLEX_TYPE_FIELD, ValidationUtils.getName(inputTx));
            diagnostic.addErrorMessage(message);


            returnDiagnostics.add(diagnostic);

        }
    }

}

/*
 * Validates a target transformation by first running the constraints inherited from the TargetTx
 * class. Then, when the transformation has data interfaces, it checks that the first interface
 * holds exactly one field and that this field's type is complex. Each failure appends a Diagnostic
 * to the caller's list. The Diagnostic names the interface's target-fields property, a constraint
 * id and a localized message built from the transformation's name.
 */
package com.valmeto.metadata.common.transformation.target.evaluator;

import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.validation.Diagnostic;
import com.valmeto.imf.validation.Evaluator;
import com.valmeto.imf.validation.ObjectValidator;
import com.valmeto.imf.validation.UnresolvableEvaluatorException;
import com.valmeto.imf.validation.ValidationUtils;
import com.valmeto.metadata.common.transformation.evaluator.TransformationMsg;
import com.valmeto.metadata.common.transformation.target.TargetDataInterface;
import com.valmeto.metadata.common.transformation.target.TargetTx;
import com.valmeto.metadata.common.transformation.target.TargetTxField;
import com.valmeto.metadata.common.typesystem.typelibrary.ComplexType;

import java.util.ArrayList;
import java.util.List;

/**
 * Evaluates constraints for TargetTx class.
 */
public class TargetTxEvaluator implements Evaluator
{
    /**
     * Constraint ids stored on the diagnostics, so each of the two failures can be told apart from
     * the inherited checks.
     */
    private static final String EXACTLY_ONE_FIELD_CONSTRAINT = "EXACTLY_ONE_FIELD";
    private static final String COMPLEX_TYPE_FIELD_CONSTRAINT = "COMPLEX_TYPE_FIELD";

    public void evaluateConstraints( Object targetObject, List<Diagnostic> returnDiagnostics, ObjectValidator validationServiceProvider )
        throws UnresolvableEvaluatorException
    {
        TargetTx targetTx = (TargetTx) targetObject;
        // Inherited TargetTx constraints run before the early return, so they apply even when no
        // data interface exists.
        validationServiceProvider.evaluateSuperObject(TargetTx.ICLASS, targetObject, returnDiagnostics);
        
        // If we don't have a data interface then we're done.
        if ( !targetTx.hasDataInterfaces() )
        {
            return;
        }
        
        // EXACTLY_ONE_FIELD
        List<TargetTxField> fields = ((TargetDataInterface)targetTx.getTargetInterfaces().get(0)).getTargetFields();
        // Only the first data interface is inspected, and both an empty list and a longer one fail
        // here; for example, two fields yield one EXACTLY_ONE_FIELD diagnostic.
        if ( fields.size() != 1 )
        {
            Diagnostic diagnostic = new Diagnostic();
            diagnostic.setRootObject(targetTx);
            List<IProperty> failProps = new ArrayList<IProperty>();
            IProperty failedProperty = TargetDataInterface.Properties.TARGET_FIELDS;
            failProps.add(failedProperty);
            diagnostic.addFailureObject(targetTx.getTargetInterfaces().get(0), failProps);
            diagnostic.setConstraintId(EXACTLY_ONE_FIELD_CONSTRAINT);
            String message = TransformationMsg.getText(TransformationMsg.EXACTLY_ONE_FIELD, ValidationUtils.getName(targetTx));
            diagnostic.addErrorMessage(message);
            returnDiagnostics.add(diagnostic);
        }
        
        // COMPLEX_TYPE_FIELD
        if ( !fields.isEmpty() && !(fields.get(0).getType() instanceof ComplexType) )
        {
            // The isEmpty guard keeps get(0) from throwing. With two fields whose first is not
            // complex, both diagnostics are added; with zero fields, only the EXACTLY_ONE_FIELD
            // one is.
            Diagnostic diagnostic = new Diagnostic();
            diagnostic.setRootObject(targetTx);
            List<IProperty> failProps = new ArrayList<IProperty>();
            IProperty failedProperty = TargetDataInterface.Properties.TARGET_FIELDS;
            failProps.add(failedProperty);
            diagnostic.addFailureObject(targetTx.getTargetInterfaces().get(0), failProps);
            diagnostic.setConstraintId(COMPLEX_TYPE_FIELD_CONSTRAINT);
            String message = TransformationMsg.getText(TransformationMsg.COMPLEX_TYPE_FIELD, ValidationUtils.getName(targetTx));
            diagnostic.addErrorMessage(message);
            returnDiagnostics.add(diagnostic);        
        }
    }
}

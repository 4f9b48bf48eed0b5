/*
 * Validates an AbstractTransformation for Hive. evaluateConstraints first runs the evaluator
 * registered for the AbstractTransformation class, then validates each field of every interface
 * through the ObjectValidator. It then calls doTxSpecificValidation, a hook that subclasses
 * override. By default the hook adds one diagnostic saying the transformation is not supported.
 * All evaluators add their diagnostics to the same returnDiagnostics list.
 */
package com.valmeto.metadata.common.transformation.evaluator.hive;

import com.valmeto.hive.HiveDiagnostic;
import com.valmeto.hive.HiveEvaluator;
import com.valmeto.imf.icore.IMFRuntime;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.validation.Diagnostic;
import com.valmeto.imf.validation.ObjectValidator;
import com.valmeto.imf.validation.UnresolvableEvaluatorException;
import com.valmeto.metadata.common.mapping.Mapping;
import com.valmeto.metadata.common.transformation.AbstractTransformation;
import com.valmeto.metadata.common.transformation.TransformationDataInterface;
import com.valmeto.metadata.common.transformation.TransformationField;

import java.util.ArrayList;
import java.util.List;

/**
 * Hive Evaluator for {@link AbstractTransformation}
 */
public class HiveAbstractTransformationEvaluator implements HiveEvaluator {
    /**
     * The constraint id set on the default "not supported" diagnostic.
     */
    private static final String TRANSFORMATION_NOT_SUPPORTED = "TRANSFORMATION_NOT_SUPPORTED";

    @Override
    public void evaluateConstraints(Object targetObject, List<Diagnostic> returnDiagnostics, ObjectValidator validationServiceProvider) 
    		throws UnresolvableEvaluatorException {

        AbstractTransformation tx = (AbstractTransformation) targetObject;
        // Runs the superclass checks first, so their diagnostics come before the field and
        // transformation-specific ones.
        validationServiceProvider.evaluateSuperObject(AbstractTransformation.ICLASS, tx, returnDiagnostics);
        validateFields(tx, returnDiagnostics, validationServiceProvider);
        doTxSpecificValidation(tx, returnDiagnostics, validationServiceProvider);
    }

	protected void validateFields(AbstractTransformation tx, List<Diagnostic> returnDiagnostics, ObjectValidator validationServiceProvider) {
		for(TransformationDataInterface group: tx.getTxInterfaces()) {
			for(TransformationField field: group.getTxFields()) {
				try {
					validationServiceProvider.evaluateObject(field, returnDiagnostics);
				} catch (UnresolvableEvaluatorException e) {
					// A field whose evaluator cannot be resolved is reported only through the
					// stack trace and adds no diagnostic. The remaining fields are still
					// validated.
					e.printStackTrace();
				}
			}
		}
		
	}

	/**
	 * The default adds one diagnostic whatever the transformation contains. It marks the
	 * transformation with the failing property Mapping.Properties.TRANSFORMATIONS.
	 */
	protected void doTxSpecificValidation(AbstractTransformation tx, List<Diagnostic> returnDiagnostics, ObjectValidator validationServiceProvider) throws UnresolvableEvaluatorException {

        Diagnostic diagnostic = new HiveDiagnostic();
        diagnostic.setRootObject(tx);
        List<IProperty> failProps = new ArrayList<IProperty>();
        IProperty failedProperty = Mapping.Properties.TRANSFORMATIONS;
        failProps.add(failedProperty);
        diagnostic.addFailureObject(tx, failProps);
        diagnostic.setConstraintId(TRANSFORMATION_NOT_SUPPORTED);
        // The message arguments are the transformation's name and the name of its IClass.
        String message = HivetransformationMsg.getText(HivetransformationMsg.TRANSFORMATION_NOT_SUPPORTED, tx.getName(), IMFRuntime.getInstance().getIClass(tx).getName());
        diagnostic.addErrorMessage(message);
        returnDiagnostics.add(diagnostic);
	}
}

/*
 * Validates a transformation for native execution as a fixed three-step template. First come the
 * object's inherited constraints, then every field of every data interface group, then a
 * transformation-specific hook that subclasses override. The target object must be an
 * AbstractTransformation, or the cast fails.
 */
package com.valmeto.metadata.common.transformation.evaluator.infanative;

import com.valmeto.imf.validation.Diagnostic;
import com.valmeto.imf.validation.ObjectValidator;
import com.valmeto.imf.validation.UnresolvableEvaluatorException;
import com.valmeto.infanative.NativeEvaluator;
import com.valmeto.metadata.common.transformation.AbstractTransformation;
import com.valmeto.metadata.common.transformation.TransformationDataInterface;
import com.valmeto.metadata.common.transformation.TransformationField;

import java.util.List;

public class InfaNativeAbstractTransformationEvaluator implements NativeEvaluator
{
        private static final String TRANSFORMATION_NOT_SUPPORTED = "TRANSFORMATION_NOT_SUPPORTED";
	
        @Override
        public void evaluateConstraints(Object targetObject, List<Diagnostic> returnDiagnostics, ObjectValidator validationServiceProvider)  throws UnresolvableEvaluatorException 
	{
            AbstractTransformation tx = (AbstractTransformation)targetObject;
            // Inherited constraints run first and add their diagnostics to the same list that the
            // field checks use.
            validationServiceProvider.evaluateSuperObject(AbstractTransformation.ICLASS, tx,returnDiagnostics);
            
			validateFields(tx, returnDiagnostics, validationServiceProvider);
			doTxSpecificValidation(tx, returnDiagnostics, validationServiceProvider);					
		}

        protected void validateFields(AbstractTransformation tx, List<Diagnostic> returnDiagnostics, ObjectValidator validationServiceProvider) 
		{							
                for(TransformationDataInterface group : tx.getTxInterfaces()) 
				{
                    for(TransformationField field: group.getTxFields())
					{
						try 
						{
							validationServiceProvider.evaluateObject(field, returnDiagnostics);
						} 
						catch (UnresolvableEvaluatorException e) 
						{
							// A field whose evaluator cannot be resolved has its stack trace
							// printed here, and the checks on the remaining fields continue.
							e.printStackTrace();
						}
					}
				}
		}
	
		/**
		 * Does nothing here; subclasses add their own checks. Any UnresolvableEvaluatorException
		 * that an override throws propagates out of evaluateConstraints.
		 */
		protected void doTxSpecificValidation(AbstractTransformation tx, List<Diagnostic> returnDiagnostics, ObjectValidator validationServiceProvider) throws UnresolvableEvaluatorException 	
		{
			
		}
}

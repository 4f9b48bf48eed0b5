/*
 * Validates a mapplet transformation placed in a Hive mapping by running the validator over the
 * mapplet it refers to. When that run reports failure, one extra error diagnostic is added. It
 * points at the mapplet transformation inside its containing mapping and names both the
 * transformation and the referenced mapplet, using message text from HivemappletMsg.
 */
package com.valmeto.metadata.common.mapping.mapplet.evaluator.hive;

import com.valmeto.hive.HiveDiagnostic;
import com.valmeto.imf.validation.Diagnostic;
import com.valmeto.imf.validation.ObjectValidator;
import com.valmeto.imf.validation.UnresolvableEvaluatorException;
import com.valmeto.imf.validation.ValidationUtils;
import com.valmeto.metadata.common.mapping.Mapping;
import com.valmeto.metadata.common.mapping.mapplet.MappletTx;
import com.valmeto.metadata.common.transformation.AbstractTransformation;
import com.valmeto.metadata.common.transformation.evaluator.hive.HiveAbstractTransformationEvaluator;

import java.text.MessageFormat;
import java.util.Collections;
import java.util.List;

public class HiveMappletTxEvaluator extends HiveAbstractTransformationEvaluator {

    /**
     * Constraint id put on the summary diagnostic raised when the referenced mapplet fails
     * validation.
     */
    private static final String INVALID_MAPPLET_CONSTRAINT = "INVALID_MAPPLET_CONSTRAINT";
    
    /* (non-Javadoc)
     * @see com.valmeto.metadata.common.transformation.evaluator.hive.HiveAbstractTransformationEvaluator#doTxSpecificValidation(com.valmeto.metadata.common.transformation.AbstractTransformation, java.util.List, com.valmeto.imf.validation.ObjectValidator)
     */
    @Override
    protected void doTxSpecificValidation(AbstractTransformation tx, List<Diagnostic> returnDiagnostics, ObjectValidator validationServiceProvider) throws UnresolvableEvaluatorException {
        final MappletTx mappletTx = (MappletTx)tx;
        final Mapping mapplet = mappletTx.getMapplet();
        // The container of the mapplet transformation is cast to Mapping and becomes the
        // diagnostic's root object.
        final Mapping mapping = (Mapping)ValidationUtils.getContainer(mappletTx);
        
        boolean isValid = true;
        // The caller's diagnostic list is passed through, and only a false result leads to the
        // summary diagnostic below.
        isValid = validationServiceProvider.evaluateObject(mapplet, returnDiagnostics);
        
        if (!isValid) {
            Diagnostic diagnostic = new HiveDiagnostic();
            diagnostic.setRootObject(mapping);
            diagnostic.addFailureObject(mappletTx, Collections.singletonList(Mapping.Properties.TRANSFORMATIONS));
            diagnostic.setConstraintId(INVALID_MAPPLET_CONSTRAINT);
    
            // The message text is fetched with no arguments applied, so the transformation name
            // and the mapplet name are substituted here as arguments 0 and 1.
            String errorMessage = MessageFormat.format(HivemappletMsg.getText(HivemappletMsg.INVALID_MAPPLET), 
                    ValidationUtils.getName(mappletTx),
                    ValidationUtils.getName(mapplet) );
            
            diagnostic.addErrorMessage(errorMessage);
            
            returnDiagnostics.add(diagnostic);
        }
    }
}

/*
 * Supplies the Hive validation evaluator for a mapplet output transformation, adding no checks
 * beyond those the shared Hive transformation evaluator base runs.
 */
package com.valmeto.metadata.common.mapping.mapplet.evaluator.hive;

import com.valmeto.imf.validation.Diagnostic;
import com.valmeto.imf.validation.ObjectValidator;
import com.valmeto.metadata.common.transformation.AbstractTransformation;
import com.valmeto.metadata.common.transformation.evaluator.hive.HiveAbstractTransformationEvaluator;

import java.util.List;

/**
 * Its transformation-specific hook does nothing, so a mapplet output transformation contributes no
 * diagnostics of its own here.
 */
public class HiveMappletOutputTxEvaluator extends HiveAbstractTransformationEvaluator {
    
    /* (non-Javadoc)
     * @see com.valmeto.metadata.common.transformation.evaluator.hive.HiveAbstractTransformationEvaluator#doTxSpecificValidation(com.valmeto.metadata.common.transformation.AbstractTransformation, java.util.List, com.valmeto.imf.validation.ObjectValidator)
     */
    @Override
    protected void doTxSpecificValidation(AbstractTransformation tx, List<Diagnostic> returnDiagnostics, ObjectValidator validationServiceProvider) { }
    
}

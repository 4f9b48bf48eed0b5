/*
 * Rejects every data object data source operation for Hive by adding a single
 * DOLOOKUP_NOT_SUPPORTED diagnostic. It neither inspects the target nor calls the validator, and
 * it always adds the diagnostic no matter what object is passed.
 */
package com.valmeto.metadata.dataobject.datasourceoperation.evaluator.hive;

import com.valmeto.hive.HiveDiagnostic;
import com.valmeto.hive.HiveEvaluator;
import com.valmeto.imf.validation.Diagnostic;
import com.valmeto.imf.validation.ObjectValidator;
import com.valmeto.imf.validation.UnresolvableEvaluatorException;
import com.valmeto.metadata.dataobject.datasourceoperation.DataObjectDataSourceOperation;

import java.util.Collections;
import java.util.List;

/**
 * Hive evaluator for DataObjectDataSourceOperation: always reports that the data object lookup
 * is not supported.
 */

public class HiveDataObjectDataSourceOperationEvaluator implements HiveEvaluator
{
    /**
     * This is the constraint id attached to the single diagnostic this evaluator produces.
     */
    private static final String DOLOOKUP_NOT_SUPPORTED_CONSTRAINT="DOLOOKUP_NOT_SUPPORTED";

    /*
     * (non-Javadoc)
     * @see com.valmeto.imf.validation.Evaluator#evaluateConstraints(java.lang.Object, java.util.List,
     * com.valmeto.imf.validation.ObjectValidator)
     */
    @Override
    public void evaluateConstraints(Object targetObject, List<Diagnostic> returnDiagnostics,
            ObjectValidator validationServiceProvider) throws UnresolvableEvaluatorException
    {
        // A HiveDiagnostic is created, but it is handled only through the base Diagnostic methods.
        Diagnostic   diagnostic = new HiveDiagnostic();
        diagnostic.setRootObject(targetObject);
        // The target is never cast, so whatever object is passed becomes both the root and the
        // failure object, with CDO as the failing property.
        diagnostic.addFailureObject(targetObject, Collections.singletonList(DataObjectDataSourceOperation.Properties.CDO));
        diagnostic.setConstraintId(DOLOOKUP_NOT_SUPPORTED_CONSTRAINT);
        
        // No parameters are passed, so getText returns the raw bundle string. If the bundle lacks
        // the code, it returns just the key "DOLOOKUP_NOT_SUPPORTED".
        String message =  HivedataobjectdsoMsg.getText(HivedataobjectdsoMsg.DOLOOKUP_NOT_SUPPORTED);
        diagnostic.addErrorMessage(message);
        returnDiagnostics.add(diagnostic);
            
    }

}

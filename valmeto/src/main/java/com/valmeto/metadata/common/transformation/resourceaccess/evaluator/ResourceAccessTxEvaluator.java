/*
 * Validates a resource access transformation. It first runs the evaluators of its supertype, then
 * checks its data source operation. A missing operation yields a single NO_DATA_OBJECT diagnostic.
 * An invalid operation is handled in one of two ways. If it is anonymous, its diagnostics are
 * re-rooted at the transformation itself. Otherwise an INVALID_DATA_OBJECT diagnostic is added,
 * and the diagnostics rooted at the operation are moved to the operation's semantic validation
 * root object.
 */
package com.valmeto.metadata.common.transformation.resourceaccess.evaluator;

import com.valmeto.imf.validation.Diagnostic;
import com.valmeto.imf.validation.Evaluator;
import com.valmeto.imf.validation.ObjectValidator;
import com.valmeto.imf.validation.UnresolvableEvaluatorException;
import com.valmeto.imf.validation.ValidationUtils;
import com.valmeto.metadata.common.core.evaluator.AdapterUtilsHelper;
import com.valmeto.metadata.common.datasourceoperation.DataSourceOperation;
import com.valmeto.metadata.common.datasourceoperation.evaluator.semantic.SemanticDataSourceOperation;
import com.valmeto.metadata.common.transformation.resourceaccess.ResourceAccessTx;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ResourceAccessTxEvaluator implements Evaluator {

    private static final String NO_DATA_OBJECT_CONSTRAINT = "NO_DATA_OBJECT";
    private static final String INVALID_DATA_OBJECT_CONSTRAINT = "INVALID_DATA_OBJECT";

    @Override
    public void evaluateConstraints(Object targetObject,
            List<Diagnostic> returnDiagnostics,
            ObjectValidator validationServiceProvider) throws UnresolvableEvaluatorException {
        ResourceAccessTx tx = (ResourceAccessTx) targetObject;
        // Supertype constraints run first, so their diagnostics precede those of the data source
        // operation in the caller's list.
        validationServiceProvider.evaluateSuperObject(ResourceAccessTx.ICLASS, tx, returnDiagnostics);

        validateDataSourceOperation(tx, returnDiagnostics, validationServiceProvider);


    }

    private void validateDataSourceOperation(ResourceAccessTx tx,
            List<Diagnostic> returnDiagnostics,
            ObjectValidator validationServiceProvider) throws UnresolvableEvaluatorException {
        DataSourceOperation dso = tx.getDso();
        // With no operation there is nothing to evaluate, so the method reports the gap and
        // returns early.
        if(dso == null)
        {
            Diagnostic diagnostic = new Diagnostic();
            diagnostic.setRootObject(tx);
            diagnostic.addFailureObject(tx, Collections.singletonList(ResourceAccessTx.Properties.DSO));
            diagnostic.setConstraintId(NO_DATA_OBJECT_CONSTRAINT);

            String message = ResourceaccesstxMsg.getText(ResourceaccesstxMsg.NO_DATA_OBJECT,tx.getName());
            diagnostic.addErrorMessage(message);
            returnDiagnostics.add(diagnostic);
            return;
        }
        // Diagnostics are collected apart from the caller's list so they can be re-rooted before
        // being added; the capacity of 2 is only a size hint.
        List<Diagnostic> diagnostics = new ArrayList<Diagnostic>(2);
        boolean isValid = validationServiceProvider.evaluateObject(dso, diagnostics);
        if(!isValid)
        {
            // Anonymity is decided by getAnonymousDso rather than by dso, and an anonymous
            // operation is reported as part of the transformation itself.
            boolean isAnonymousDSO = tx.getAnonymousDso() != null;
            if(isAnonymousDSO)
            {
                int count = diagnostics.size();
                for (int i = 0; i < count; i++) {
                    Diagnostic diag = diagnostics.get(i);
                    // Any diagnostic rooted at some DataSourceOperation, not only at dso, is moved
                    // to tx; all other diagnostics pass through unchanged.
                    if(diag.getRootObject() instanceof DataSourceOperation)
                    {
                        diag.setRootObject(tx);
                    }
                    returnDiagnostics.add(diag);
                }
            }
            else 
            {
                Diagnostic diagnostic = new Diagnostic();
                diagnostic.setRootObject(tx);
                diagnostic.addFailureObject(tx, Collections.singletonList(ResourceAccessTx.Properties.DSO));
                diagnostic.setConstraintId(INVALID_DATA_OBJECT_CONSTRAINT);
                
                // This root object supplies the second name in the message and becomes the new
                // root of the forwarded diagnostics.
                Object rootObject = getRootObject(dso);
                String message = ResourceaccesstxMsg.getText(ResourceaccesstxMsg.INVALID_DATA_OBJECT,ValidationUtils.getName(tx), ValidationUtils.getName(rootObject));
                diagnostic.addErrorMessage(message);
                returnDiagnostics.add(diagnostic);
                
                int count = diagnostics.size();
                for (int i = 0; i < count; i++) {
                    Diagnostic diag = diagnostics.get(i);
                    // Here only diagnostics rooted at exactly dso (by identity) are re-rooted, and
                    // they follow the summary diagnostic in the list.
                    if(diag.getRootObject() == dso)
                    {
                        diag.setRootObject(rootObject);
                    }
                    returnDiagnostics.add(diag);
                }
            }
        }
    }

    private Object getRootObject(DataSourceOperation dso) {
        // The operation is adapted to its semantic view, whose validation root object is used for
        // both naming and re-rooting.
        SemanticDataSourceOperation semanticDataSourceOperation = AdapterUtilsHelper.getAdapter(dso,SemanticDataSourceOperation.class);
        return semanticDataSourceOperation.getValidationRootObject();
    }

}

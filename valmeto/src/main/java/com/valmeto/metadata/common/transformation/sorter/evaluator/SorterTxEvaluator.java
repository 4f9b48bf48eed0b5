/*
 * Validates a sorter transformation and appends one Diagnostic per broken rule to the caller's
 * list. evaluateConstraints first runs the inherited checks through the validator, then requires a
 * data interface with at least one field. It then applies the row-scope rule, checks how many
 * fields are sort keys and finally applies the cache-size rule. A missing interface, an empty
 * field list or zero keys end evaluation early, so the later rules are not checked for that
 * object. Message text comes from SortertxMsg, and each diagnostic carries one of the constraint
 * ids declared at the bottom.
 */
package com.valmeto.metadata.common.transformation.sorter.evaluator;

import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.validation.Diagnostic;
import com.valmeto.imf.validation.Evaluator;
import com.valmeto.imf.validation.ObjectValidator;
import com.valmeto.imf.validation.UnresolvableEvaluatorException;
import com.valmeto.imf.validation.ValidationUtils;
import com.valmeto.metadata.common.transformation.evaluator.TransformationEvaluatorUtils;
import com.valmeto.metadata.common.transformation.sorter.SorterDataInterface;
import com.valmeto.metadata.common.transformation.sorter.SorterField;
import com.valmeto.metadata.common.transformation.sorter.SorterTx;

import java.util.ArrayList;
import java.util.List;

/**
 * Evaluator class for {@link SorterTx} It implements the constraints that are
 * applicable for the sorter transformation
 */
public final class SorterTxEvaluator implements Evaluator {

    /* (non-Javadoc)
     * @see com.valmeto.imf.validation.Evaluator#evaluateConstraints(java.lang.Object, java.util.List, com.valmeto.imf.validation.ObjectValidator)
     */
    public void evaluateConstraints(final Object targetObject, final List<Diagnostic> returnDiagnostics,
            final ObjectValidator validationServiceProvider) throws UnresolvableEvaluatorException {

        // Unchecked cast: a target that is not a SorterTx throws ClassCastException here.
        final SorterTx sorterTx = (SorterTx) targetObject;

        // Parent-class constraints run before the sorter-specific ones, so their diagnostics come
        // first in the list.
        validationServiceProvider.evaluateSuperObject(SorterTx.ICLASS, targetObject, returnDiagnostics);

        // sorterFields - minimum 1
        if (!sorterTx.hasSorterDataInterface()) {
            addNoFieldDiagnostic(sorterTx, returnDiagnostics);
            return;
        }
        
        // Only the first data interface is examined; any further ones are ignored by this
        // evaluator.
        final SorterDataInterface sorterDI = (SorterDataInterface) sorterTx.getSorterDataInterface().get(0); // should we give error for more than one DI?
        final List<SorterField> sorterFields = sorterDI.getSorterFields();
        final int fieldCount = sorterFields.size();
        if (fieldCount == 0) {
            addNoFieldDiagnostic(sorterTx, returnDiagnostics);
            return;
        }
        
        // sorterTx.scope - Row Scope (Optional)
        TransformationEvaluatorUtils.applyRowScopeExclusionConstraint(sorterTx, sorterTx.getScope(),
                SorterTx.Properties.SCOPE, returnDiagnostics, validationServiceProvider);
        
        // sorterTx - At least one sorter field should be a key
        int keyCount = 0;
        // Counts sort-key fields so the branches below can tell none, some and all apart; for
        // example, 3 fields with 2 keys give keyCount 2.
        for (SorterField sorterField : sorterFields) {
            if (sorterField.isSortKey()) {
                keyCount++;
            }
        }
        // With no key at all, the distinct rule is not checked and the cache-size rule is skipped.
        if (keyCount == 0) {
         // add diagnostic
            final Diagnostic diagnostic = new Diagnostic();

            diagnostic.setRootObject(sorterTx);
            final List<IProperty> failProps = new ArrayList<IProperty>();
            final IProperty failedProperty = SorterField.Properties.SORT_KEY;
            failProps.add(failedProperty);
            // The failure is attached to the first field's SORT_KEY property rather than to any
            // particular non-key field.
            diagnostic.addFailureObject(sorterFields.get(0), failProps);

            diagnostic.setConstraintId(AT_LEAST_ONE_SORTER_FIELD_IS_KEY_CONSTRAINT);
            
            final String message = SortertxMsg.getText(SortertxMsg.AT_LEAST_ONE_SORTER_FIELD_IS_KEY,
                    ValidationUtils.getName(sorterTx));

            diagnostic.addErrorMessage(message);

            returnDiagnostics.add(diagnostic);
            
            // we can't proceed further
            return;
        } else if (sorterTx.isDistinct() && keyCount != fieldCount) {
            // add diagnostic
            final Diagnostic diagnostic = new Diagnostic();

            // Reached only when distinct is set and some field is not a key. With 3 fields and 2
            // keys this fires, while the same fields pass without distinct. Unlike the zero-key
            // case, evaluation continues to the cache-size check.
            diagnostic.setRootObject(sorterTx);
            final List<IProperty> failProps = new ArrayList<IProperty>();
            final IProperty failedProperty = SorterField.Properties.SORT_KEY;
            failProps.add(failedProperty);
            diagnostic.addFailureObject(sorterFields.get(0), failProps);

            diagnostic.setConstraintId(EVERY_SORTER_FIELD_SHOULD_BE_KEY_CONSTRAINT);
            
            final String message = SortertxMsg.getText(SortertxMsg.EVERY_SORTER_FIELD_SHOULD_BE_KEY,
                    ValidationUtils.getName(sorterTx));

            diagnostic.addErrorMessage(message);

            returnDiagnostics.add(diagnostic);
        }
        
        // sorterTx - Cache Size
        TransformationEvaluatorUtils.applyCacheSizeConstraint(sorterTx, sorterTx.getCacheSize(),
                SorterTx.Properties.CACHE_SIZE, returnDiagnostics, validationServiceProvider);
    }
    
    /**
     * Builds the diagnostic used both when the data interface is absent and when it has no fields,
     * naming the transformation in the message.
     */
    private void addNoFieldDiagnostic(SorterTx sorterTx, List<Diagnostic> returnDiagnostics) {
        // add diagnostic
        final Diagnostic diagnostic = new Diagnostic();

        diagnostic.setRootObject(sorterTx);
        final List<IProperty> failProps = new ArrayList<IProperty>();
        final IProperty failedProperty = SorterTx.Properties.SORTER_DATA_INTERFACE;
        failProps.add(failedProperty);

        diagnostic.setConstraintId(AT_LEAST_ONE_SORTER_FIELD_CONSTRAINT);
        
        final String message = SortertxMsg.getText(SortertxMsg.AT_LEAST_ONE_SORTER_FIELD,
        		ValidationUtils.getName(sorterTx));

        diagnostic.addErrorMessage(message);

        returnDiagnostics.add(diagnostic);
    }
    
    private static final String AT_LEAST_ONE_SORTER_FIELD_CONSTRAINT = "AT_LEAST_ONE_SORTER_FIELD";

    private static final String AT_LEAST_ONE_SORTER_FIELD_IS_KEY_CONSTRAINT = "AT_LEAST_ONE_SORTER_FIELD_IS_KEY";

    private static final String EVERY_SORTER_FIELD_SHOULD_BE_KEY_CONSTRAINT = "EVERY_SORTER_FIELD_SHOULD_BE_KEY";

}

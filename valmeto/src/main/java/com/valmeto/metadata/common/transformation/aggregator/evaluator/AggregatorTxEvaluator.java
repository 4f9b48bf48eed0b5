/*
 * Validates an aggregator transformation in a fixed order: the constraints inherited from the
 * AggregatorTx class, the row-scope exclusion rule on its scope, field expression checks when the
 * transformation is reusable, and then the index and data cache sizes. Every check appends to the
 * same diagnostic list, so results come out in that order. validateAggregatorFields is public and
 * static and takes the parser context as a parameter, so it can run without an evaluator instance.
 */
package com.valmeto.metadata.common.transformation.aggregator.evaluator;

import com.valmeto.imf.validation.Diagnostic;
import com.valmeto.imf.validation.Evaluator;
import com.valmeto.imf.validation.ObjectValidator;
import com.valmeto.imf.validation.UnresolvableEvaluatorException;
import com.valmeto.metadata.common.transformation.aggregator.AggregatorDataInterface;
import com.valmeto.metadata.common.transformation.aggregator.AggregatorField;
import com.valmeto.metadata.common.transformation.aggregator.AggregatorTx;
import com.valmeto.metadata.common.transformation.evaluator.TransformationEvaluatorUtils;
import com.valmeto.metadata.common.transformation.evaluator.TransformationParserContext;
import com.valmeto.platform.sdk.expression.IParserContext;

import java.util.List;

public final class AggregatorTxEvaluator implements Evaluator {

    /**
     * @see com.valmeto.imf.validation.Evaluator#evaluateConstraints(Object, List, ObjectValidator)
     */
    @Override
    public void evaluateConstraints(Object targetObject, List<Diagnostic> returnDiagnostics,
            ObjectValidator validationServiceProvider) throws UnresolvableEvaluatorException {
        AggregatorTx aggregatorTx = (AggregatorTx) targetObject;
        
        validationServiceProvider.evaluateSuperObject(AggregatorTx.ICLASS, targetObject, returnDiagnostics);

        TransformationEvaluatorUtils.applyRowScopeExclusionConstraint(aggregatorTx, aggregatorTx.getScope(), AggregatorTx.Properties.SCOPE, returnDiagnostics, validationServiceProvider);
        // Non-reusable aggregators skip the field expression checks in this evaluator.
        if (TransformationEvaluatorUtils.isReusableTransformation(aggregatorTx)) { 
            // If user define agg expressions, use transformation parser context for reusable transformation. i.e. use of mapping paramters are not allowed
            IParserContext parserContext = new TransformationParserContext(aggregatorTx);
            validateAggregatorFields(aggregatorTx, parserContext, returnDiagnostics, validationServiceProvider);
        }
        // Both cache sizes go through the same constraint, but each is reported against its own
        // property.
        TransformationEvaluatorUtils.applyCacheSizeConstraint(aggregatorTx, aggregatorTx.getIndexCacheSize(), AggregatorTx.Properties.INDEX_CACHE_SIZE, returnDiagnostics, validationServiceProvider);
        TransformationEvaluatorUtils.applyCacheSizeConstraint(aggregatorTx, aggregatorTx.getDataCacheSize(), AggregatorTx.Properties.DATA_CACHE_SIZE, returnDiagnostics, validationServiceProvider);
    }

    /**
     * Runs the derivable-field checks on each field and passes that field's own group-by flag
     * along with the given parser context.
     */
    public static void validateAggregatorFields(AggregatorTx aggregatorTx, IParserContext parserContext, List<Diagnostic> returnDiagnostics, ObjectValidator validationServiceProvider) throws UnresolvableEvaluatorException {

        if (aggregatorTx.hasAggregatorInterface()) {
            // Only the first aggregator interface is inspected; without one, no field is checked.
            AggregatorDataInterface aggregatorDI = aggregatorTx.getAggregatorInterface().get(0);
            List<AggregatorField> aggregatorFields = aggregatorDI.getAggregatorFields();
            for (AggregatorField aggregatorField : aggregatorFields) {
                TransformationEvaluatorUtils.evaluateDerivableFieldConstraints(aggregatorField, aggregatorField.isGroupBy(), aggregatorTx, parserContext, returnDiagnostics,
                        validationServiceProvider);
            }
        }
    }

}

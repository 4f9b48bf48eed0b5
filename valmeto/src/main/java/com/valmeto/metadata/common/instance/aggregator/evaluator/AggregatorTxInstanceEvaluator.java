/*
 * Validates the field expressions of an Aggregator transformation as used by one mapping instance.
 * It skips instances whose transformation is of any other kind. For the rest, it builds a parser
 * context from the transformation and the semantic view of the containing mapping, then hands that
 * context, the caller's diagnostics list and the validator to the shared AggregatorTxEvaluator
 * field check.
 */
package com.valmeto.metadata.common.instance.aggregator.evaluator;

import com.valmeto.imf.validation.Diagnostic;
import com.valmeto.imf.validation.Evaluator;
import com.valmeto.imf.validation.ObjectValidator;
import com.valmeto.imf.validation.UnresolvableEvaluatorException;
import com.valmeto.imf.validation.ValidationUtils;
import com.valmeto.metadata.common.core.evaluator.AdapterUtilsHelper;
import com.valmeto.metadata.common.mapping.Instance;
import com.valmeto.metadata.common.mapping.Mapping;
import com.valmeto.metadata.common.mapping.evaluator.InstanceParserContext;
import com.valmeto.metadata.common.mapping.semantic.graph.SemanticMapping;
import com.valmeto.metadata.common.transformation.AbstractTransformation;
import com.valmeto.metadata.common.transformation.aggregator.AggregatorTx;
import com.valmeto.metadata.common.transformation.aggregator.evaluator.AggregatorTxEvaluator;
import com.valmeto.platform.sdk.expression.IParserContext;

import java.util.List;

public class AggregatorTxInstanceEvaluator implements Evaluator {

    /**
     * {@inheritDoc}
     */
    @Override
    public void evaluateConstraints(Object targetObject, List<Diagnostic> returnDiagnostics,
            ObjectValidator validationServiceProvider) throws UnresolvableEvaluatorException {

        // The target must be an Instance; any other type fails this cast with a
        // ClassCastException.
        Instance instance = (Instance) targetObject;

        // Check whether instance transformation is an Aggregator transformation
        AbstractTransformation tx = instance.getTransformation();
        // Non-aggregator instances, including ones with a null transformation, return here without
        // adding any diagnostics.
        if (!(tx instanceof AggregatorTx)) {
            return;
        }

        AggregatorTx aggregatorTx = (AggregatorTx) tx;

        // Get parent semantic mapping
        Mapping mapping = (Mapping) ValidationUtils.getContainer(instance);
        // The instance's container must be a Mapping. Its SemanticMapping adapter and the
        // aggregator together form the parser context for the field check.
        SemanticMapping semanticMapping = AdapterUtilsHelper.getAdapter(mapping, SemanticMapping.class);
        IParserContext parserContext = new InstanceParserContext(aggregatorTx, semanticMapping);

        // Validate expressions of fields
        AggregatorTxEvaluator.validateAggregatorFields(aggregatorTx, parserContext, returnDiagnostics,
                validationServiceProvider);
    }
}

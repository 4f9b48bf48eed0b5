/*
 * Hive counterpart of the aggregator instance check. For a mapping instance whose transformation
 * is an Aggregator, it builds a parser context from that transformation and the SemanticMapping
 * adapter of the containing mapping, then calls HiveAggregatorTxEvaluator to evaluate the field
 * expressions. Instances of other transformation kinds are skipped without any diagnostic.
 */
package com.valmeto.metadata.common.instance.aggregator.evaluator.hive;

import com.valmeto.hive.HiveEvaluator;
import com.valmeto.imf.validation.Diagnostic;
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
import com.valmeto.metadata.common.transformation.aggregator.evaluator.hive.HiveAggregatorTxEvaluator;
import com.valmeto.platform.sdk.expression.IParserContext;

import java.util.List;

/**
 * Instance evaluator for Aggregator transformation.
 */
public class HiveAggregatorTxInstanceEvaluator implements HiveEvaluator {

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void evaluateConstraints(Object targetObject, List<Diagnostic> returnDiagnostics,
			ObjectValidator validationServiceProvider) throws UnresolvableEvaluatorException {

		// Callers must pass an Instance; any other target type fails this cast.
		Instance instance = (Instance) targetObject;

		// Check whether instance transformation is an Aggregator
		AbstractTransformation tx = instance.getTransformation();
		// A null or non-aggregator transformation returns early, leaving returnDiagnostics
		// untouched.
		if (!(tx instanceof AggregatorTx)) {
			return;
		}

		AggregatorTx aggregatorTx = (AggregatorTx) tx;

		// Get parent semantic mapping
		Mapping mapping = (Mapping) ValidationUtils.getContainer(instance);
		// The cast assumes the instance's container is a Mapping; the adapter supplies the
		// semantic view paired with the aggregator below.
		SemanticMapping semanticMapping = AdapterUtilsHelper.getAdapter(mapping, SemanticMapping.class);
		// The argument order differs from the non-Hive check: in the call below, the diagnostics
		// list comes before the parser context.
		IParserContext parserContext = new InstanceParserContext(aggregatorTx, semanticMapping);

		// Evaluate fields and expressions
		HiveAggregatorTxEvaluator.evaluateFieldExpressions(aggregatorTx, returnDiagnostics, parserContext,
		        validationServiceProvider);
	}
}

/*
 * Checks the data conditions of a router transformation as placed in a mapping instance.
 * Expressions are resolved against an instance parser context built from the router and the
 * semantic adapter of its enclosing mapping. The condition validation itself is done by the shared
 * router evaluator, which adds its findings to the caller's diagnostics list.
 */
package com.valmeto.metadata.common.instance.router.evaluator;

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
import com.valmeto.metadata.common.transformation.router.RouterTx;
import com.valmeto.metadata.common.transformation.router.evaluator.RouterTxEvaluator;
import com.valmeto.platform.sdk.expression.IParserContext;

import java.util.List;

public class RouterTxInstanceEvaluator implements Evaluator {

	@Override
	public void evaluateConstraints(Object targetObject, List<Diagnostic> returnDiagnostics, ObjectValidator validationServiceProvider) throws UnresolvableEvaluatorException {
		Instance instance = (Instance) targetObject;
		AbstractTransformation obj = instance.getTransformation();
		// Instances holding any other transformation are ignored; a non-Instance argument fails at
		// the cast above.
		if(!(obj instanceof RouterTx)) {
			return;
		}
		RouterTx routerTx = (RouterTx) obj;
		
		// The parser context needs the mapping-level semantic view, so the container is looked up
		// first and then adapted.
		Mapping mapping = ValidationUtils.getContainer(instance);
		SemanticMapping semanticMapping = AdapterUtilsHelper.getAdapter(mapping, SemanticMapping.class);
		IParserContext parserContext = new InstanceParserContext(routerTx, semanticMapping);
		RouterTxEvaluator.validateDataConditions(routerTx, parserContext, returnDiagnostics);
	}

}

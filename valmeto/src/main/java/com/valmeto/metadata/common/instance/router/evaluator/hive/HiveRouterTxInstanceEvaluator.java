/*
 * Runs the Hive-specific router condition checks for a mapping instance whose transformation is a
 * router. It builds an instance parser context from the router and the semantic adapter of the
 * enclosing mapping. It then passes the diagnostics list, router and context to the Hive router
 * evaluator, which reports its findings into that list.
 */
package com.valmeto.metadata.common.instance.router.evaluator.hive;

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
import com.valmeto.metadata.common.transformation.router.RouterTx;
import com.valmeto.metadata.common.transformation.router.evaluator.hive.HiveRouterTxEvaluator;
import com.valmeto.platform.sdk.expression.IParserContext;

import java.util.List;

public class HiveRouterTxInstanceEvaluator implements HiveEvaluator{
	@Override
	public void evaluateConstraints(Object targetObject, List<Diagnostic> returnDiagnostics, ObjectValidator validationServiceProvider) throws UnresolvableEvaluatorException {
		Instance instance = (Instance) targetObject;
		AbstractTransformation obj = instance.getTransformation();
		// Only router transformations are checked; the cast above requires targetObject to be an
		// Instance.
		if(!(obj instanceof RouterTx)) {
			return;
		}
		RouterTx routerTx = (RouterTx) obj;
		Mapping mapping = ValidationUtils.getContainer(instance);
		SemanticMapping semanticMapping = AdapterUtilsHelper.getAdapter(mapping, SemanticMapping.class);
		IParserContext parserContext = new InstanceParserContext(routerTx, semanticMapping);
		// The argument order differs from the generic router call: the diagnostics list comes
		// first here.
		HiveRouterTxEvaluator.checkRouterCondtions(returnDiagnostics, routerTx, parserContext);
	}

}

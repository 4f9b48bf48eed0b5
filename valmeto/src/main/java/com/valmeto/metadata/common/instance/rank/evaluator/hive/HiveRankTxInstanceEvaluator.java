/*
 * Runs the Hive-specific field-expression checks for a mapping instance whose transformation is a
 * rank transformation. It builds an instance parser context from the rank transformation and the
 * semantic adapter of its enclosing mapping. All field checking is handed to the Hive rank
 * evaluator, which writes into the caller's diagnostics list.
 */
package com.valmeto.metadata.common.instance.rank.evaluator.hive;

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
import com.valmeto.metadata.common.transformation.rank.RankTx;
import com.valmeto.metadata.common.transformation.rank.evaluator.hive.HiveRankTxEvaluator;
import com.valmeto.platform.sdk.expression.IParserContext;

import java.util.List;

public class HiveRankTxInstanceEvaluator implements HiveEvaluator {
	
	@Override
	public void evaluateConstraints(Object targetObject, List<Diagnostic> returnDiagnostics, ObjectValidator validationServiceProvider) throws UnresolvableEvaluatorException {
		Instance instance = (Instance) targetObject;
		AbstractTransformation obj = instance.getTransformation();
		// Non-rank instances return without adding diagnostics; no rank-interface check happens
		// here before delegating, so any such handling rests with the Hive rank evaluator.
		if(!(obj instanceof RankTx)) {
			return;
		}
		RankTx rankTx = (RankTx) obj;
		
		Mapping mapping = ValidationUtils.getContainer(instance);
		SemanticMapping semanticMapping = AdapterUtilsHelper.getAdapter(mapping, SemanticMapping.class);
		IParserContext parserContext = new InstanceParserContext(rankTx, semanticMapping);
		HiveRankTxEvaluator.evaluateFieldExpressions(rankTx, returnDiagnostics, parserContext, validationServiceProvider);
	}
}

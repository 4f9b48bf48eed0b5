/*
 * Validates the rank fields of a mapping instance whose transformation is a rank transformation.
 * It resolves the instance's enclosing mapping, adapts it to a semantic mapping and builds an
 * instance parser context from it. Each field of the first rank interface, except the one named
 * RANKINDEX, is then checked through the shared derivable-field routine, which appends any
 * diagnostics to the caller's list.
 */
package com.valmeto.metadata.common.instance.rank.evaluator;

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
import com.valmeto.metadata.common.transformation.evaluator.TransformationEvaluatorUtils;
import com.valmeto.metadata.common.transformation.rank.RankDataInterface;
import com.valmeto.metadata.common.transformation.rank.RankField;
import com.valmeto.metadata.common.transformation.rank.RankTx;
import com.valmeto.platform.sdk.expression.IParserContext;

import java.util.List;

public class RankTxInstanceEvaluator implements Evaluator {

	@Override
	public void evaluateConstraints(Object targetObject, List<Diagnostic> returnDiagnostics, ObjectValidator validationServiceProvider) throws UnresolvableEvaluatorException {
		Instance instance = (Instance) targetObject;
		AbstractTransformation obj = instance.getTransformation();
		// targetObject must be an Instance, since the cast above throws otherwise; instances
		// holding any other transformation type produce no diagnostics.
		if(!(obj instanceof RankTx)) {
			return;
		}
		RankTx rankTx = (RankTx) obj;

		// Without a rank interface there are no fields to check, and the get(0) below would have
		// no element to read.
		if(!rankTx.hasRankInterface()) {
			return;
		}

		Mapping mapping = ValidationUtils.getContainer(instance);
		SemanticMapping semanticMapping = AdapterUtilsHelper.getAdapter(mapping, SemanticMapping.class);
		IParserContext parserContext = new InstanceParserContext(rankTx, semanticMapping);
		RankDataInterface rankDI = rankTx.getRankInterface().get(0);
		List<RankField> rankFields = rankDI.getRankFields();
		for(RankField rankField : rankFields) {
			// Matched case-insensitively, so rankindex or RankIndex is skipped too.
			if(rankField.getName().equalsIgnoreCase("RANKINDEX")) {
				continue;
			}
			TransformationEvaluatorUtils.evaluateDerivableFieldConstraints(rankField, false, rankTx, parserContext, returnDiagnostics, validationServiceProvider);
		}
	}
}

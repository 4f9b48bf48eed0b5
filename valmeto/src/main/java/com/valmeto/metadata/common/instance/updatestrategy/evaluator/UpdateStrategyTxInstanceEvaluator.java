/*
 * Checks the update-strategy rules of a mapping instance. An instance whose transformation is not
 * an UpdateStrategyTx is skipped. Otherwise the instance's containing Mapping is adapted to a
 * SemanticMapping, which is combined with the transformation into an InstanceParserContext.
 * UpdateStrategyTxEvaluator.validateUpdateStrategy then appends its findings to the caller's
 * diagnostic list.
 */
package com.valmeto.metadata.common.instance.updatestrategy.evaluator;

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
import com.valmeto.metadata.common.transformation.updatestrategy.UpdateStrategyTx;
import com.valmeto.metadata.common.transformation.updatestrategy.evaluator.UpdateStrategyTxEvaluator;
import com.valmeto.platform.sdk.expression.IParserContext;

import java.util.List;

/**
 * Validates the UpdateStrategyTx rules of an instance within its mapping.
 */
public class UpdateStrategyTxInstanceEvaluator 
		implements Evaluator {

	public UpdateStrategyTxInstanceEvaluator() {
	}
	
	public void evaluateConstraints(Object targetObject, List<Diagnostic> returnDiagnostics, ObjectValidator validationServiceProvider) throws UnresolvableEvaluatorException {
		final Instance instance = (Instance)targetObject;
		final AbstractTransformation tx = instance.getTransformation();
		// Instances holding any other kind of transformation produce no diagnostics from this
		// evaluator.
		if (!(tx instanceof UpdateStrategyTx)) {
			return;
		}
		UpdateStrategyTx usTx = (UpdateStrategyTx)tx;
        
		// Prepare the parsing context from the containing mapping.
		final Mapping mapping = (Mapping)ValidationUtils.getContainer(instance);
		final SemanticMapping sem = AdapterUtilsHelper.getAdapter(mapping,
				SemanticMapping.class);

		IParserContext parserContext = new InstanceParserContext(usTx, sem);
		
        // Diagnostics are added to returnDiagnostics in place, and nothing is returned to the
        // caller.
        UpdateStrategyTxEvaluator.validateUpdateStrategy(usTx, parserContext, returnDiagnostics);
		
	}

}

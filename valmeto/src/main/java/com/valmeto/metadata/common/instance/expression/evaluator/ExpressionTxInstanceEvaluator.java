/*
 * Validates the expression fields of an Expression transformation in the context of one mapping
 * instance. Instances whose transformation is not an ExpressionTx are ignored. For the rest, the
 * containing mapping is adapted to a SemanticMapping and combined with the transformation into an
 * InstanceParserContext. That context is passed, with the caller's diagnostics list and validator,
 * to ExpressionTxEvaluator.validateExpressionFields.
 */
package com.valmeto.metadata.common.instance.expression.evaluator;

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
import com.valmeto.metadata.common.transformation.expression.ExpressionTx;
import com.valmeto.metadata.common.transformation.expression.evaluator.ExpressionTxEvaluator;
import com.valmeto.platform.sdk.expression.IParserContext;

import java.util.List;

/**
 * Instance evaluator for Expression transformation
 */
public class ExpressionTxInstanceEvaluator implements Evaluator {
    @Override
    public void evaluateConstraints(Object targetObject, List<Diagnostic> returnDiagnostics, 
    		ObjectValidator validationServiceProvider)
                    throws UnresolvableEvaluatorException {
        // The target object must be an Instance, or this cast throws a ClassCastException.
        Instance instance = (Instance) targetObject;
        // check the instance transformation is an expression
        AbstractTransformation tx = instance.getTransformation();
        // instanceof is also false for a null transformation, so such instances return with no
        // diagnostics added.
        if (!(tx instanceof ExpressionTx)) {
            return;
        }
        ExpressionTx expressionTx = (ExpressionTx) tx;
        
        // get the parent semantic object from which links can be resolved
        Mapping mapping = (Mapping) ValidationUtils.getContainer(instance);
        // The cast assumes the instance is held directly by a Mapping; the adapter lookup supplies
        // its semantic form for the parser context.
        SemanticMapping semanticMapping = AdapterUtilsHelper.getAdapter(mapping, SemanticMapping.class);
        IParserContext parserContext = new InstanceParserContext(expressionTx, semanticMapping);
        
        //validate the expression string on the instance
        ExpressionTxEvaluator.validateExpressionFields(expressionTx, parserContext, returnDiagnostics, 
                		validationServiceProvider);
    }
}

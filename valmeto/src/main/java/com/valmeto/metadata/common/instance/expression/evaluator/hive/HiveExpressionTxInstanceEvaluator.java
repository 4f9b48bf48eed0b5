/*
 * Validates the field expressions of a mapping instance whose transformation is an expression
 * transformation, under the Hive evaluator contract. It casts the validated object to an Instance
 * and returns quietly for any other transformation type. It then builds a parser context from the
 * transformation and the semantic adapter of the enclosing mapping. Finally it hands both to
 * HiveExpressionTxEvaluator, which appends any problems to the caller's diagnostic list.
 */
package com.valmeto.metadata.common.instance.expression.evaluator.hive;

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
import com.valmeto.metadata.common.transformation.expression.ExpressionTx;
import com.valmeto.metadata.common.transformation.expression.evaluator.hive.HiveExpressionTxEvaluator;
import com.valmeto.platform.sdk.expression.IParserContext;

import java.util.List;

public class HiveExpressionTxInstanceEvaluator implements HiveEvaluator {
    public void evaluateConstraints(Object targetObject, List<Diagnostic> returnDiagnostics, ObjectValidator validationServiceProvider) throws UnresolvableEvaluatorException {
        // The cast throws ClassCastException for any target that is not an Instance, so this
        // evaluator only fits objects of that type.
        Instance instance = (Instance) targetObject;
        AbstractTransformation tx = instance.getTransformation();
        // Instances backed by other transformations are not errors here; the list is left
        // unchanged.
        if (!(tx instanceof ExpressionTx)) return;
        ExpressionTx expressionTx = (ExpressionTx) tx;
        // The instance's container is taken to be its Mapping, whose SemanticMapping adapter
        // supplies the mapping-level view the parser context needs.
        Mapping mapping = (Mapping) ValidationUtils.getContainer(instance);
        SemanticMapping semanticMapping = AdapterUtilsHelper.getAdapter(mapping, SemanticMapping.class);
        IParserContext parserContext = new InstanceParserContext(expressionTx, semanticMapping);
        // Results go into the caller's list rather than being returned, so diagnostics from
        // several evaluators collect in one place.
        HiveExpressionTxEvaluator.evaluateFieldExpressions(expressionTx, returnDiagnostics, parserContext, validationServiceProvider);
    }
}

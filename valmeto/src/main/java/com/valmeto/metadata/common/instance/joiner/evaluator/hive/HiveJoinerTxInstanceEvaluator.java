/*
 * Hive-specific check of a joiner instance's join condition. The target is cast to Instance, and
 * other transformation types are skipped with no diagnostics. The joiner is paired with the
 * enclosing mapping's SemanticMapping in an InstanceParserContext, and the result is handed to
 * HiveJoinerTxEvaluator. Unlike the general joiner evaluator, this one performs no same-source
 * check on the ports.
 */
package com.valmeto.metadata.common.instance.joiner.evaluator.hive;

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
import com.valmeto.metadata.common.transformation.joiner.JoinerTx;
import com.valmeto.metadata.common.transformation.joiner.evaluator.hive.HiveJoinerTxEvaluator;
import com.valmeto.platform.sdk.expression.IParserContext;

import java.util.List;

public class HiveJoinerTxInstanceEvaluator implements HiveEvaluator {

    @Override
    public void evaluateConstraints(Object targetObject, List<Diagnostic> returnDiagnostics,
            ObjectValidator validationServiceProvider) throws UnresolvableEvaluatorException {
        Instance instance = (Instance) targetObject;
        AbstractTransformation tx = instance.getTransformation();
        // Returning leaves the caller's list unchanged for any non-joiner transformation.
        if (!(tx instanceof JoinerTx))
            return;
        JoinerTx joinerTx = (JoinerTx) tx;
        // The container cast assumes the instance belongs directly to a Mapping; otherwise
        // ClassCastException is thrown.
        Mapping mapping = (Mapping) ValidationUtils.getContainer(instance);
        SemanticMapping semanticMapping = AdapterUtilsHelper.getAdapter(mapping,
                SemanticMapping.class);
        IParserContext parserContext = new InstanceParserContext(joinerTx, semanticMapping);
        // The diagnostics list comes first here, the reverse of
        // JoinerTxEvaluator.validateJoinCondition, and findings are appended to it rather than
        // returned.
        HiveJoinerTxEvaluator.checkJoinCondtion(returnDiagnostics, joinerTx, parserContext);
    }

}

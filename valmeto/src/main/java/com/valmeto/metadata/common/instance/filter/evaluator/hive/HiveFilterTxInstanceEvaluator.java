/*
 * Hive-specific check of a filter instance's condition. It follows the same steps as the general
 * filter evaluator: cast the target to Instance, skip non-filter transformations silently, and
 * derive a SemanticMapping from the enclosing Mapping. It then pair that mapping with the filter
 * in an InstanceParserContext and delegates to HiveFilterTxEvaluator. Any problems are appended to
 * the caller's list.
 */
package com.valmeto.metadata.common.instance.filter.evaluator.hive;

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
import com.valmeto.metadata.common.transformation.filter.FilterTx;
import com.valmeto.metadata.common.transformation.filter.evaluator.hive.HiveFilterTxEvaluator;
import com.valmeto.platform.sdk.expression.IParserContext;

import java.util.List;

public class HiveFilterTxInstanceEvaluator implements HiveEvaluator {
    @Override
    public void evaluateConstraints(Object targetObject, List<Diagnostic> returnDiagnostics,
                                    ObjectValidator validationServiceProvider) throws UnresolvableEvaluatorException {
        Instance instance = (Instance) targetObject;
        AbstractTransformation tx = instance.getTransformation();
        // A non-filter transformation yields no diagnostics from this evaluator.
        if (!(tx instanceof FilterTx))
            return;
        FilterTx filterTx = (FilterTx) tx;
        // The instance's container must be a Mapping, or the cast throws ClassCastException before
        // any check runs.
        Mapping mapping = (Mapping) ValidationUtils.getContainer(instance);
        SemanticMapping semanticMapping = AdapterUtilsHelper.getAdapter(mapping,
                SemanticMapping.class);
        IParserContext parserContext = new InstanceParserContext(filterTx, semanticMapping);
        // Here the diagnostics list is passed first, unlike
        // FilterTxEvaluator.validateFilterCondition, so keep the argument order when editing
        // either call.
        HiveFilterTxEvaluator.checkFilterCondtion(returnDiagnostics, filterTx, parserContext);
    }

}

/*
 * Checks the filter condition of a mapping instance whose transformation is a filter, as a general
 * evaluator rather than a Hive one. The target is cast to Instance, and non-filter transformations
 * are skipped without adding diagnostics. A parser context is built from the filter and the
 * semantic adapter of the enclosing mapping. FilterTxEvaluator then validates the condition
 * against that context and appends its findings to the shared diagnostics list.
 */
package com.valmeto.metadata.common.instance.filter.evaluator;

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
import com.valmeto.metadata.common.transformation.filter.FilterTx;
import com.valmeto.metadata.common.transformation.filter.evaluator.FilterTxEvaluator;
import com.valmeto.platform.sdk.expression.IParserContext;

import java.util.List;

public class FilterTxInstanceEvaluator implements Evaluator {

    @Override
    public void evaluateConstraints(Object targetObject, List<Diagnostic> returnDiagnostics, ObjectValidator validationServiceProvider) throws UnresolvableEvaluatorException {
        //Convert targetObject into the respective instance class
        Instance instance = (Instance) targetObject;
        //Cast the transformation object into respective transformation class
        AbstractTransformation tx = instance.getTransformation();
        // Returning here is deliberate: other transformation types belong to other evaluators, so
        // nothing is reported for them.
        if (!(tx instanceof FilterTx)) return;
        FilterTx filterTx = (FilterTx) tx;
        // The cast assumes every instance sits directly inside a Mapping; any other container
        // would throw ClassCastException.
        Mapping mapping = (Mapping) ValidationUtils.getContainer(instance);
        SemanticMapping semanticMapping = AdapterUtilsHelper.getAdapter(mapping, SemanticMapping.class);
        // The context combines the filter with mapping-level semantics, so the condition is parsed
        // with both in view.
        IParserContext parserContext = new InstanceParserContext(filterTx, semanticMapping);
        // This general evaluator takes the transformation first and the diagnostics last, the
        // reverse of the Hive filter evaluator's order.
        FilterTxEvaluator.validateFilterCondition(filterTx, parserContext, returnDiagnostics);
    }
}

/*
 * Validates a mapping the way its parent evaluator does, then checks its execution environments
 * only if it is a real mapping. A mapping is not real if any of its characteristics marks it as a
 * mapplet, a rule or a data object map. The inherited constraints always run first, and
 * isRealMapping decides afterwards whether the extra check applies.
 */
package com.valmeto.metadata.common.mapping.evaluator;

import com.valmeto.imf.validation.Diagnostic;
import com.valmeto.imf.validation.ObjectValidator;
import com.valmeto.imf.validation.UnresolvableEvaluatorException;
import com.valmeto.metadata.common.mapping.Characteristic;
import com.valmeto.metadata.common.mapping.Mapping;
import com.valmeto.metadata.common.mapping.dataobjectmap.DataObjectMapCharacteristic;
import com.valmeto.metadata.common.mapping.mapplet.MappletCharacteristic;
import com.valmeto.metadata.common.mapping.rule.RuleCharacteristic;

import java.util.List;

/**
 * Adds execution environment validation to the basic mapping validation for real mappings
 */
public class AbstractMappingObjectEvaluator extends AbstractBasicMappingEvaluator {
    @Override
    public void evaluateConstraints(final Object targetObject, final List<Diagnostic> returnDiagnostics, final ObjectValidator validationServiceProvider) throws UnresolvableEvaluatorException {
        // first do the inherited constraints
        super.evaluateConstraints(targetObject, returnDiagnostics, validationServiceProvider);

        // Any object that is not a Mapping fails this cast, after the inherited checks have run.
        Mapping targetMapping = (Mapping) targetObject;

        // mapplets, rules and data object maps get no execution environment validation
        if (isRealMapping(targetMapping)) {
            validateExecutionEnvironments(targetMapping, returnDiagnostics, validationServiceProvider);
        }
    }

    /**
     * Returns false at the first mapplet, rule or data object map characteristic. A mapping with
     * an empty characteristic list counts as real and gets the environment check.
     */
    private boolean isRealMapping(Mapping targetMapping) {
        List<Characteristic> characteristics = targetMapping.getCharacteristics();
        for (Characteristic characteristic : characteristics) {
            if (characteristic instanceof MappletCharacteristic || characteristic instanceof RuleCharacteristic || characteristic instanceof DataObjectMapCharacteristic) {
                return false;
            }
        }

        return true;
    }
}

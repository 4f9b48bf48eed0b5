/*
 * Validates a mapping for Hive in three passes, in this order, each appending to the caller's
 * diagnostic list: the checks registered for the generic Mapping class, then each runtime
 * characteristic, then each instance. Diagnostics from the last two passes are gathered per item
 * in a scratch list, stamped with the mapping as root object, and moved to the caller's list. For
 * an instance whose transformation is in the mapping's own transformation list, each diagnostic is
 * replaced by a new one built through MappingUtils with the instance. Otherwise the original
 * diagnostic is passed on.
 */
package com.valmeto.metadata.common.mapping.evaluator.hive;

import com.valmeto.hive.HiveDiagnostic;
import com.valmeto.hive.HiveEvaluator;
import com.valmeto.imf.validation.Diagnostic;
import com.valmeto.imf.validation.ObjectValidator;
import com.valmeto.imf.validation.UnresolvableEvaluatorException;
import com.valmeto.metadata.common.mapping.Characteristic;
import com.valmeto.metadata.common.mapping.Instance;
import com.valmeto.metadata.common.mapping.Mapping;
import com.valmeto.metadata.common.mapping.evaluator.MappingUtils;
import com.valmeto.metadata.common.runtime.RuntimeCharacteristic;
import com.valmeto.metadata.common.transformation.AbstractTransformation;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class HiveMappingEvaluator implements HiveEvaluator {

    public HiveMappingEvaluator() {
    }

    public void evaluateConstraints(Object targetObject, List<Diagnostic> returnDiagnostics, ObjectValidator validationServiceProvider) throws UnresolvableEvaluatorException {
    	Mapping targetMapping = (Mapping)targetObject;
        // Runs the validations registered for the Mapping class on this object before the
        // Hive-specific passes, so their diagnostics come first in the list.
        validationServiceProvider.evaluateSuperObject(Mapping.ICLASS, targetMapping, returnDiagnostics);
        this.validateRuntimeCharacteristic(targetMapping, returnDiagnostics, validationServiceProvider);
        this.validateTransformations(targetMapping, returnDiagnostics, validationServiceProvider);
    }

    private void validateRuntimeCharacteristic(Mapping targetMapping, List<Diagnostic> returnDiagnostics, ObjectValidator validationServiceProvider) throws UnresolvableEvaluatorException {
        List<Characteristic> characteristics = targetMapping.getCharacteristics();
        // Scratch list, so only the current characteristic's diagnostics get the root object set.
        // It is cleared after each use; otherwise earlier findings would be added again for the
        // next characteristic.
        List<Diagnostic> newDiags = new ArrayList<Diagnostic>();
        Iterator<Characteristic> characteristicIterator = characteristics.iterator();

        while(characteristicIterator.hasNext()) {
            Characteristic characteristic = characteristicIterator.next();
            // Characteristics of any other kind are skipped entirely.
            if(characteristic instanceof RuntimeCharacteristic) {
                validationServiceProvider.evaluateObject(characteristic, newDiags);
                Iterator<Diagnostic> diagIterator = newDiags.iterator();

                while(diagIterator.hasNext()) {
                    Diagnostic diag = diagIterator.next();
                    diag.setRootObject(targetMapping);
                    returnDiagnostics.add(diag);
                }

                newDiags.clear();
            }
        }

    }

    private void validateTransformations(Mapping targetMapping, List<Diagnostic> returnDiagnostics, ObjectValidator validationServiceProvider) throws UnresolvableEvaluatorException {
        List<Instance> instances = targetMapping.getInstances();
        List<Diagnostic> newDiags = new ArrayList<Diagnostic>();
        Diagnostic newDiag = null;
        Iterator<Instance> instanceIterator = instances.iterator();

        while(instanceIterator.hasNext()) {
            Instance instance = instanceIterator.next();
            AbstractTransformation tx = instance.getTransformation();
            // Here the instance itself is evaluated, whereas the native evaluator evaluates the
            // instance's transformation.
            validationServiceProvider.evaluateObject(instance, newDiags);
            boolean reusable = true;
            // reusable stays true only when the transformation is not among the mapping's own
            // transformations. For example, a transformation listed in getTransformations() takes
            // the copying branch below.
            if(targetMapping.getTransformations().contains(tx)) {
                reusable = false;
            }

            Diagnostic diag;
            Iterator<Diagnostic> diagIterator;
            if(newDiags.size() > 0) {
                if(reusable) {
                    diagIterator = newDiags.iterator();

                    while(diagIterator.hasNext()) {
                        diag = diagIterator.next();
                        diag.setRootObject(targetMapping);
                        returnDiagnostics.add(diag);
                    }
                } else {
                    diagIterator = newDiags.iterator();

                    while(diagIterator.hasNext()) {
                        diag = diagIterator.next();
                        diag.setRootObject(targetMapping);

                        // Keep the Hive-specific diagnostic type for the copy
                        if(diag instanceof HiveDiagnostic) {
                            newDiag = new HiveDiagnostic();
                        } else {
                            newDiag = new Diagnostic();
                        }

                        // The copy, not the original diagnostic, is what reaches the caller; the
                        // original's root object was set just above.
                        MappingUtils.assignFailureObject(diag, newDiag, instance);
                        returnDiagnostics.add(newDiag);
                    }
                }

                newDiags.clear();
            }
        }

    }
}

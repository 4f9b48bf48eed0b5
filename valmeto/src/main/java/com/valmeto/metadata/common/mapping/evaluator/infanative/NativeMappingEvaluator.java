/*
 * Native-environment validation of a mapping checks only the transformations of its instances.
 * Each transformation is evaluated into a scratch list, and every resulting diagnostic gets the
 * mapping as its root object. It is then added to the caller's list as is, or, when the
 * transformation is one of the mapping's own transformations, as the diagnostic MappingUtils
 * builds from it and the instance.
 */
package com.valmeto.metadata.common.mapping.evaluator.infanative;

import com.valmeto.imf.validation.Diagnostic;
import com.valmeto.imf.validation.ObjectValidator;
import com.valmeto.imf.validation.UnresolvableEvaluatorException;
import com.valmeto.infanative.NativeEvaluator;
import com.valmeto.metadata.common.mapping.Instance;
import com.valmeto.metadata.common.mapping.Mapping;
import com.valmeto.metadata.common.mapping.evaluator.MappingUtils;
import com.valmeto.metadata.common.transformation.AbstractTransformation;

import java.util.ArrayList;
import java.util.List;

/**
 * Validates the transformations of a mapping for the native environment.
 */
public class NativeMappingEvaluator implements NativeEvaluator {
	
    public NativeMappingEvaluator() {
    }

    @Override
    public void evaluateConstraints(Object targetObject, List<Diagnostic> returnDiagnostics, ObjectValidator validationServiceProvider) throws UnresolvableEvaluatorException {
    	// A target that is not a Mapping fails here with ClassCastException.
    	Mapping targetMapping = (Mapping)targetObject;
        this.validateTransformations(targetMapping, returnDiagnostics, validationServiceProvider);        
    }

    
    private void validateTransformations(Mapping targetMapping, List<Diagnostic> returnDiagnostics, ObjectValidator validationServiceProvider) throws UnresolvableEvaluatorException {
        List<Instance> instances = targetMapping.getInstances();
        // Reused for every instance and cleared after each non-empty result, so no diagnostic is
        // reported twice.
        List<Diagnostic> newDiags = new ArrayList<Diagnostic>();
        
        for (Instance instance : instances) {
            AbstractTransformation tx = instance.getTransformation();
            validationServiceProvider.evaluateObject(tx, newDiags);
            boolean reusable = true;
            if (targetMapping.getTransformations().contains(tx)) {
            	reusable = false;
            }
            
            if (newDiags.size() > 0) {
            	if (reusable) {
                    for (Diagnostic diag : newDiags) {
                    	diag.setRootObject(targetMapping);
                        returnDiagnostics.add(diag);
                    }            		
            	} else {
                    for (Diagnostic diag : newDiags) {
                    	diag.setRootObject(targetMapping);
                    	// The object returned by assignFailureObject is what gets added, not diag
                    	// itself.
                    	returnDiagnostics.add(MappingUtils.assignFailureObject(diag, instance));
                    }            		
            	}
            	newDiags.clear();
            }
        }
    }
}

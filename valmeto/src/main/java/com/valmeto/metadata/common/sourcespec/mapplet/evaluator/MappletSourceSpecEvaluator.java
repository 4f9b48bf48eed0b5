/*
 * Validates a mapplet source spec. It runs the super-class evaluation first, then adds a
 * diagnostic if no source mapplet is set. If one is set, it evaluates that mapplet through the
 * same validator and adds a diagnostic if evaluation fails. Both diagnostics name the spec's
 * first-class parent and the SOURCE_MAPPLET property.
 */
package com.valmeto.metadata.common.sourcespec.mapplet.evaluator;

import com.valmeto.imf.validation.Diagnostic;
import com.valmeto.imf.validation.Evaluator;
import com.valmeto.imf.validation.ObjectValidator;
import com.valmeto.imf.validation.UnresolvableEvaluatorException;
import com.valmeto.imf.validation.ValidationUtils;
import com.valmeto.metadata.common.mapping.Mapping;
import com.valmeto.metadata.common.sourcespec.mapplet.MappletSourceSpec;

import java.util.Collections;
import java.util.List;

/**
 * Evaluator for {@link MappletSourceSpec}.
 */
public class MappletSourceSpecEvaluator implements Evaluator  {

	private static final String EMPTY_SOURCE_SPEC = "MAPPLETEMPTYSOURCESPEC";
	private static final String INVALID_SOURCE_SPEC = "MAPPLETINVALIDSOURCESPEC";	

	@Override
	public void evaluateConstraints(Object targetObject,
			List<Diagnostic> returnDiagnostics,
			ObjectValidator validationServiceProvider)
			throws UnresolvableEvaluatorException {

		// validate parent class
		validationServiceProvider.evaluateSuperObject(MappletSourceSpec.ICLASS, targetObject, returnDiagnostics);
		MappletSourceSpec sourceSpec = (MappletSourceSpec)targetObject;
		
		// check mapplet is specified
		if (sourceSpec.getSourceMapplet() == null) {
			// The diagnostic is rooted at the parent returned by getFirstClassParentObject, not at
			// the spec itself, but the failing property is still the spec's SOURCE_MAPPLET.
			Object profileDefintion = ValidationUtils.getFirstClassParentObject(sourceSpec);
			Diagnostic d = new Diagnostic();
			d.setRootObject(profileDefintion);
			d.addFailureObject(profileDefintion, Collections.singletonList(MappletSourceSpec.Properties.SOURCE_MAPPLET));
			d.setConstraintId(EMPTY_SOURCE_SPEC);
			d.addErrorMessage(MappletsourcespecMsg.getText(MappletsourcespecMsg.DATA_OBJECT_NOT_FOUND));
			returnDiagnostics.add(d);			
		} else {
					
			// validate the specified mapplet
			Mapping mapplet = sourceSpec.getSourceMapplet();
			// The same list is passed to the mapplet's own evaluation, and a false result adds
			// this diagnostic as well.
			if (!validationServiceProvider.evaluateObject(mapplet, returnDiagnostics)) {
				Object profileDefintion = ValidationUtils.getFirstClassParentObject(sourceSpec);
				Diagnostic d = new Diagnostic();
				d.setRootObject(profileDefintion);
				d.addFailureObject(profileDefintion, Collections.singletonList(MappletSourceSpec.Properties.SOURCE_MAPPLET));
				d.setConstraintId(INVALID_SOURCE_SPEC);
				// If the bundle lacks the code, getText falls back to the key plus the args: a
				// mapplet named m1 gives "DATA_OBJECT_INVALID [m1]".
				d.addErrorMessage(MappletsourcespecMsg.getText(MappletsourcespecMsg.DATA_OBJECT_INVALID, mapplet.getName()));
				returnDiagnostics.add(d);				
			}
			
		}
		
	}
		
}

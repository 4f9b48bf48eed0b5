/*
 * Validates a source spec that refers to a data source operation and appends diagnostics to the
 * caller's list. Super-type checks run first. Next comes either an empty-spec diagnostic when no
 * operation is set, or the operation's own evaluation when one is. The shared source-spec rule
 * checks run last. Diagnostics built here are rooted at the spec's nearest first-class parent and
 * name the source-DSO property.
 */
package com.valmeto.metadata.common.sourcespec.datasourceoperation.evaluator;

import com.valmeto.imf.validation.Diagnostic;
import com.valmeto.imf.validation.Evaluator;
import com.valmeto.imf.validation.ObjectValidator;
import com.valmeto.imf.validation.UnresolvableEvaluatorException;
import com.valmeto.imf.validation.ValidationUtils;
import com.valmeto.metadata.common.datasourceoperation.DataSourceOperation;
import com.valmeto.metadata.common.sourcespec.SourceSpecRuleEvaluatorUtil;
import com.valmeto.metadata.common.sourcespec.datasourceoperation.DSOSourceSpec;

import java.util.Collections;
import java.util.List;

/**
 * Evaluator logic for checking the constraints for {@link DSOSourceSpec} class
 * 
 */
public class DSOSourceSpecEvaluator implements Evaluator{

	//Constraint IDs for the DSOSourceSpec Evaluator class
	private static final String EMPTY_SOURCE_SPEC = "DSOEMPTYSOURCESPEC"; 
	private static final String INVALID_SOURCE_SPEC = "DSOINVALIDSOURCESPEC";

	/** Evaluates the constraints for a DSOSourceSpec object.
	 * <br>Precondition: None
	 * <br>Postcondition: returnDiagnostics are modified appropriately.
	 *  */
	public void evaluateConstraints(Object targetObject,
			List<Diagnostic> returnDiagnostics, ObjectValidator validationServiceProvider)
			throws UnresolvableEvaluatorException {
		validationServiceProvider.evaluateSuperObject(DSOSourceSpec.ICLASS, targetObject, returnDiagnostics);
		DSOSourceSpec sourceSpec = (DSOSourceSpec)targetObject;
		// Unlike the data-object evaluator, a missing operation does not end the checks, because
		// the rule validation below still runs.
		if(sourceSpec.getSourceDso()==null){
			Object profileDefintion = ValidationUtils.getFirstClassParentObject(sourceSpec);
			Diagnostic d = new Diagnostic();
			d.setRootObject(profileDefintion);
			d.addFailureObject(profileDefintion, Collections.singletonList(DSOSourceSpec.Properties.SOURCE_DSO));
			d.setConstraintId(EMPTY_SOURCE_SPEC);
			d.addErrorMessage(DsosourcespecMsg.getText(DsosourcespecMsg.DATA_OBJECT_NOT_FOUND));
			returnDiagnostics.add(d);
		}else{
			DataSourceOperation dso = sourceSpec.getSourceDso();
			// evaluateObject adds the operation's own diagnostics to the list. On a false result,
			// a second diagnostic naming the operation links the failure to the spec's parent.
			if(!validationServiceProvider.evaluateObject(dso, returnDiagnostics)) { 
				Object profileDefintion = ValidationUtils.getFirstClassParentObject(sourceSpec);
				Diagnostic d = new Diagnostic();
				d.setRootObject(profileDefintion);
				d.addFailureObject(profileDefintion, Collections.singletonList(DSOSourceSpec.Properties.SOURCE_DSO));
				d.setConstraintId(INVALID_SOURCE_SPEC);
				d.addErrorMessage(DsosourcespecMsg.getText(DsosourcespecMsg.DATA_OBJECT_INVALID,dso.getName()));
				returnDiagnostics.add(d);
			}
		}
		// This runs after either branch, so rule diagnostics follow the operation diagnostics in
		// the list, even when no operation is set.
		SourceSpecRuleEvaluatorUtil.validateAllRules(	validationServiceProvider, sourceSpec, returnDiagnostics);
	}
}

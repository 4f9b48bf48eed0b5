/*
 * Validates a source spec that names a canonical data object and appends diagnostics to the
 * caller's list. Super-type constraints run first through the validator. Then the referenced data
 * object and each of its read mappings are evaluated in turn. Every diagnostic built here is
 * rooted at the spec's nearest first-class parent, flags the source-CDO property on it, and takes
 * its text from CdosourcespecMsg.
 */
package com.valmeto.metadata.common.sourcespec.dataobject.evaluator;

import com.valmeto.imf.validation.Diagnostic;
import com.valmeto.imf.validation.Evaluator;
import com.valmeto.imf.validation.ObjectValidator;
import com.valmeto.imf.validation.UnresolvableEvaluatorException;
import com.valmeto.imf.validation.ValidationUtils;
import com.valmeto.metadata.canonical.datarecord.CanonicalDataObject;
import com.valmeto.metadata.common.mapping.Mapping;
import com.valmeto.metadata.common.sourcespec.dataobject.CDOSourceSpec;

import java.util.Collections;
import java.util.List;

/**
 * Evaluator logic for checking the constraints for {@link CDOSourceSpec} class
 * 
 */
public class CDOSourceSpecEvaluator implements Evaluator {

	//Constraint IDs for the CDOSourceSpec Evaluator class 
	private static final String EMPTY_SOURCE_SPEC = "CDOEMPTYSOURCESPEC"; 
	/**
	 * These two IDs separate a data object that is missing from one that is present but failed its
	 * own checks or its mappings' checks.
	 */
	private static final String INVALID_SOURCE_SPEC = "CDOINVALIDSOURCESPEC";

	/** Evaluates the constraints for a CDOSourceSpec object.
	 * <br>Precondition: None
	 * <br>Postcondition: returnDiagnostics are modified appropriately.
	 *  */
	public void evaluateConstraints(Object targetObject,
			List<Diagnostic> returnDiagnostics, ObjectValidator validationServiceProvider)
			throws UnresolvableEvaluatorException 
			{
		//Evaluate super object constraints
		validationServiceProvider.evaluateSuperObject(CDOSourceSpec.ICLASS, targetObject, returnDiagnostics);
		// A target that is not a CDOSourceSpec fails here with a ClassCastException.
		CDOSourceSpec sourceSpec = (CDOSourceSpec)targetObject;
		// With no data object there is nothing further to check, so only the empty-spec diagnostic
		// is added and the mapping checks are skipped.
		if(sourceSpec.getSourceCdo()==null) { 
			Object profileDefintion = ValidationUtils.getFirstClassParentObject(sourceSpec);
			Diagnostic d = new Diagnostic();
			d.setRootObject(profileDefintion);
			d.addFailureObject(profileDefintion, Collections.singletonList(CDOSourceSpec.Properties.SOURCE_CDO));
			d.setConstraintId(EMPTY_SOURCE_SPEC);
			d.addErrorMessage(CdosourcespecMsg.getText(CdosourcespecMsg.DATA_OBJECT_NOT_FOUND));
			returnDiagnostics.add(d);
		}
		else {
			CanonicalDataObject dataObject = sourceSpec.getSourceCdo();
			// evaluateObject appends the data object's own diagnostics to the same list, and the
			// extra diagnostic here ties that failure back to the spec's parent. A false result
			// does not stop the mapping checks below.
			if(!validationServiceProvider.evaluateObject(dataObject, returnDiagnostics)) {
				Object profileDefintion = ValidationUtils.getFirstClassParentObject(sourceSpec);
				Diagnostic d = new Diagnostic();
				d.setRootObject(profileDefintion);
				d.addFailureObject(profileDefintion, Collections.singletonList(CDOSourceSpec.Properties.SOURCE_CDO));
				d.setConstraintId(INVALID_SOURCE_SPEC);
				d.addErrorMessage(CdosourcespecMsg.getText(CdosourcespecMsg.DATA_OBJECT_INVALID,dataObject.getName()));
				returnDiagnostics.add(d);
			}
			List<Mapping> mappings = dataObject.getReadMappings();
			// A null or empty mapping list also counts as invalid. A data object that failed above
			// and has no mappings therefore yields two identical INVALID diagnostics.
			if(mappings != null && !mappings.isEmpty()){
				// Every mapping is evaluated even after one fails, and each failing mapping adds
				// its own copy of the same diagnostic, so three bad mappings give three entries.
				for(int i=0; i<mappings.size(); i++){
					Mapping mapping = mappings.get(i);
					if((!validationServiceProvider.evaluateObject(mapping, returnDiagnostics))) { 
						Object profileDefintion = ValidationUtils.getFirstClassParentObject(sourceSpec);
						Diagnostic d = new Diagnostic();
						d.setRootObject(profileDefintion);
						d.addFailureObject(profileDefintion, Collections.singletonList(CDOSourceSpec.Properties.SOURCE_CDO));
						d.setConstraintId(INVALID_SOURCE_SPEC);
						d.addErrorMessage(CdosourcespecMsg.getText(CdosourcespecMsg.DATA_OBJECT_INVALID,dataObject.getName()));
						returnDiagnostics.add(d);
					}
				}
			} else {
				Object profileDefintion = ValidationUtils.getFirstClassParentObject(sourceSpec);
				Diagnostic d = new Diagnostic();
				d.setRootObject(profileDefintion);
				d.addFailureObject(profileDefintion, Collections.singletonList(CDOSourceSpec.Properties.SOURCE_CDO));
				d.setConstraintId(INVALID_SOURCE_SPEC);
				d.addErrorMessage(CdosourcespecMsg.getText(CdosourcespecMsg.DATA_OBJECT_INVALID,dataObject.getName()));
				returnDiagnostics.add(d);
			}
		}
			}
}

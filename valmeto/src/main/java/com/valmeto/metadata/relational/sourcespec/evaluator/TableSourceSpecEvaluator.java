package com.valmeto.metadata.relational.sourcespec.evaluator;

import com.valmeto.imf.validation.Diagnostic;
import com.valmeto.imf.validation.Evaluator;
import com.valmeto.imf.validation.ObjectValidator;
import com.valmeto.imf.validation.UnresolvableEvaluatorException;
import com.valmeto.imf.validation.ValidationUtils;
import com.valmeto.metadata.common.sourcespec.SourceSpecRuleEvaluatorUtil;
import com.valmeto.metadata.relational.datarecord.RelationalRecord;
import com.valmeto.metadata.relational.sourcespec.TableSourceSpec;

import java.util.Collections;
import java.util.List;

/**
 * Evaluator for {@link TableSourceSpec} class
 */
public class TableSourceSpecEvaluator implements Evaluator {

	private static final String EMPTY_SOURCE_SPEC = "TABLEEMPTYSOURCESPEC";					// Constraint id for table source spec with null source table
	private static final String INVALID_SOURCE_SPEC = "TABLEINVALIDSOURCESPEC";				// Constraint id for invalid table source spec

	/**
	 * Validates the super class first, then the source table, then the source spec rules,
	 * appending every failure to returnDiagnostics rather than throwing.
	 */
	public void evaluateConstraints(Object targetObject,
			List<Diagnostic> returnDiagnostics,
			ObjectValidator validationServiceProvider)
			throws UnresolvableEvaluatorException {

		// Always evaluate the super object first
		validationServiceProvider.evaluateSuperObject(TableSourceSpec.ICLASS, targetObject, returnDiagnostics);
		
		// Check for table source spec with null source table
		TableSourceSpec sourceSpec = (TableSourceSpec)targetObject;
		// Only one of the two diagnostics below can be raised per call, and rule validation at the
		// end still runs in both cases.
		if(sourceSpec.getSourceTable() == null){
			// The root object for failure reporting is the first-class parent object of this source spec
			Object profileDefintion =  ValidationUtils.getFirstClassParentObject(sourceSpec);
			Diagnostic d = new Diagnostic();
			d.setRootObject(profileDefintion);
			d.addFailureObject(profileDefintion, Collections.singletonList(TableSourceSpec.Properties.SOURCE_TABLE));
			d.setConstraintId(EMPTY_SOURCE_SPEC);
			d.addErrorMessage(TablesourcespecMsg.getText(TablesourcespecMsg.DATA_OBJECT_NOT_FOUND));
			returnDiagnostics.add(d);
		}else{
			RelationalRecord table = sourceSpec.getSourceTable();
			// The table is validated through the same provider so its own diagnostics land in the
			// shared list; a separate entry is added here only when that validation fails.
			if(!validationServiceProvider.evaluateObject(table, returnDiagnostics)){
				Object profileDefintion =  ValidationUtils.getFirstClassParentObject(sourceSpec);
				Diagnostic d = new Diagnostic();
				d.setRootObject(profileDefintion);
				d.addFailureObject(profileDefintion, Collections.singletonList(TableSourceSpec.Properties.SOURCE_TABLE));	
				d.setConstraintId(INVALID_SOURCE_SPEC);
				// The table name fills the message placeholder, so this branch relies on the
				// source table being non-null, which the surrounding if guarantees.
				d.addErrorMessage(TablesourcespecMsg.getText(TablesourcespecMsg.DATA_OBJECT_INVALID,table.getName()));
				returnDiagnostics.add(d);
			}	
		}

		// Runs after the null and invalid-table checks regardless of their outcome, so rule
		// diagnostics are reported even for an empty source spec.
		SourceSpecRuleEvaluatorUtil.validateAllRules( validationServiceProvider,
				sourceSpec, returnDiagnostics);
	}

}

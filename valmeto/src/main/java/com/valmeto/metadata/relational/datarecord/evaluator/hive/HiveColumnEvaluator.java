/*
 * Validates a Hive column by first running the constraints inherited from Column through the
 * validator, then rejecting complex types. When the type name is struct, map or array, one
 * HiveDiagnostic is appended. It is rooted at the column, flags its TYPE property, carries
 * constraint id TYPE_UNSUPPORTED and holds a localized message.
 */
package com.valmeto.metadata.relational.datarecord.evaluator.hive;

import com.valmeto.hive.HiveDiagnostic;
import com.valmeto.hive.HiveEvaluator;
import com.valmeto.imf.validation.Diagnostic;
import com.valmeto.imf.validation.ObjectValidator;
import com.valmeto.imf.validation.UnresolvableEvaluatorException;
import com.valmeto.metadata.relational.datarecord.Column;

import java.text.MessageFormat;
import java.util.Collections;
import java.util.List;

/**
 *  HiveColumnEvaluator evaluates constraints on the Hive column.
 */
public class HiveColumnEvaluator implements HiveEvaluator {

	
	private static final String TYPE_UNSUPPORTED_CONSTRAINT = "TYPE_UNSUPPORTED";
	
	
	public void evaluateConstraints(Object targetObject, List<Diagnostic> returnDiagnostics,
			ObjectValidator validationServiceProvider) throws UnresolvableEvaluatorException {
		Column column = (Column)targetObject;
		//call super class evaluator 
		validationServiceProvider.evaluateSuperObject(Column.ICLASS, column, returnDiagnostics);
		
		String typeName = column.getType().getName();
		
		// Matching ignores case, so "STRUCT" or "Map" also fail; any other type name adds nothing.
		if (typeName.equalsIgnoreCase("struct") || typeName.equalsIgnoreCase("map") || typeName.equalsIgnoreCase("array")){
			
			Diagnostic diagnostic = new HiveDiagnostic();
			diagnostic.setRootObject(column);
	    	diagnostic.addFailureObject(column, Collections.singletonList(Column.Properties.TYPE));
	    	diagnostic.setConstraintId(TYPE_UNSUPPORTED_CONSTRAINT);
	    	
	    	// getText without arguments returns the raw bundle pattern (or the key
	    	// "TYPE_UNSUPPORTED" if the bundle lacks it), and MessageFormat then fills in the
	    	// column name and type name.
	    	String message = MessageFormat.format(HiverelationaldatarecordMsg.getText(HiverelationaldatarecordMsg.TYPE_UNSUPPORTED), column.getName(),
                    column.getType().getName());
			diagnostic.addErrorMessage(message);
	    	returnDiagnostics.add(diagnostic);
		}
	}
	
	
	

}

package com.valmeto.metadata.sap.table.datarecord.evaluator;

import com.valmeto.adapters.typesystem.sap.SAPTableTypeSystem;
import com.valmeto.imf.validation.Diagnostic;
import com.valmeto.imf.validation.Evaluator;
import com.valmeto.imf.validation.ObjectValidator;
import com.valmeto.imf.validation.UnresolvableEvaluatorException;
import com.valmeto.metadata.common.typesystem.DataType;
import com.valmeto.metadata.common.typesystem.util.TypeSystemUtils;
import com.valmeto.metadata.sap.table.datarecord.SAPTableField;

import java.text.MessageFormat;
import java.util.Collections;
import java.util.List;

/**
 * Validates precision and scale of a table field against the type system's bounds for its data
 * type.
 */
public final class SAPTableFieldEvaluator implements Evaluator {
    /**
     * Constants for constraint Ids
     */
    private static final String INVALID_PRECISION_CONSTRAINT = "INVALID_PRECISION";
    private static final String INVALID_SCALE_CONSTRAINT = "INVALID_SCALE";
    private static final String SCALE_PREC_MISMATCH_CONSTRAINT = "SCALE_PREC_MISMATCH";
    
	public void evaluateConstraints(Object targetObject, List<Diagnostic> returnDiagnostics, ObjectValidator validationServiceProvider) throws UnresolvableEvaluatorException {

		// validate super class constraints
        SAPTableField column = (SAPTableField) targetObject;
		validationServiceProvider.evaluateSuperObject(SAPTableField.ICLASS,column,returnDiagnostics);
		
		// check precision and scale validity
		long prec = column.getPrecision();
        int scale = column.getScale();
		// Untyped fields and the fltp type are skipped entirely, so no precision or scale check is
		// made for them.
		if (column.getType() != null && column.getType() != SAPTableTypeSystem.fltpDT) {
		    boolean validPrec = false;
	        boolean validScale = false;
		    DataType dType = (DataType) column.getType();
    		// add a diagnostic if the precision is invalid
    		if (prec <= TypeSystemUtils.INSTANCE.getPrecisionMaximumValue(dType) &&
    				prec >= TypeSystemUtils.INSTANCE.getPrecisionMinimumValue(dType) ) {
    		    validPrec = true;
    		}
    		else if (dType == SAPTableTypeSystem.charDT && prec == 0 && scale == 0) { // special case for char
                validPrec = true;
            }
    		else {
    		    // add diagnostic with invalid precision error
    	        Diagnostic diagnostic = new Diagnostic();
                // add the root object
                diagnostic.setRootObject(column);
                // Add the failure object
                diagnostic.addFailureObject(column, Collections.singletonList(SAPTableField.Properties.PRECISION));
                diagnostic.setConstraintId(INVALID_PRECISION_CONSTRAINT);
                // Generate a message for the diagnostic
                String message = MessageFormat.format(SapdatarecordMsg.getText(SapdatarecordMsg.INVALID_PRECISION), 
                        prec, column.getName(), column.getType().getName());
                diagnostic.addErrorMessage(message);
                returnDiagnostics.add(diagnostic);
    		}

    		// add a diagnostic if the scale is invalid
            if (scale <= TypeSystemUtils.INSTANCE.getScaleMaximumValue(dType) &&
                    scale >= TypeSystemUtils.INSTANCE.getScaleMinimumValue(dType) ) {
                validScale = true;
            }
            else {
                // add diagnostic with invalid scale error
                Diagnostic diagnostic = new Diagnostic();
                // add the root object
                diagnostic.setRootObject(column);
                // Add the failure object
                diagnostic.addFailureObject(column, Collections.singletonList(SAPTableField.Properties.SCALE));
                diagnostic.setConstraintId(INVALID_SCALE_CONSTRAINT);
                // Generate a message for the diagnostic
                String message = MessageFormat.format(SapdatarecordMsg.getText(SapdatarecordMsg.INVALID_SCALE), 
                        scale, column.getName(), column.getType().getName());
                diagnostic.addErrorMessage(message);
                returnDiagnostics.add(diagnostic);
            }
            
            // check precision and scale mismatch
            // note that: this check applies only if scale and precision are valid
            if (validPrec && validScale && scale > TypeSystemUtils.INSTANCE.getMaximumScaleBasedonPrecision(dType, (int) prec)) {
                // add diagnostic with precision and scale mismatch
                Diagnostic diagnostic = new Diagnostic();
                // add the root object
                diagnostic.setRootObject(column);
                // Add the failure object
                diagnostic.addFailureObject(column, Collections.singletonList(SAPTableField.Properties.SCALE));
                diagnostic.setConstraintId(SCALE_PREC_MISMATCH_CONSTRAINT);
                // Generate a message for the diagnostic
                String message = MessageFormat.format(SapdatarecordMsg.getText(SapdatarecordMsg.SCALE_PREC_MISMATCH), 
                        scale, prec, column.getName(), column.getType().getName());
                diagnostic.addErrorMessage(message);
                returnDiagnostics.add(diagnostic);
            }
		}
	}
}

/*
 * Checks that a column's precision and scale fall within the ranges its data type allows, once for
 * the native type and once for the ODBC type. The super object is evaluated first, so inherited
 * diagnostics come before the column's own. Each failed check appends a Diagnostic whose root and
 * failure object are the column, with a constraint id and a message built from
 * RelationaldatarecordMsg text. Each block checks precision and scale separately, then checks
 * scale against precision only if both of those passed. A null native or ODBC type skips that
 * block entirely.
 */
package com.valmeto.metadata.relational.datarecord.evaluator;

import com.valmeto.adapters.typesystem.relational.DB2TypeSystem;
import com.valmeto.adapters.typesystem.relational.DB2iTypeSystem;
import com.valmeto.adapters.typesystem.relational.DB2zTypeSystem;
import com.valmeto.adapters.typesystem.relational.InformixTypeSystem;
import com.valmeto.adapters.typesystem.relational.MySQLTypeSystem;
import com.valmeto.adapters.typesystem.relational.OracleTypeSystem;
import com.valmeto.adapters.typesystem.relational.SqlServerTypeSystem;
import com.valmeto.adapters.typesystem.relational.SybaseTypeSystem;
import com.valmeto.adapters.typesystem.relational.TeradataTypeSystem;
import com.valmeto.imf.validation.Diagnostic;
import com.valmeto.imf.validation.Evaluator;
import com.valmeto.imf.validation.ObjectValidator;
import com.valmeto.imf.validation.UnresolvableEvaluatorException;
import com.valmeto.metadata.common.typesystem.DataType;
import com.valmeto.metadata.common.typesystem.util.TypeSystemUtils;
import com.valmeto.metadata.relational.datarecord.Column;
import com.valmeto.metadata.seed.odbc.ODBC;

import java.text.MessageFormat;
import java.util.Collections;
import java.util.List;

/**
 * Validator evaluator definition for {@link com.valmeto.metadata.relational.datarecord.Column} IClass
 * to check for column constraints.
 */
public final class ColumnEvaluator implements Evaluator {
    /**
     * Constraint ids put on the diagnostics: the first three are for the native type, the last
     * three for the ODBC type.
     */
    private static final String INVALID_PRECISION_CONSTRAINT = "INVALID_PRECISION";
    private static final String INVALID_SCALE_CONSTRAINT = "INVALID_SCALE";
    private static final String SCALE_PREC_MISMATCH_CONSTRAINT = "SCALE_PREC_MISMATCH";
    private static final String INVALID_PRECISION_ODBC_CONSTRAINT = "INVALID_PRECISION_ODBC";
    private static final String INVALID_SCALE_ODBC_CONSTRAINT = "INVALID_SCALE_ODBC";
    private static final String SCALE_PREC_MISMATCH_ODBC_CONSTRAINT = "SCALE_PREC_MISMATCH_ODBC";

    /**
     * The cast below fails with ClassCastException if targetObject is not a Column.
     */
    @Override
    public void evaluateConstraints(Object targetObject,
                                    List<Diagnostic> returnDiagnostics, ObjectValidator validationServiceProvider)
            throws UnresolvableEvaluatorException {
    	Column column = (Column) targetObject;
        // evaluate super object
        validationServiceProvider.evaluateSuperObject(Column.ICLASS, column, returnDiagnostics);
        // All four values are read once, before the type checks: precision is a long and scale an
        // int, so precision is cast to int only where the helper needs it.
        long prec = column.getPrecision();
        int scale = column.getScale();
        long precODBC = column.getOdbcPrecision();
        int scaleODBC = column.getOdbcScale();
        // No native type means no native precision or scale checks, and this method reports no
        // diagnostic for the missing type.
        if( null != column.getType()) {
        	// These flags gate the scale-versus-precision check, so a value already out of range
        	// is not reported a second time as a mismatch.
        	boolean validPrec = false;
        	boolean validScale = false;
        	DataType dType =  (DataType)(column.getType());
        	/*
        	 * A varchar/varchar2 type with precision 0 and scale 0 is accepted
        	 * even when 0 is outside the type's precision range.
        	 */
        	if( ( ((prec  <=  TypeSystemUtils.INSTANCE.getPrecisionMaximumValue(dType)) && ( prec >= TypeSystemUtils.INSTANCE.getPrecisionMinimumValue(dType)))) ) {
        		validPrec = true;
        	} 
        	else if( ( dType == OracleTypeSystem.varchar2DT &&  prec == 0 && scale == 0) || 
        			 ( dType == OracleTypeSystem.varcharDT && prec == 0 && scale == 0) ||
        			 ( dType == SqlServerTypeSystem.varcharDT &&  prec == 0 && scale == 0) ||
        			 ( dType == DB2zTypeSystem.varcharDT &&  prec == 0 && scale == 0) ||
        			 ( dType == DB2TypeSystem.varcharDT &&  prec == 0 && scale == 0) ||
        			 ( dType == DB2iTypeSystem.varcharDT &&  prec == 0 && scale == 0) ||
        			 ( dType == TeradataTypeSystem.varcharDT &&  prec == 0 && scale == 0) ||
        			 ( dType == MySQLTypeSystem.varcharDT &&  prec == 0 && scale == 0) ||
        			 ( dType == SybaseTypeSystem.varcharDT &&  prec == 0 && scale == 0) ||
        			 ( dType == InformixTypeSystem.varcharDT &&  prec == 0 && scale == 0) ||
        			 ( dType == ODBC.varcharDT &&  prec == 0 && scale == 0)
        			) {
        		validPrec = true;
        	}
        	else {
	            // The failure property is PRECISION, so the diagnostic points at the column's
	            // precision rather than at the whole column.
	            Diagnostic diagnostic = new Diagnostic();
	            diagnostic.setRootObject(column);
	            diagnostic.addFailureObject(column,
	                    Collections.singletonList(Column.Properties.PRECISION));
	            diagnostic.setConstraintId(INVALID_PRECISION_CONSTRAINT);
	           
	            // getText with only an id returns the bundle pattern unformatted, so the arguments
	            // are filled in here: {0} precision, {1} column name, {2} type name. MessageFormat
	            // formats the long with locale grouping, for example 1000 becomes "1,000" in an
	            // English locale.
	            String message = MessageFormat.format(
	                    RelationaldatarecordMsg.getText(RelationaldatarecordMsg.INVALID_PRECISION),
	                    prec,
	                    column.getName(),
	                    column.getType().getName());
	            diagnostic.addErrorMessage(message);
	            returnDiagnostics.add(diagnostic);
        	}
        	// Scale is checked whatever the precision result was, so one column can get both
        	// INVALID_PRECISION and INVALID_SCALE.
        	if( ( ((scale <=  TypeSystemUtils.INSTANCE.getScaleMaximumValue(dType)) && ( scale >= TypeSystemUtils.INSTANCE.getScaleMinimumValue(dType)))) ) {
        		validScale = true;
        	} 
        	else {
		      Diagnostic diagnostic = new Diagnostic();
		      diagnostic.setRootObject(column);
		      diagnostic.addFailureObject(column,
		              Collections.singletonList(Column.Properties.SCALE));
		      diagnostic.setConstraintId(INVALID_SCALE_CONSTRAINT);
		      String message = MessageFormat.format(
		              RelationaldatarecordMsg.getText(RelationaldatarecordMsg.INVALID_SCALE),
		              scale,
		              column.getName(),
		              column.getType().getName());
		      diagnostic.addErrorMessage(message);
		      returnDiagnostics.add(diagnostic);
        	}
    	  // This runs only when both ranges passed, so the (int) cast gets a precision already
    	  // inside the type's range. If the helper returns 5 as the largest scale for precision 5,
    	  // a scale of 6 yields SCALE_PREC_MISMATCH.
    	  if ( validPrec && validScale && ( (scale  >  TypeSystemUtils.INSTANCE.getMaximumScaleBasedonPrecision(dType, (int)prec)))) {
    		 Diagnostic diagnostic = new Diagnostic();
    	      diagnostic.setRootObject(column);
    	      diagnostic.addFailureObject(column,
    	              Collections.singletonList(Column.Properties.SCALE));
    	      diagnostic.setConstraintId(SCALE_PREC_MISMATCH_CONSTRAINT);
    	      // Here the arguments are scale first and precision second, unlike the precision
    	      // message above.
    	      String message = MessageFormat.format(
    	              RelationaldatarecordMsg.getText(RelationaldatarecordMsg.SCALE_PREC_MISMATCH),
    	              scale,
    	              prec,
    	              column.getName(),
    	              column.getType().getName());
    	      diagnostic.addErrorMessage(message);
    	      returnDiagnostics.add(diagnostic);
    	  }	
        }
        // The ODBC block repeats the native checks with the ODBC getters and properties but has no
        // varchar exception, so an ODBC precision of 0 outside the range is always reported. Both
        // blocks run on their own, so a column can collect up to six diagnostics.
        if( null != column.getOdbcType()) {
    		boolean validPrec = false;
        	boolean validScale = false;
           	// As with the native type, the value must be a DataType or the cast throws.
           	DataType odbcType =  (DataType)(column.getOdbcType());
        	if( ( ((precODBC  <=  TypeSystemUtils.INSTANCE.getPrecisionMaximumValue(odbcType)) && ( precODBC >= TypeSystemUtils.INSTANCE.getPrecisionMinimumValue(odbcType)))) ) {
        		validPrec = true;
        	} 
        	else {
	            Diagnostic diagnostic = new Diagnostic();
	            diagnostic.setRootObject(column);
	            diagnostic.addFailureObject(column,
	                    Collections.singletonList(Column.Properties.ODBC_PRECISION));
	            diagnostic.setConstraintId(INVALID_PRECISION_ODBC_CONSTRAINT);
	           
	            String message = MessageFormat.format(
	                    RelationaldatarecordMsg.getText(RelationaldatarecordMsg.INVALID_PRECISION_ODBC),
	                    precODBC,
	                    column.getName(),
	                    column.getOdbcType().getName());
	            diagnostic.addErrorMessage(message);
	            returnDiagnostics.add(diagnostic);

        	}
        	if( ( ((scaleODBC <=  TypeSystemUtils.INSTANCE.getScaleMaximumValue(odbcType)) && ( scaleODBC >= TypeSystemUtils.INSTANCE.getScaleMinimumValue(odbcType)))) ) {
        		validScale = true;
        	} 
        	else {
		      Diagnostic diagnostic = new Diagnostic();
		      diagnostic.setRootObject(column);
		      diagnostic.addFailureObject(column,
		              Collections.singletonList(Column.Properties.ODBC_SCALE));
		      diagnostic.setConstraintId(INVALID_SCALE_ODBC_CONSTRAINT);
		      String message = MessageFormat.format(
		              RelationaldatarecordMsg.getText(RelationaldatarecordMsg.INVALID_SCALE_ODBC),
		              scaleODBC,
		              column.getName(),
		              column.getOdbcType().getName());
		      diagnostic.addErrorMessage(message);
		      returnDiagnostics.add(diagnostic);
        	}
        	// The mismatch check uses the ODBC_SCALE property and its own constraint id, so native
        	// and ODBC mismatches can be told apart.
        	if (validPrec && validScale && ( (scaleODBC  >  TypeSystemUtils.INSTANCE.getMaximumScaleBasedonPrecision(odbcType,(int) precODBC))) ) {
        		Diagnostic diagnostic = new Diagnostic();
    	      	      diagnostic.setRootObject(column);
    	      	      diagnostic.addFailureObject(column,
    	      	              Collections.singletonList(Column.Properties.ODBC_SCALE));
    	      	      diagnostic.setConstraintId(SCALE_PREC_MISMATCH_ODBC_CONSTRAINT);
    	      	      String message = MessageFormat.format(
    	      	              RelationaldatarecordMsg.getText(RelationaldatarecordMsg.SCALE_PREC_MISMATCH_ODBC),
    	      	              scaleODBC,
    	      	              precODBC,
    	      	              column.getName(),
    	      	              column.getOdbcType().getName());
    	      	      diagnostic.addErrorMessage(message);
    	      	      returnDiagnostics.add(diagnostic);
            }
        }

    }

}

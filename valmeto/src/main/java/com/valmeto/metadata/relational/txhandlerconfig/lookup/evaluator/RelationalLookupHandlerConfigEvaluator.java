/*
 * Flags an uncached lookup whose relational read operation already holds a non-blank SQL query.
 * The evaluator casts the target to a lookup handler config and reaches its lookup
 * transformation's data source operation. It returns with no diagnostic unless that operation is a
 * relational read. If the config is uncached and the query has non-whitespace text, it appends one
 * diagnostic that is rooted at the lookup transformation and points at the CACHED property.
 */
package com.valmeto.metadata.relational.txhandlerconfig.lookup.evaluator;

import com.valmeto.imf.validation.Diagnostic;
import com.valmeto.imf.validation.Evaluator;
import com.valmeto.imf.validation.ObjectValidator;
import com.valmeto.imf.validation.UnresolvableEvaluatorException;
import com.valmeto.imf.validation.ValidationUtils;
import com.valmeto.metadata.common.datasourceoperation.DataSourceOperation;
import com.valmeto.metadata.common.transformation.lookup.LookupTx;
import com.valmeto.metadata.common.txhandlerconfig.lookup.LookupHandlerConfig;
import com.valmeto.metadata.relational.datasourceoperation.ReadRelationalDataSourceOperation;

import java.util.Collections;
import java.util.List;

/**
 * Evaluator for {@link LookupHandlerConfig} instances of lookups reading from a relational data source
 */
public final class RelationalLookupHandlerConfigEvaluator implements Evaluator {
	 
	/**
	 * Constraint id for the diagnostic; it matches the message key of the enum constant that
	 * supplies its text.
	 */
	private static final String REL_LKP_CANNOT_OVERRIDE_SQL_IN_UNCACHED_MODE_CONSTRAINT = "REL_LKP_CANNOT_OVERRIDE_SQL_IN_UNCACHED_MODE";
		
	public void evaluateConstraints(
			Object targetObject, 
			List<Diagnostic> returnDiagnostics,
            ObjectValidator validationServiceProvider)
                throws UnresolvableEvaluatorException {

		LookupHandlerConfig lhc = (LookupHandlerConfig) targetObject;
		// The cast assumes the transformation is a LookupTx; any other type throws
		// ClassCastException.
		LookupTx lookupTx = (LookupTx) lhc.getTxInstance().getTransformation();
		DataSourceOperation dso = lookupTx.getDso();
		if (!( dso instanceof ReadRelationalDataSourceOperation)) {
			return;
		}
		ReadRelationalDataSourceOperation relDso = (ReadRelationalDataSourceOperation) dso;
		if (!lhc.isCached()) {
			String sqlQuery = relDso.getSqlQuery();
			// trim() makes a query of only spaces count as empty, so "  " raises nothing while
			// "SELECT 1" does.
			if (sqlQuery != null && sqlQuery.trim().length() != 0) { //could be a sql already defined in the dso
		        Diagnostic diagnostic = new Diagnostic();
	            diagnostic.setRootObject(lookupTx);
	            diagnostic.addFailureObject(lhc,Collections.singletonList(LookupHandlerConfig.Properties.CACHED));
	            diagnostic.setConstraintId(REL_LKP_CANNOT_OVERRIDE_SQL_IN_UNCACHED_MODE_CONSTRAINT);
	            // The operation's name and then the transformation's name are passed, in that
	            // order, as template arguments.
	            String message = RelationallookuptxhandlerconfigMsg.getText(RelationallookuptxhandlerconfigMsg.REL_LKP_CANNOT_OVERRIDE_SQL_IN_UNCACHED_MODE,ValidationUtils.getName(relDso), ValidationUtils.getName(lookupTx));
	            diagnostic.addErrorMessage(message);
	            returnDiagnostics.add(diagnostic);
			}
		}
		
		
	}

			
	
	
}

/*
 * Rejects relational lookups whose data source uses a Hive connection. It walks the lookup's
 * default runtime configurations. For each relational one whose connect info is of the Hive
 * connect-info class, it adds a diagnostic rooted at the lookup that flags the connect-info
 * property and carries a RelationallookuptxMsg message naming the transformation.
 */
package com.valmeto.metadata.common.transformation.lookup.relational.evaluator;

import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.validation.Diagnostic;
import com.valmeto.imf.validation.Evaluator;
import com.valmeto.imf.validation.ObjectValidator;
import com.valmeto.imf.validation.UnresolvableEvaluatorException;
import com.valmeto.imf.validation.ValidationUtils;
import com.valmeto.metadata.common.datasourceoperation.DataSourceOperation;
import com.valmeto.metadata.common.dsoconfig.DSORuntimeConfig;
import com.valmeto.metadata.common.transformation.lookup.LookupTx;
import com.valmeto.metadata.relational.dsoconfig.RelationalDSORuntimeConfig;

import java.util.ArrayList;
import java.util.List;

public final class RelationalLookupTxEvaluator implements Evaluator {
	
	private static final String HIVE_SOURCE_NOT_SUPPORTED_CONSTRAINT = "HIVE_SOURCE_NOT_SUPPORTED";
	
	public void evaluateConstraints(Object targetObject, List<Diagnostic> returnDiagnostics, ObjectValidator validationServiceProvider)
    throws UnresolvableEvaluatorException {
		final LookupTx lookupTx = (LookupTx) targetObject;
		final DataSourceOperation dso = lookupTx.getDso();
		// A lookup with no data source operation, or with null default configurations, gets no
		// diagnostics.
		if (dso != null && dso.getDefaultConfigs() != null) {
			for(DSORuntimeConfig config : dso.getDefaultConfigs()){
				if(config instanceof RelationalDSORuntimeConfig){
					final RelationalDSORuntimeConfig conf = (RelationalDSORuntimeConfig) config;
					// Matching on the canonical class name needs no compile-time reference to the
					// Hive adapter; only that exact class matches, not its subclasses. Each
					// matching configuration adds its own diagnostic, so one lookup can get
					// several.
					if((null != conf.getConnectInfo()) && 
							conf.getConnectInfo().getClass().getCanonicalName().equals("com.valmeto.adapter.Hive.impl.HiveConnectInfoImpl")){
						final Diagnostic diagnostic = new Diagnostic();
						diagnostic.setRootObject(lookupTx);
						List<IProperty> failProps = new ArrayList<IProperty>();
						IProperty failedProperty = RelationalDSORuntimeConfig.Properties.CONNECT_INFO;
						failProps.add(failedProperty);
						diagnostic.addFailureObject(lookupTx, failProps);
						diagnostic.setConstraintId(HIVE_SOURCE_NOT_SUPPORTED_CONSTRAINT);
				        String message = RelationallookuptxMsg.getText(RelationallookuptxMsg.HIVE_SOURCE_NOT_SUPPORTED,
				        		ValidationUtils.getName(lookupTx));
				        diagnostic.addErrorMessage(message);
				        returnDiagnostics.add(diagnostic);
					}
				}
			}
		}
	}
}

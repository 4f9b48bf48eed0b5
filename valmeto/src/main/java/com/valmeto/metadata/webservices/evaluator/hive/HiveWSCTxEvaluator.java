/*
 * Rejects web service consumers in Hive validation. doTxSpecificValidation treats the
 * transformation as an ExternalCallTx and reads its anonymous data source operation. When that
 * operation is a WebServiceDSO, it appends one HiveDiagnostic error to the caller's list, tied to
 * the DSO property and the WEB_SERVICE_CONSUMER constraint. Any other operation kind adds nothing.
 */
package com.valmeto.metadata.webservices.evaluator.hive;

import com.valmeto.hive.HiveDiagnostic;
import com.valmeto.imf.validation.Diagnostic;
import com.valmeto.imf.validation.ObjectValidator;
import com.valmeto.imf.validation.UnresolvableEvaluatorException;
import com.valmeto.metadata.common.datasourceoperation.DataSourceOperation;
import com.valmeto.metadata.common.transformation.AbstractTransformation;
import com.valmeto.metadata.common.transformation.evaluator.hive.HiveAbstractTransformationEvaluator;
import com.valmeto.metadata.common.transformation.externalcall.ExternalCallTx;
import com.valmeto.metadata.webservices.datasourceoperation.WebServiceDSO;

import java.util.Collections;
import java.util.List;

public class HiveWSCTxEvaluator extends HiveAbstractTransformationEvaluator
{
	/**
	 * Constraint id stamped on the diagnostic, so consumers of the result can tell this failure
	 * apart from other Hive checks.
	 */
	private static final String WEB_SERVICE_CONSUMER_CONSTRAINT = "WEB_SERVICE_CONSUMER";
	@Override
	protected void doTxSpecificValidation(AbstractTransformation tx, List<Diagnostic> returnDiagnostics, ObjectValidator validationServiceProvider) throws UnresolvableEvaluatorException {
		// The cast assumes only external-call transformations reach this evaluator; any other
		// AbstractTransformation would throw ClassCastException here.
		ExternalCallTx externalCallTx = (ExternalCallTx)tx;
		DataSourceOperation dso =  externalCallTx.getAnonymousDso();
		//a Web Service Consumer is reported as an error
		if(dso instanceof WebServiceDSO) {
			Diagnostic diagnostic = new HiveDiagnostic();
			diagnostic.setRootObject(tx);
			// The failure is pinned to the DSO property of the transformation, not to the
			// transformation as a whole.
			diagnostic.addFailureObject(tx, Collections.singletonList((Object)ExternalCallTx.Properties.DSO));
            diagnostic.setConstraintId(WEB_SERVICE_CONSUMER_CONSTRAINT);
			diagnostic.setRootObject(tx);
            // Text comes from the default-locale bundle; if the bundle or code is missing, getText
            // returns the key WEB_SERVICE_CONSUMER instead of throwing.
            String message = HivewebserviceMsg.getText(HivewebserviceMsg.WEB_SERVICE_CONSUMER);
            diagnostic.addErrorMessage(message);
            returnDiagnostics.add(diagnostic);
		}
	}
}

package com.valmeto.metadata.common.transformation.resourceaccess.evaluator.hive;

import com.valmeto.hive.HiveDiagnostic;
import com.valmeto.imf.validation.Diagnostic;
import com.valmeto.imf.validation.ObjectValidator;
import com.valmeto.imf.validation.UnresolvableEvaluatorException;
import com.valmeto.imf.validation.ValidationUtils;
import com.valmeto.metadata.common.core.evaluator.AdapterUtilsHelper;
import com.valmeto.metadata.common.datasourceoperation.Capability;
import com.valmeto.metadata.common.datasourceoperation.DataSourceOperation;
import com.valmeto.metadata.common.datasourceoperation.evaluator.semantic.SemanticDataSourceOperation;
import com.valmeto.metadata.common.dsoconfig.DSORuntimeConfig;
import com.valmeto.metadata.common.transformation.AbstractTransformation;
import com.valmeto.metadata.common.transformation.evaluator.hive.HiveAbstractTransformationEvaluator;
import com.valmeto.metadata.common.transformation.lookup.LookupTx;
import com.valmeto.metadata.common.transformation.resourceaccess.ResourceAccessTx;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Validates a resource access transformation for Hive by checking the run-time configuration of
 * each operation of its data source operation, then the data source operation itself.
 */
public class HiveResourceAccessTxEvaluator extends HiveAbstractTransformationEvaluator
{
	private static final String INVALID_DATA_OBJECT_CONSTRAINT = "INVALID_DATA_OBJECT";

	@Override
	protected void doTxSpecificValidation(AbstractTransformation tx,
			List<Diagnostic> returnDiagnostics, ObjectValidator validationServiceProvider) throws UnresolvableEvaluatorException 
	{
		ResourceAccessTx resTx = (ResourceAccessTx)tx;

		// The named DSO takes precedence; the anonymous one is used only when no named DSO is set.
		// If neither is set, nothing is validated.
		DataSourceOperation dso = resTx.getDso() != null ? resTx.getDso() : resTx.getAnonymousDso();

		if (dso != null)
		{
			// Ensure that individual operations validate
			List<Capability> capList = dso.getOperations();
			for (Capability capability : capList) {
				DSORuntimeConfig dsoRuntimeConfig = capability.getDefaultConfig();
				List<Diagnostic> diagnostics = new ArrayList<Diagnostic>(2);
				// An operation with no default configuration counts as valid and adds no
				// diagnostics.
				boolean isValid = dsoRuntimeConfig == null ? true : validationServiceProvider.evaluateObject(dsoRuntimeConfig, diagnostics);
				if (!isValid) {
					// re-root each diagnostic of the run-time configuration at the transformation
					int diagnosticCount = diagnostics.size();
					for (int j = 0; j < diagnosticCount; j++) {
						Diagnostic diagnostic = diagnostics.get(j);
						// Diagnostics are re-rooted at the transformation so they are reported
						// against it rather than against the configuration object.
						diagnostic.setRootObject(resTx);
						returnDiagnostics.add(diagnostic);
					}
				}
			}
			
			// And that the DSO itself validates
			validateDSO(resTx, returnDiagnostics, validationServiceProvider);
		}
	}


	/**
	 * Evaluates the named DSO, or the anonymous one when none is named, and, on failure, adds its
	 * diagnostics to returnDiagnostics in one of two ways, depending on whether an anonymous DSO
	 * is set.
	 */
	private void validateDSO(ResourceAccessTx tx,
			List<Diagnostic> returnDiagnostics, ObjectValidator validationServiceProvider) throws UnresolvableEvaluatorException 
	{
		DataSourceOperation dso = tx.getDso() != null ? tx.getDso() : tx.getAnonymousDso();
		if (dso != null)
		{
			List<Diagnostic> diagnostics = new ArrayList<Diagnostic>(2);
			boolean isValid = validationServiceProvider.evaluateObject(dso, diagnostics);
			if (!isValid) {
				// An anonymous DSO is passed through even when it is also set as the named DSO.
				boolean isAnonymousDSO = tx.getAnonymousDso() != null;
				if (isAnonymousDSO) 
				{
					// just pass everything through if anonymous
					int count = diagnostics.size();
					for (int i = 0; i < count; i++) 
					{
						Diagnostic diag = diagnostics.get(i);
						// Only diagnostics rooted at a DataSourceOperation are moved to the
						// transformation; others keep their root.
						if (diag.getRootObject() instanceof DataSourceOperation) {
							diag.setRootObject(tx);
						}
						returnDiagnostics.add(diag);
					}
				}
				else 
				{
					// create a diagnostic with a custom message for the invalid data object
					Diagnostic diagnostic = new HiveDiagnostic();
					diagnostic.setRootObject(tx);
					// The failure points at the DSO property of LookupTx, not of ResourceAccessTx.
					diagnostic.addFailureObject(tx,Collections.singletonList(LookupTx.Properties.DSO));
					diagnostic.setConstraintId(INVALID_DATA_OBJECT_CONSTRAINT);
					// Computed once and used both in the summary message and as the new root of
					// the nested diagnostics below.
					Object rootObject = getRootObject(dso);
					String message =HiveresourceaccesstxMsg.getText(
							HiveresourceaccesstxMsg.INVALID_DATA_OBJECT,
							ValidationUtils.getName(tx),ValidationUtils.getName(rootObject));;
							diagnostic.addErrorMessage(message);
					returnDiagnostics.add(diagnostic);
					
					// report the rest as is
					int count = diagnostics.size();
					for (int i = 0; i < count; i++) 
					{
						Diagnostic diag = diagnostics.get(i);
						// Identity comparison: only diagnostics rooted at this exact DSO instance
						// are re-rooted at its validation root object.
						if (diag.getRootObject() == dso) {
							diag.setRootObject(rootObject);
						}
						returnDiagnostics.add(diag);
					}
				}
			}
		}
	}

	
	/**
	 * Assumes the DSO adapts to SemanticDataSourceOperation; if the adapter is null, this throws a
	 * NullPointerException.
	 */
	private Object getRootObject(DataSourceOperation dso) 
	{
		SemanticDataSourceOperation semanticDataSourceOperation = AdapterUtilsHelper.getAdapter(dso,SemanticDataSourceOperation.class);
		return semanticDataSourceOperation.getValidationRootObject();
	}
}

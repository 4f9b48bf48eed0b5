/*
 * Adds Hive-specific checks to lookup validation: after the inherited resource-access checks, it
 * reports dynamic and persistent caching as unsupported. Each enabled option gets its own
 * HiveDiagnostic rooted at the lookup, which points at the cache property that failed, carries a
 * constraint id and holds a message from HivelookuptxMsg with the transformation's name as its
 * argument.
 */
package com.valmeto.metadata.common.transformation.lookup.evaluator.hive;

import com.valmeto.hive.HiveDiagnostic;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.validation.Diagnostic;
import com.valmeto.imf.validation.ObjectValidator;
import com.valmeto.imf.validation.UnresolvableEvaluatorException;
import com.valmeto.imf.validation.ValidationUtils;
import com.valmeto.metadata.common.transformation.AbstractTransformation;
import com.valmeto.metadata.common.transformation.lookup.LookupTx;
import com.valmeto.metadata.common.transformation.resourceaccess.evaluator.hive.HiveResourceAccessTxEvaluator;

import java.util.ArrayList;
import java.util.List;

public class HiveLookupTxEvaluator extends HiveResourceAccessTxEvaluator {
	private static final String DYNAMIC_CACHE_NOT_SUPPORTED_CONSTRAINT = "DYNAMIC_CACHE_NOT_SUPPORTED";
	private static final String PERSISTENT_CACHE_NOT_SUPPORTED_CONSTRAINT = "PERSISTENT_CACHE_NOT_SUPPORTED";

	protected void doTxSpecificValidation(AbstractTransformation targetObject,
			List<Diagnostic> returnDiagnostics, ObjectValidator validator) throws UnresolvableEvaluatorException {
		// Superclass diagnostics are appended first, so the Hive cache errors come after them in
		// returnDiagnostics.
		super.doTxSpecificValidation(targetObject, returnDiagnostics, validator);
		// The cast throws ClassCastException if the target is not a LookupTx.
		LookupTx lookupTx = (LookupTx) targetObject;
		if(lookupTx.isDynamicCache()){
			Diagnostic diagnostic = new HiveDiagnostic();
			diagnostic.setRootObject(lookupTx);
			List<IProperty> failProps  = new ArrayList<IProperty>();
			IProperty failedProperty = LookupTx.Properties.DYNAMIC_CACHE;
			failProps.add(failedProperty);
			diagnostic.addFailureObject(lookupTx,failProps);
			// The two checks use different constraint ids, so their diagnostics can be told apart.
			diagnostic.setConstraintId(DYNAMIC_CACHE_NOT_SUPPORTED_CONSTRAINT);
			String message = HivelookuptxMsg.getText(HivelookuptxMsg.DYNAMIC_CACHE_NOT_SUPPORTED,
			        ValidationUtils.getName(lookupTx));
			diagnostic.addErrorMessage(message);
			returnDiagnostics.add(diagnostic);
		}
		// This is a separate check, not an else branch: a lookup with both caches enabled gets two
		// diagnostics.
		if(lookupTx.isPersistentCache()){
			Diagnostic diagnostic = new HiveDiagnostic();
			diagnostic.setRootObject(lookupTx);
			List<IProperty> failProps  = new ArrayList<IProperty>();
			IProperty failedProperty = LookupTx.Properties.PERSISTENT_CACHE;
			failProps.add(failedProperty);
			diagnostic.addFailureObject(lookupTx,failProps);
			diagnostic.setConstraintId(PERSISTENT_CACHE_NOT_SUPPORTED_CONSTRAINT);
			String message = HivelookuptxMsg.getText(HivelookuptxMsg.PERSISTENT_CACHE_NOT_SUPPORTED,
			        ValidationUtils.getName(lookupTx));
			diagnostic.addErrorMessage(message);
			returnDiagnostics.add(diagnostic);
		}
	}
}

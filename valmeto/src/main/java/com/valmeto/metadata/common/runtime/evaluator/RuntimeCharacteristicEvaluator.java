/*
 * Validates a runtime characteristic. It first runs the checks registered for its supertype, then
 * validates each attached transaction handler config through the same validator. Diagnostics from
 * a failing handler are re-rooted at the characteristic, so they are reported against it and not
 * against the nested config.
 */
package com.valmeto.metadata.common.runtime.evaluator;

import com.valmeto.imf.validation.Diagnostic;
import com.valmeto.imf.validation.Evaluator;
import com.valmeto.imf.validation.ObjectValidator;
import com.valmeto.imf.validation.UnresolvableEvaluatorException;
import com.valmeto.metadata.common.runtime.RuntimeCharacteristic;
import com.valmeto.metadata.common.txhandlerconfig.TxHandlerConfig;

import java.util.ArrayList;
import java.util.List;

public final class RuntimeCharacteristicEvaluator implements Evaluator {

	@Override
	public void evaluateConstraints(Object targetObject, List<Diagnostic> returnDiagnostics,
			ObjectValidator validationServiceProvider) throws UnresolvableEvaluatorException {
			RuntimeCharacteristic targetRuntimeCharacteristic = (RuntimeCharacteristic)targetObject;	
			validationServiceProvider.evaluateSuperObject(RuntimeCharacteristic.ICLASS, targetRuntimeCharacteristic, returnDiagnostics);
			
			if (targetRuntimeCharacteristic.hasHandlers()) {
				List<TxHandlerConfig> configs = targetRuntimeCharacteristic.getHandlers();
							
				for (int i=0, count=configs.size(); i<count; i++) {
			    	TxHandlerConfig config = configs.get(i);			
					// Each handler gets a fresh list, so only that handler's diagnostics are
					// re-rooted. The list is copied only when evaluateObject reports the handler
					// invalid.
					List<Diagnostic> diagnostics = new ArrayList<Diagnostic>(2);
					boolean isValid = validationServiceProvider.evaluateObject(config, diagnostics);
				
					if (!isValid) {
						for (int j=0, diagnosticCount=diagnostics.size(); j<diagnosticCount; j++) {
							Diagnostic diagnostic = diagnostics.get(j);
							// The diagnostic keeps its failure objects from the handler check;
							// only its root changes to the characteristic.
							diagnostic.setRootObject(targetRuntimeCharacteristic);
							returnDiagnostics.add(diagnostic);
						}
					}
				}
			}
	}
}

package com.valmeto.metadata.flatbyte.txhandlerconfig.target.evaluator;

import com.valmeto.imf.validation.Diagnostic;
import com.valmeto.imf.validation.Evaluator;
import com.valmeto.imf.validation.ObjectValidator;
import com.valmeto.imf.validation.UnresolvableEvaluatorException;
import com.valmeto.imf.validation.ValidationUtils;
import com.valmeto.metadata.common.dsoconfig.DSORuntimeConfig;
import com.valmeto.metadata.common.txhandlerconfig.target.TargetTxHandlerConfig;
import com.valmeto.metadata.flatbyte.generate.dsoconfig.FlatbyteWriterConfig;

import java.util.Collections;
import java.util.List;

/**
 * Implement {@link Evaluator#evaluateConstraints(Object, List, ObjectValidator)} method for TargetTxHandlerConfig extensions.
 */
public final class FlatFileTargetTxHandlerConfigEvaluator implements Evaluator {
	/**
	 * Constraint id set on the diagnostic when the reject file is missing or blank.
	 */
	private final static String EMPTY_REJECT_FILE_CONSTRAINT = "EMPTY_REJECT_FILE";

    
	@Override
	public void evaluateConstraints(Object targetObject,
			List<Diagnostic> returnDiagnostics,
			ObjectValidator validationServiceProvider)
			throws UnresolvableEvaluatorException {
		TargetTxHandlerConfig targetConfig = (TargetTxHandlerConfig) targetObject;
		// Only configs whose runtime config is exactly a FlatbyteWriterConfig are checked; any
		// other or null runtime config returns before the super-class rules run, so no diagnostics
		// are added at all.
		if(!isFlatFileGeneratorDSORuntimeConfig(targetConfig.getDsoRuntimeConfig())) { return;}
		//First Perform the validation of super class validation.
		validationServiceProvider.evaluateSuperObject(
				TargetTxHandlerConfig.ICLASS, targetConfig, returnDiagnostics);
		String rejectFile= targetConfig.getRejectFile();

		// A reject file made only of whitespace counts as empty, the same as null.
		if(rejectFile== null || rejectFile.trim().length() == 0){
			Diagnostic diagnostic = new Diagnostic();
			diagnostic.setRootObject(targetConfig);
			diagnostic.addFailureObject(targetConfig, Collections.singletonList(TargetTxHandlerConfig.Properties.REJECT_FILE));
			diagnostic.setConstraintId(EMPTY_REJECT_FILE_CONSTRAINT);
			// The transformation instance name is the single argument filled into the bundle text
			// for this message.
			String message = FlatfiletargettxhandlerconfigMsg.getText(FlatfiletargettxhandlerconfigMsg.EMPTY_REJECT_FILE, 
					targetConfig.getTxInstance().getName());
			diagnostic.addErrorMessage(message);
			returnDiagnostics.add(diagnostic);	        
		}
	}
	
	/**
	 * returns true if the DSOConfig of this target TxHandlerConfig object is 
	 * FlatFile generator DSOConfig, false in all other cases including null
	 * @param runtimConfig the runtime config of the target TxHandlerConfig
	 * @return whether the runtime config is a FlatFile generator DSOConfig
	 */
	private boolean isFlatFileGeneratorDSORuntimeConfig(DSORuntimeConfig runtimConfig) {
		return (runtimConfig != null && ValidationUtils.getMetaClass(runtimConfig) == FlatbyteWriterConfig.ICLASS);
	}
	
}

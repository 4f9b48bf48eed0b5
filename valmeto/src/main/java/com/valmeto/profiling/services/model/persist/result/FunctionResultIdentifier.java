package com.valmeto.profiling.services.model.persist.result;

import com.valmeto.imf.icore.IMFRuntime;
import com.valmeto.profiling.services.model.persist.KeyIdentifier;

/**
 * The identity of the result of a function in a profile run (FieldFunctionResult, RecordFunctionResult): its warehouse keys.
 */
public class FunctionResultIdentifier extends KeyIdentifier {
	private static final long serialVersionUID = 1L;
	/**
	 * A single externalizer instance is shared by every identifier of this class. It rebuilds
	 * FunctionResultIdentifier objects, not plain KeyIdentifiers.
	 */
	private static final IMFRuntime.IdentityExternalizer EXTERNALIZER = new FunctionResultIdentifierExternalizer();

	public FunctionResultIdentifier(long... keys) {
		super(keys);
	}

	public IMFRuntime.IdentityExternalizer getIdentityExternalizer() {
		return EXTERNALIZER;
	}
}

/*
 * Turns key arrays into FunctionResultFieldsIdentifier objects. The identifier keeps one shared
 * instance of this externalizer, and the constructor passes that identifier class to the base.
 */
package com.valmeto.profiling.services.model.persist.result.summary;

import com.valmeto.profiling.services.model.persist.KeyIdentifier;
import com.valmeto.profiling.services.model.persist.KeyIdentifierExternalizer;

/**
 * Externalizes FunctionResultFieldsIdentifier (registered by ProfileUtil.registerProfileResultsExternalizers).
 */
public class FunctionResultFieldsIdentifierExternalizer extends KeyIdentifierExternalizer {

	public FunctionResultFieldsIdentifierExternalizer() {
		super(FunctionResultFieldsIdentifier.class);
	}

	protected KeyIdentifier create(long[] keys) {
		// Hands the key array to the varargs constructor unchanged.
		return new FunctionResultFieldsIdentifier(keys);
	}
}

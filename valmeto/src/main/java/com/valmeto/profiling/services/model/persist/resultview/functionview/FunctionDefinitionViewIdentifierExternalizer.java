/*
 * Turns FunctionDefinitionViewIdentifier identities to and from their key form: the constructor
 * binds the base externalizer to that class, and create rebuilds an identifier from its keys.
 */
package com.valmeto.profiling.services.model.persist.resultview.functionview;

import com.valmeto.profiling.services.model.persist.KeyIdentifier;
import com.valmeto.profiling.services.model.persist.KeyIdentifierExternalizer;

/**
 * Externalizes FunctionDefinitionViewIdentifier (registered by ProfileUtil.registerProfileResultsExternalizers).
 */
public class FunctionDefinitionViewIdentifierExternalizer extends KeyIdentifierExternalizer {

	public FunctionDefinitionViewIdentifierExternalizer() {
		super(FunctionDefinitionViewIdentifier.class);
	}

	/**
	 * Returning the concrete type keeps the rebuilt identity tied to this externalizer through its
	 * getIdentityExternalizer.
	 */
	protected KeyIdentifier create(long[] keys) {
		return new FunctionDefinitionViewIdentifier(keys);
	}
}

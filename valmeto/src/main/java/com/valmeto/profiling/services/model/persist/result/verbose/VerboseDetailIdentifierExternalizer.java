/*
 * Externalizer for VerboseDetailIdentifier: it binds to that class and turns a key array back into
 * a VerboseDetailIdentifier.
 */
package com.valmeto.profiling.services.model.persist.result.verbose;

import com.valmeto.profiling.services.model.persist.KeyIdentifier;
import com.valmeto.profiling.services.model.persist.KeyIdentifierExternalizer;

/**
 * Externalizes VerboseDetailIdentifier (registered by ProfileUtil.registerProfileResultsExternalizers).
 */
public class VerboseDetailIdentifierExternalizer extends KeyIdentifierExternalizer {

	public VerboseDetailIdentifierExternalizer() {
		// Passes the identifier class to the base externalizer.
		super(VerboseDetailIdentifier.class);
	}

	/**
	 * Wraps the keys, unchanged, in a new VerboseDetailIdentifier.
	 */
	protected KeyIdentifier create(long[] keys) {
		return new VerboseDetailIdentifier(keys);
	}
}

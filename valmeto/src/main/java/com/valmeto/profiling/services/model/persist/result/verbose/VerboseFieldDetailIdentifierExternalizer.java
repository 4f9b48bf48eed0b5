/*
 * Externalizer for VerboseFieldDetailIdentifier: it is tied to that class and turns a key array
 * back into an identifier of that type.
 */
package com.valmeto.profiling.services.model.persist.result.verbose;

import com.valmeto.profiling.services.model.persist.KeyIdentifier;
import com.valmeto.profiling.services.model.persist.KeyIdentifierExternalizer;

/**
 * Externalizes VerboseFieldDetailIdentifier (registered by ProfileUtil.registerProfileResultsExternalizers).
 */
public class VerboseFieldDetailIdentifierExternalizer extends KeyIdentifierExternalizer {

	public VerboseFieldDetailIdentifierExternalizer() {
		// Passes the identifier class to the base externalizer.
		super(VerboseFieldDetailIdentifier.class);
	}

	/**
	 * Wraps the keys, unchanged, in a new VerboseFieldDetailIdentifier.
	 */
	protected KeyIdentifier create(long[] keys) {
		return new VerboseFieldDetailIdentifier(keys);
	}
}

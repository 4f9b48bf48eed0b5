/*
 * Externalizer for VerboseSummaryIdentifier: it binds to that class and turns a key array back
 * into an identifier of that type.
 */
package com.valmeto.profiling.services.model.persist.result.verbose;

import com.valmeto.profiling.services.model.persist.KeyIdentifier;
import com.valmeto.profiling.services.model.persist.KeyIdentifierExternalizer;

/**
 * Externalizes VerboseSummaryIdentifier (registered by ProfileUtil.registerProfileResultsExternalizers).
 */
public class VerboseSummaryIdentifierExternalizer extends KeyIdentifierExternalizer {

	public VerboseSummaryIdentifierExternalizer() {
		// Passes the identifier class to the base externalizer.
		super(VerboseSummaryIdentifier.class);
	}

	/**
	 * Wraps the keys, unchanged, in a new VerboseSummaryIdentifier.
	 */
	protected KeyIdentifier create(long[] keys) {
		return new VerboseSummaryIdentifier(keys);
	}
}

/*
 * Externalizer for VerboseSummaryDataIdentifier: it is tied to that class and turns a key array
 * back into one of these identifiers.
 */
package com.valmeto.profiling.services.model.persist.result.verbose;

import com.valmeto.profiling.services.model.persist.KeyIdentifier;
import com.valmeto.profiling.services.model.persist.KeyIdentifierExternalizer;

/**
 * Externalizes VerboseSummaryDataIdentifier (registered by ProfileUtil.registerProfileResultsExternalizers).
 */
public class VerboseSummaryDataIdentifierExternalizer extends KeyIdentifierExternalizer {

	public VerboseSummaryDataIdentifierExternalizer() {
		// Passes the identifier class to the base externalizer.
		super(VerboseSummaryDataIdentifier.class);
	}

	/**
	 * Wraps the keys, unchanged, in a new VerboseSummaryDataIdentifier.
	 */
	protected KeyIdentifier create(long[] keys) {
		return new VerboseSummaryDataIdentifier(keys);
	}
}

/*
 * Externalizer for FieldVerboseSummaryDataIdentifier: it is tied to that identifier class and
 * rebuilds such identifiers from a key array.
 */
package com.valmeto.profiling.services.model.persist.result.verbose;

import com.valmeto.profiling.services.model.persist.KeyIdentifier;
import com.valmeto.profiling.services.model.persist.KeyIdentifierExternalizer;

/**
 * Externalizes FieldVerboseSummaryDataIdentifier (registered by ProfileUtil.registerProfileResultsExternalizers).
 */
public class FieldVerboseSummaryDataIdentifierExternalizer extends KeyIdentifierExternalizer {

	public FieldVerboseSummaryDataIdentifierExternalizer() {
		// Passes the identifier class to the base externalizer.
		super(FieldVerboseSummaryDataIdentifier.class);
	}

	/**
	 * Wraps the keys, unchanged, in a new FieldVerboseSummaryDataIdentifier.
	 */
	protected KeyIdentifier create(long[] keys) {
		return new FieldVerboseSummaryDataIdentifier(keys);
	}
}

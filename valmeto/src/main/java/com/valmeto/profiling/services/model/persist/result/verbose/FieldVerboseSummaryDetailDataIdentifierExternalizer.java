/*
 * Externalizer for FieldVerboseSummaryDetailDataIdentifier: it is tied to that class through the
 * base constructor and turns a key array back into that identifier.
 */
package com.valmeto.profiling.services.model.persist.result.verbose;

import com.valmeto.profiling.services.model.persist.KeyIdentifier;
import com.valmeto.profiling.services.model.persist.KeyIdentifierExternalizer;

/**
 * Externalizes FieldVerboseSummaryDetailDataIdentifier (registered by ProfileUtil.registerProfileResultsExternalizers).
 */
public class FieldVerboseSummaryDetailDataIdentifierExternalizer extends KeyIdentifierExternalizer {

	public FieldVerboseSummaryDetailDataIdentifierExternalizer() {
		// Passes the identifier class to the base externalizer.
		super(FieldVerboseSummaryDetailDataIdentifier.class);
	}

	/**
	 * Wraps the keys, unchanged, in a new FieldVerboseSummaryDetailDataIdentifier.
	 */
	protected KeyIdentifier create(long[] keys) {
		return new FieldVerboseSummaryDetailDataIdentifier(keys);
	}
}

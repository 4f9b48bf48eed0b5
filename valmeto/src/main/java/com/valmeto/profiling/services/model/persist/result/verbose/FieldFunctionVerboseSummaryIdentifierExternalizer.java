/*
 * Externalizer for FieldFunctionVerboseSummaryIdentifier: it is tied to that identifier class and
 * turns a key array back into an identifier of that type.
 */
package com.valmeto.profiling.services.model.persist.result.verbose;

import com.valmeto.profiling.services.model.persist.KeyIdentifier;
import com.valmeto.profiling.services.model.persist.KeyIdentifierExternalizer;

/**
 * Externalizes FieldFunctionVerboseSummaryIdentifier (registered by ProfileUtil.registerProfileResultsExternalizers).
 */
public class FieldFunctionVerboseSummaryIdentifierExternalizer extends KeyIdentifierExternalizer {

	public FieldFunctionVerboseSummaryIdentifierExternalizer() {
		// Passes the identifier class to the base externalizer.
		super(FieldFunctionVerboseSummaryIdentifier.class);
	}

	/**
	 * Wraps the given keys, unchanged, in a new FieldFunctionVerboseSummaryIdentifier.
	 */
	protected KeyIdentifier create(long[] keys) {
		return new FieldFunctionVerboseSummaryIdentifier(keys);
	}
}

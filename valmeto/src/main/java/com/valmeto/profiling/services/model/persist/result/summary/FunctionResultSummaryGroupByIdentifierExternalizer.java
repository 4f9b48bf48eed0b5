/*
 * Turns key arrays into FunctionResultSummaryGroupByIdentifier objects. The identifier keeps one
 * shared instance of this externalizer, and the constructor passes that identifier class to the
 * base.
 */
package com.valmeto.profiling.services.model.persist.result.summary;

import com.valmeto.profiling.services.model.persist.KeyIdentifier;
import com.valmeto.profiling.services.model.persist.KeyIdentifierExternalizer;

/**
 * Externalizes FunctionResultSummaryGroupByIdentifier (registered by ProfileUtil.registerProfileResultsExternalizers).
 */
public class FunctionResultSummaryGroupByIdentifierExternalizer extends KeyIdentifierExternalizer {

	public FunctionResultSummaryGroupByIdentifierExternalizer() {
		super(FunctionResultSummaryGroupByIdentifier.class);
	}

	protected KeyIdentifier create(long[] keys) {
		// Hands the key array to the varargs constructor unchanged.
		return new FunctionResultSummaryGroupByIdentifier(keys);
	}
}

/*
 * Turns key arrays into FunctionResultSummaryIdentifier objects, whose getters read positions 0 to
 * 3. The constructor passes that identifier class to the base.
 */
package com.valmeto.profiling.services.model.persist.result.summary;

import com.valmeto.profiling.services.model.persist.KeyIdentifier;
import com.valmeto.profiling.services.model.persist.KeyIdentifierExternalizer;

/**
 * Externalizes FunctionResultSummaryIdentifier (registered by ProfileUtil.registerProfileResultsExternalizers).
 */
public class FunctionResultSummaryIdentifierExternalizer extends KeyIdentifierExternalizer {

	public FunctionResultSummaryIdentifierExternalizer() {
		super(FunctionResultSummaryIdentifier.class);
	}

	protected KeyIdentifier create(long[] keys) {
		// The array order is kept, so key positions match the identifier's getters.
		return new FunctionResultSummaryIdentifier(keys);
	}
}

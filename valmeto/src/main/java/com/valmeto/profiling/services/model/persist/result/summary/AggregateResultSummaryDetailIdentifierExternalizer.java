/*
 * Turns key arrays into AggregateResultSummaryDetailIdentifier objects. The identifier class is
 * passed to the base in the constructor. The identifier keeps a single shared instance of this
 * externalizer.
 */
package com.valmeto.profiling.services.model.persist.result.summary;

import com.valmeto.profiling.services.model.persist.KeyIdentifier;
import com.valmeto.profiling.services.model.persist.KeyIdentifierExternalizer;

/**
 * Externalizes AggregateResultSummaryDetailIdentifier (registered by ProfileUtil.registerProfileResultsExternalizers).
 */
public class AggregateResultSummaryDetailIdentifierExternalizer extends KeyIdentifierExternalizer {

	public AggregateResultSummaryDetailIdentifierExternalizer() {
		super(AggregateResultSummaryDetailIdentifier.class);
	}

	protected KeyIdentifier create(long[] keys) {
		// Hands the array to the varargs constructor unchanged.
		return new AggregateResultSummaryDetailIdentifier(keys);
	}
}

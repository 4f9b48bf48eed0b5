/*
 * Turns key arrays into DataDomainResultSummaryDetailIdentifier objects. The identifier keeps one
 * shared instance of this externalizer, and the constructor passes that identifier class to the
 * base.
 */
package com.valmeto.profiling.services.model.persist.result.summary;

import com.valmeto.profiling.services.model.persist.KeyIdentifier;
import com.valmeto.profiling.services.model.persist.KeyIdentifierExternalizer;

/**
 * Externalizes DataDomainResultSummaryDetailIdentifier (registered by ProfileUtil.registerProfileResultsExternalizers).
 */
public class DataDomainResultSummaryDetailIdentifierExternalizer extends KeyIdentifierExternalizer {

	public DataDomainResultSummaryDetailIdentifierExternalizer() {
		super(DataDomainResultSummaryDetailIdentifier.class);
	}

	protected KeyIdentifier create(long[] keys) {
		// Hands the key array to the varargs constructor unchanged.
		return new DataDomainResultSummaryDetailIdentifier(keys);
	}
}

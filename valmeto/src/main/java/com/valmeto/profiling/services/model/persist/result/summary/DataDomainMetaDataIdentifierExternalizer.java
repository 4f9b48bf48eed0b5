/*
 * Turns key arrays into DataDomainMetaDataIdentifier objects. The identifier keeps one shared
 * instance of this externalizer, and the constructor passes that identifier class to the base.
 */
package com.valmeto.profiling.services.model.persist.result.summary;

import com.valmeto.profiling.services.model.persist.KeyIdentifier;
import com.valmeto.profiling.services.model.persist.KeyIdentifierExternalizer;

/**
 * Externalizes DataDomainMetaDataIdentifier (registered by ProfileUtil.registerProfileResultsExternalizers).
 */
public class DataDomainMetaDataIdentifierExternalizer extends KeyIdentifierExternalizer {

	public DataDomainMetaDataIdentifierExternalizer() {
		super(DataDomainMetaDataIdentifier.class);
	}

	protected KeyIdentifier create(long[] keys) {
		// Hands the key array to the varargs constructor unchanged.
		return new DataDomainMetaDataIdentifier(keys);
	}
}

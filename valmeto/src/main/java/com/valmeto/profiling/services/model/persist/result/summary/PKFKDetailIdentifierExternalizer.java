/*
 * Adapts the keyed-identifier externalizer to PKFKDetailIdentifier: the constructor passes the
 * superclass the target class, and create rebuilds an identifier from its long keys.
 */
package com.valmeto.profiling.services.model.persist.result.summary;

import com.valmeto.profiling.services.model.persist.KeyIdentifier;
import com.valmeto.profiling.services.model.persist.KeyIdentifierExternalizer;

/**
 * Externalizes PKFKDetailIdentifier (registered by ProfileUtil.registerProfileResultsExternalizers).
 */
public class PKFKDetailIdentifierExternalizer extends KeyIdentifierExternalizer {

	public PKFKDetailIdentifierExternalizer() {
		super(PKFKDetailIdentifier.class);
	}

	protected KeyIdentifier create(long[] keys) {
		return new PKFKDetailIdentifier(keys);
	}
}

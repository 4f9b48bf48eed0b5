/*
 * Lets the keyed-identity machinery rebuild FieldViewIdentifier objects: the superclass is bound
 * to that identifier class, and create wraps the restored key array in a new FieldViewIdentifier.
 */
package com.valmeto.profiling.services.model.persist.resultview.sourceview;

import com.valmeto.profiling.services.model.persist.KeyIdentifier;
import com.valmeto.profiling.services.model.persist.KeyIdentifierExternalizer;

/**
 * Externalizes FieldViewIdentifier (registered by ProfileUtil.registerProfileResultsExternalizers).
 */
public class FieldViewIdentifierExternalizer extends KeyIdentifierExternalizer {

	public FieldViewIdentifierExternalizer() {
		super(FieldViewIdentifier.class);
	}

	protected KeyIdentifier create(long[] keys) {
		return new FieldViewIdentifier(keys);
	}
}

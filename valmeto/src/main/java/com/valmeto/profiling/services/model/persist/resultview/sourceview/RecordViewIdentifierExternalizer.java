/*
 * Lets the keyed-identity machinery rebuild RecordViewIdentifier objects: the superclass is bound
 * to that identifier class, and create wraps the restored key array in a new RecordViewIdentifier.
 */
package com.valmeto.profiling.services.model.persist.resultview.sourceview;

import com.valmeto.profiling.services.model.persist.KeyIdentifier;
import com.valmeto.profiling.services.model.persist.KeyIdentifierExternalizer;

/**
 * Externalizes RecordViewIdentifier (registered by ProfileUtil.registerProfileResultsExternalizers).
 */
public class RecordViewIdentifierExternalizer extends KeyIdentifierExternalizer {

	public RecordViewIdentifierExternalizer() {
		super(RecordViewIdentifier.class);
	}

	protected KeyIdentifier create(long[] keys) {
		return new RecordViewIdentifier(keys);
	}
}

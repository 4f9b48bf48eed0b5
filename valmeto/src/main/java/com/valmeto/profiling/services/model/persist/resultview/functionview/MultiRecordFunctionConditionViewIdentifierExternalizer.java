/*
 * Converts MultiRecordFunctionConditionViewIdentifier identities to and from keys: the constructor
 * names that class to the base externalizer, and create builds a new identifier from a key array.
 */
package com.valmeto.profiling.services.model.persist.resultview.functionview;

import com.valmeto.profiling.services.model.persist.KeyIdentifier;
import com.valmeto.profiling.services.model.persist.KeyIdentifierExternalizer;

/**
 * Externalizes MultiRecordFunctionConditionViewIdentifier (registered by ProfileUtil.registerProfileResultsExternalizers).
 */
public class MultiRecordFunctionConditionViewIdentifierExternalizer extends KeyIdentifierExternalizer {

	public MultiRecordFunctionConditionViewIdentifierExternalizer() {
		super(MultiRecordFunctionConditionViewIdentifier.class);
	}

	/**
	 * Keeps the rebuilt identity's concrete type, so calling getIdentityExternalizer on it returns
	 * this kind of externalizer again.
	 */
	protected KeyIdentifier create(long[] keys) {
		return new MultiRecordFunctionConditionViewIdentifier(keys);
	}
}

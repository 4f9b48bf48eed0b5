/*
 * Specializes KeyIdentifierExternalizer for ProfileRunIdentifier: the base constructor gets the
 * class, and create rebuilds an identifier from restored keys.
 */
package com.valmeto.profiling.services.model.persist.result;

import com.valmeto.profiling.services.model.persist.KeyIdentifier;
import com.valmeto.profiling.services.model.persist.KeyIdentifierExternalizer;

/**
 * Externalizes ProfileRunIdentifier (registered by ProfileUtil.registerProfileResultsExternalizers).
 */
public class ProfileRunIdentifierExternalizer extends KeyIdentifierExternalizer {

	public ProfileRunIdentifierExternalizer() {
		super(ProfileRunIdentifier.class);
	}

	/**
	 * The array goes straight to the varargs constructor.
	 */
	protected KeyIdentifier create(long[] keys) {
		return new ProfileRunIdentifier(keys);
	}
}

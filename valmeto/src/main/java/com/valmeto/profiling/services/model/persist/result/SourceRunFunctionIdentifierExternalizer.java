/*
 * Specializes KeyIdentifierExternalizer for SourceRunFunctionIdentifier: the base constructor gets
 * the class, and create rebuilds an identifier from a restored key array.
 */
package com.valmeto.profiling.services.model.persist.result;

import com.valmeto.profiling.services.model.persist.KeyIdentifier;
import com.valmeto.profiling.services.model.persist.KeyIdentifierExternalizer;

/**
 * Externalizes SourceRunFunctionIdentifier (registered by ProfileUtil.registerProfileResultsExternalizers).
 */
public class SourceRunFunctionIdentifierExternalizer extends KeyIdentifierExternalizer {

	public SourceRunFunctionIdentifierExternalizer() {
		super(SourceRunFunctionIdentifier.class);
	}

	/**
	 * The array goes straight to the varargs constructor.
	 */
	protected KeyIdentifier create(long[] keys) {
		return new SourceRunFunctionIdentifier(keys);
	}
}

/*
 * Specializes KeyIdentifierExternalizer for ColumnRunFunctionIdentifier: the base constructor gets
 * the class, and create rebuilds an identifier from a restored key array.
 */
package com.valmeto.profiling.services.model.persist.result;

import com.valmeto.profiling.services.model.persist.KeyIdentifier;
import com.valmeto.profiling.services.model.persist.KeyIdentifierExternalizer;

/**
 * Externalizes ColumnRunFunctionIdentifier (registered by ProfileUtil.registerProfileResultsExternalizers).
 */
public class ColumnRunFunctionIdentifierExternalizer extends KeyIdentifierExternalizer {

	public ColumnRunFunctionIdentifierExternalizer() {
		super(ColumnRunFunctionIdentifier.class);
	}

	/**
	 * The array goes straight to the varargs constructor.
	 */
	protected KeyIdentifier create(long[] keys) {
		return new ColumnRunFunctionIdentifier(keys);
	}
}

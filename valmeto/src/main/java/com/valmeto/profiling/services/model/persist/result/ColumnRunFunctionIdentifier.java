/*
 * Wraps the long keys given to the varargs constructor as a KeyIdentifier and reads them back by
 * position, with one static externalizer shared by every instance.
 */
package com.valmeto.profiling.services.model.persist.result;

import com.valmeto.imf.icore.IMFRuntime;
import com.valmeto.profiling.services.model.persist.KeyIdentifier;

/**
 * The identity of a field function result of a profile run (FieldRunFunctionResult): profileVersionKey, profileRunKey, functionKey.
 */
public class ColumnRunFunctionIdentifier extends KeyIdentifier {
	private static final long serialVersionUID = 1L;
	private static final IMFRuntime.IdentityExternalizer EXTERNALIZER = new ColumnRunFunctionIdentifierExternalizer();

	public ColumnRunFunctionIdentifier(long... keys) {
		super(keys);
	}

	public IMFRuntime.IdentityExternalizer getIdentityExternalizer() {
		return EXTERNALIZER;
	}

	/**
	 * Keys must be passed in the order version, run, function, so new
	 * ColumnRunFunctionIdentifier(7, 3, 12) reads back 7 here.
	 */
	public long getProfileVersionKey() {
		return getKey(0);
	}

	public long getProfileRunKey() {
		return getKey(1);
	}

	public long getFunctionKey() {
		return getKey(2);
	}
}

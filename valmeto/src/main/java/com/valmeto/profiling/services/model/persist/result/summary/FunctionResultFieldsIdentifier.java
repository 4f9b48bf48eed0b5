package com.valmeto.profiling.services.model.persist.result.summary;

import com.valmeto.imf.icore.IMFRuntime;
import com.valmeto.profiling.services.model.persist.KeyIdentifier;

/**
 * The identity of a field of a record function result row (FunctionResultFields): its warehouse keys.
 */
public class FunctionResultFieldsIdentifier extends KeyIdentifier {
	private static final long serialVersionUID = 1L;
	/**
	 * One externalizer is shared by every identifier of this class.
	 */
	private static final IMFRuntime.IdentityExternalizer EXTERNALIZER = new FunctionResultFieldsIdentifierExternalizer();

	/**
	 * Keys reach KeyIdentifier in the order given.
	 */
	public FunctionResultFieldsIdentifier(long... keys) {
		super(keys);
	}

	public IMFRuntime.IdentityExternalizer getIdentityExternalizer() {
		return EXTERNALIZER;
	}
}

package com.valmeto.profiling.services.model.persist.result;

import com.valmeto.imf.icore.IMFRuntime;
import com.valmeto.profiling.services.model.persist.KeyIdentifier;

/**
 * The identity of a record function result of a profile run (RecordRunFunctionResult): its warehouse keys.
 */
public class SourceRunFunctionIdentifier extends KeyIdentifier {
	private static final long serialVersionUID = 1L;
	/**
	 * A single shared externalizer. Its create method rebuilds a SourceRunFunctionIdentifier, so
	 * the identity type survives externalization.
	 */
	private static final IMFRuntime.IdentityExternalizer EXTERNALIZER = new SourceRunFunctionIdentifierExternalizer();

	public SourceRunFunctionIdentifier(long... keys) {
		super(keys);
	}

	public IMFRuntime.IdentityExternalizer getIdentityExternalizer() {
		return EXTERNALIZER;
	}
}

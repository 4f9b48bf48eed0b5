package com.valmeto.profiling.services.model.persist.result.verbose;

import com.valmeto.imf.icore.IMFRuntime;
import com.valmeto.profiling.services.model.persist.KeyIdentifier;

/**
 * The identity of the verbose summary of a function: its warehouse keys.
 */
public class VerboseSummaryIdentifier extends KeyIdentifier {
	private static final long serialVersionUID = 1L;
	/**
	 * One externalizer is shared by every instance and is returned for each identity of this type.
	 */
	private static final IMFRuntime.IdentityExternalizer EXTERNALIZER = new VerboseSummaryIdentifierExternalizer();

	public VerboseSummaryIdentifier(long... keys) {
		super(keys);
	}

	public IMFRuntime.IdentityExternalizer getIdentityExternalizer() {
		return EXTERNALIZER;
	}
}

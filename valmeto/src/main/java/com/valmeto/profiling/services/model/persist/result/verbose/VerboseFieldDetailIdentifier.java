package com.valmeto.profiling.services.model.persist.result.verbose;

import com.valmeto.imf.icore.IMFRuntime;
import com.valmeto.profiling.services.model.persist.KeyIdentifier;

/**
 * The identity of a field value of a verbose row (ProfileableFieldDetail): its warehouse keys.
 */
public class VerboseFieldDetailIdentifier extends KeyIdentifier {
	private static final long serialVersionUID = 1L;
	/**
	 * One externalizer is shared by every instance, and getIdentityExternalizer returns it for
	 * each identity of this type.
	 */
	private static final IMFRuntime.IdentityExternalizer EXTERNALIZER = new VerboseFieldDetailIdentifierExternalizer();

	public VerboseFieldDetailIdentifier(long... keys) {
		super(keys);
	}

	public IMFRuntime.IdentityExternalizer getIdentityExternalizer() {
		return EXTERNALIZER;
	}
}

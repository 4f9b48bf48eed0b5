/*
 * Wraps a profile run's long keys as a KeyIdentifier by passing the varargs array to the base
 * constructor.
 */
package com.valmeto.profiling.services.model.persist.result;

import com.valmeto.imf.icore.IMFRuntime;
import com.valmeto.profiling.services.model.persist.KeyIdentifier;

/**
 * The identity of a profile run (ProfileRunResult): its warehouse keys.
 */
public class ProfileRunIdentifier extends KeyIdentifier {
	private static final long serialVersionUID = 1L;
	/**
	 * Static, so getIdentityExternalizer returns this same object for every instance.
	 */
	private static final IMFRuntime.IdentityExternalizer EXTERNALIZER = new ProfileRunIdentifierExternalizer();

	public ProfileRunIdentifier(long... keys) {
		super(keys);
	}

	public IMFRuntime.IdentityExternalizer getIdentityExternalizer() {
		return EXTERNALIZER;
	}
}

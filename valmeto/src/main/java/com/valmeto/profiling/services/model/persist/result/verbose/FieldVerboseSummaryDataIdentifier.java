package com.valmeto.profiling.services.model.persist.result.verbose;

import com.valmeto.imf.icore.IMFRuntime;
import com.valmeto.profiling.services.model.persist.KeyIdentifier;

/**
 * The identity of a verbose summary row of a field (FieldVerboseSummaryData): its warehouse keys.
 */
public class FieldVerboseSummaryDataIdentifier extends KeyIdentifier {
	private static final long serialVersionUID = 1L;
	/**
	 * One externalizer is shared by every instance, and getIdentityExternalizer returns it for
	 * each identity of this type.
	 */
	private static final IMFRuntime.IdentityExternalizer EXTERNALIZER = new FieldVerboseSummaryDataIdentifierExternalizer();

	public FieldVerboseSummaryDataIdentifier(long... keys) {
		super(keys);
	}

	public IMFRuntime.IdentityExternalizer getIdentityExternalizer() {
		return EXTERNALIZER;
	}
}

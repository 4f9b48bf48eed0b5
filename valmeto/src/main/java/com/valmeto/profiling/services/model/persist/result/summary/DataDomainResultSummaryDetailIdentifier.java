package com.valmeto.profiling.services.model.persist.result.summary;

import com.valmeto.imf.icore.IMFRuntime;
import com.valmeto.profiling.services.model.persist.KeyIdentifier;

/**
 * The identity of a detail row of a data domain result: its warehouse keys.
 */
public class DataDomainResultSummaryDetailIdentifier extends KeyIdentifier {
	private static final long serialVersionUID = 1L;
	/**
	 * One externalizer is shared by every identifier of this class.
	 */
	private static final IMFRuntime.IdentityExternalizer EXTERNALIZER = new DataDomainResultSummaryDetailIdentifierExternalizer();

	/**
	 * Keys reach KeyIdentifier in the order given.
	 */
	public DataDomainResultSummaryDetailIdentifier(long... keys) {
		super(keys);
	}

	public IMFRuntime.IdentityExternalizer getIdentityExternalizer() {
		return EXTERNALIZER;
	}
}

package com.valmeto.profiling.services.model.persist.result.summary;

import com.valmeto.imf.icore.IMFRuntime;
import com.valmeto.profiling.services.model.persist.KeyIdentifier;

/**
 * The identity of a data domain of the results (DataDomainMetaData): its warehouse keys.
 */
public class DataDomainMetaDataIdentifier extends KeyIdentifier {
	private static final long serialVersionUID = 1L;
	/**
	 * One externalizer is shared by every identifier of this class.
	 */
	private static final IMFRuntime.IdentityExternalizer EXTERNALIZER = new DataDomainMetaDataIdentifierExternalizer();

	/**
	 * Keys reach KeyIdentifier in the order given.
	 */
	public DataDomainMetaDataIdentifier(long... keys) {
		super(keys);
	}

	public IMFRuntime.IdentityExternalizer getIdentityExternalizer() {
		return EXTERNALIZER;
	}
}

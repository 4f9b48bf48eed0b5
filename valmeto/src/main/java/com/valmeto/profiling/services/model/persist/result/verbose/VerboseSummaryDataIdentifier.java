/*
 * Identity of one value in a violating row, built from four positional keys that the typed getters
 * read back by index.
 */
package com.valmeto.profiling.services.model.persist.result.verbose;

import com.valmeto.imf.icore.IMFRuntime;
import com.valmeto.profiling.services.model.persist.KeyIdentifier;

/**
 * The identity of a value of a violating row (VerboseSummaryData): profileVersionKey, profileRunKey, functionKey, rowIdentifier.
 */
public class VerboseSummaryDataIdentifier extends KeyIdentifier {
	private static final long serialVersionUID = 1L;
	private static final IMFRuntime.IdentityExternalizer EXTERNALIZER = new VerboseSummaryDataIdentifierExternalizer();

	/**
	 * Keys must be passed in getter order. For example, new VerboseSummaryDataIdentifier(7, 3, 12,
	 * 40) gives profile version 7, run 3, function 12 and row 40.
	 */
	public VerboseSummaryDataIdentifier(long... keys) {
		super(keys);
	}

	public IMFRuntime.IdentityExternalizer getIdentityExternalizer() {
		return EXTERNALIZER;
	}

	public long getProfileVersionKey() {
		return getKey(0);
	}

	public long getProfileRunKey() {
		return getKey(1);
	}

	public long getFunctionKey() {
		return getKey(2);
	}

	/**
	 * Reads the fourth key, index 3.
	 */
	public long getRowIdentifier() {
		return getKey(3);
	}
}

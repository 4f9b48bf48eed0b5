/*
 * Specializes KeyIdentifierExternalizer for SamplingMetricsIdentifier: the base constructor gets
 * the class, and create rebuilds an identifier from restored keys.
 */
package com.valmeto.profiling.services.model.persist.result;

import com.valmeto.profiling.services.model.persist.KeyIdentifier;
import com.valmeto.profiling.services.model.persist.KeyIdentifierExternalizer;

/**
 * Externalizes SamplingMetricsIdentifier (registered by ProfileUtil.registerProfileResultsExternalizers).
 */
public class SamplingMetricsIdentifierExternalizer extends KeyIdentifierExternalizer {

	public SamplingMetricsIdentifierExternalizer() {
		super(SamplingMetricsIdentifier.class);
	}

	/**
	 * The array goes straight to the varargs constructor.
	 */
	protected KeyIdentifier create(long[] keys) {
		return new SamplingMetricsIdentifier(keys);
	}
}

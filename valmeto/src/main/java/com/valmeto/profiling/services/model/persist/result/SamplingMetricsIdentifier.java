package com.valmeto.profiling.services.model.persist.result;

import com.valmeto.imf.icore.IMFRuntime;
import com.valmeto.profiling.services.model.persist.KeyIdentifier;

/**
 * The identity of the sampling metrics of a profile run (SamplingMetrics): its warehouse keys.
 */
public class SamplingMetricsIdentifier extends KeyIdentifier {
	private static final long serialVersionUID = 1L;
	/**
	 * A single shared externalizer. Its create method rebuilds a SamplingMetricsIdentifier, so the
	 * identity type survives externalization.
	 */
	private static final IMFRuntime.IdentityExternalizer EXTERNALIZER = new SamplingMetricsIdentifierExternalizer();

	public SamplingMetricsIdentifier(long... keys) {
		super(keys);
	}

	public IMFRuntime.IdentityExternalizer getIdentityExternalizer() {
		return EXTERNALIZER;
	}
}

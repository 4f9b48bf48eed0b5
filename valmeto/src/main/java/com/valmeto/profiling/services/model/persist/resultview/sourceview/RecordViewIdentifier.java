package com.valmeto.profiling.services.model.persist.resultview.sourceview;

import com.valmeto.imf.icore.IMFRuntime;
import com.valmeto.profiling.services.model.persist.KeyIdentifier;

/**
 * The identity of the view of a profiled record: its warehouse keys.
 */
public class RecordViewIdentifier extends KeyIdentifier {
	private static final long serialVersionUID = 1L;
	/**
	 * All instances share one externalizer.
	 */
	private static final IMFRuntime.IdentityExternalizer EXTERNALIZER = new RecordViewIdentifierExternalizer();

	/**
	 * The keys are handed unchanged to KeyIdentifier. Varargs also allows a call with no keys.
	 */
	public RecordViewIdentifier(long... keys) {
		super(keys);
	}

	public IMFRuntime.IdentityExternalizer getIdentityExternalizer() {
		return EXTERNALIZER;
	}
}

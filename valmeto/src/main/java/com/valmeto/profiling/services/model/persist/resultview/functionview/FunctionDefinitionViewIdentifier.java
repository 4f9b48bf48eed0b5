package com.valmeto.profiling.services.model.persist.resultview.functionview;

import com.valmeto.imf.icore.IMFRuntime;
import com.valmeto.profiling.services.model.persist.KeyIdentifier;

/**
 * The identity of the view of a profiled function (FunctionDefinitionView): its warehouse keys.
 */
public class FunctionDefinitionViewIdentifier extends KeyIdentifier {
	private static final long serialVersionUID = 1L;
	/**
	 * Static, so one externalizer is shared by all identifiers and is not part of their serialized
	 * state.
	 */
	private static final IMFRuntime.IdentityExternalizer EXTERNALIZER = new FunctionDefinitionViewIdentifierExternalizer();

	/**
	 * Keys are passed as varargs, so callers may pass a long[] or separate values.
	 */
	public FunctionDefinitionViewIdentifier(long... keys) {
		super(keys);
	}

	public IMFRuntime.IdentityExternalizer getIdentityExternalizer() {
		return EXTERNALIZER;
	}
}

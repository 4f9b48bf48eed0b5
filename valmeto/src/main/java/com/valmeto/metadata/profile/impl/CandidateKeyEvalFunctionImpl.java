/*
 * Adds no state or properties to RecordFunctionImpl. The constructors only set the
 * CandidateKeyEvalFunction IClass or mark a proxy with its identity, and initIProperties is empty
 * because there are no handles to bind.
 */
package com.valmeto.metadata.profile.impl;

import com.valmeto.imf.icore.IIdentity;
import com.valmeto.metadata.profile.CandidateKeyEvalFunction;
import com.valmeto.metadata.profile.ProfileIPackage;

public class CandidateKeyEvalFunctionImpl extends RecordFunctionImpl implements CandidateKeyEvalFunction {
	private static final long serialVersionUID = 1L;

	public CandidateKeyEvalFunctionImpl() {
		iSetIClass(ProfileIPackage.I_INSTANCE.getCandidateKeyEvalFunctionIClass());
	}

	public CandidateKeyEvalFunctionImpl(IIdentity identity) {
		this();
		iIsProxy = true;
		iIdentity = identity;
	}

	public static void initIProperties() {
	}
}

/*
 * Declares a record function that adds no properties to those inherited from RecordFunction.
 */
package com.valmeto.metadata.profile;

import com.valmeto.imf.icore.IClass;

public interface CandidateKeyEvalFunction extends RecordFunction {
	IClass ICLASS = ProfileIPackage.I_INSTANCE.getCandidateKeyEvalFunctionIClass();

	public static class Properties extends RecordFunction.Properties {
	}
}

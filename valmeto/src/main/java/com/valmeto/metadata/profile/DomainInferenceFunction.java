/*
 * Declares a field function that adds nothing to FieldFunction beyond its own class descriptor.
 */
package com.valmeto.metadata.profile;

import com.valmeto.imf.icore.IClass;

public interface DomainInferenceFunction extends FieldFunction {
	IClass ICLASS = ProfileIPackage.I_INSTANCE.getDomainInferenceFunctionIClass();

	public static class Properties extends FieldFunction.Properties {
	}
}

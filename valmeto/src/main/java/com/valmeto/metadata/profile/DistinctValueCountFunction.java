/*
 * Declares a field function with no properties of its own beyond what FieldFunction supplies.
 */
package com.valmeto.metadata.profile;

import com.valmeto.imf.icore.IClass;

public interface DistinctValueCountFunction extends FieldFunction {
	IClass ICLASS = ProfileIPackage.I_INSTANCE.getDistinctValueCountFunctionIClass();

	public static class Properties extends FieldFunction.Properties {
	}
}

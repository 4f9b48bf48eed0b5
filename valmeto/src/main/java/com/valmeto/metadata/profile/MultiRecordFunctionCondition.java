/*
 * Declares a class descriptor with no properties and no parent interface.
 */
package com.valmeto.metadata.profile;

import com.valmeto.imf.icore.IClass;

public interface MultiRecordFunctionCondition {
	IClass ICLASS = ProfileIPackage.I_INSTANCE.getMultiRecordFunctionConditionIClass();

	public static class Properties {
	}
}

/*
 * Common supertype of the four typed values; it declares no properties.
 */
package com.valmeto.metadata.common.variable;

import com.valmeto.imf.icore.IClass;

public interface VariableValue {
	IClass ICLASS = VariableIPackage.I_INSTANCE.getVariableValueIClass();

	public static class Properties {
	}
}

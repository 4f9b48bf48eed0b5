/*
 * Declares the base parameter value type and exposes its class descriptor.
 */
package com.valmeto.metadata.common.parameter;

import com.valmeto.imf.icore.IClass;

public interface ParameterValue {
	IClass ICLASS = ParameterIPackage.I_INSTANCE.getParameterValueIClass();

	public static class Properties {
	}
}

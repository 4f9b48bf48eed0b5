/*
 * Makes parameters named elements and exposes their class descriptor from the parameter package.
 */
package com.valmeto.metadata.common.parameter;

import com.valmeto.imf.icore.IClass;
import com.valmeto.metadata.common.core.NamedElement;

public interface Parameter extends NamedElement {
	IClass ICLASS = ParameterIPackage.I_INSTANCE.getParameterIClass();

	public static class Properties extends NamedElement.Properties {
	}
}

/*
 * Declares the predefined kind of variable, which adds no properties to those Variable already
 * has.
 */
package com.valmeto.metadata.common.variable;

import com.valmeto.imf.icore.IClass;

public interface PredefinedVariable extends Variable {
	IClass ICLASS = VariableIPackage.I_INSTANCE.getPredefinedVariableIClass();

	public static class Properties extends Variable.Properties {
	}
}

/*
 * Model interface for a named element with a description string; ICLASS is taken from the function
 * package.
 */
package com.valmeto.metadata.common.transformation.dqstrategy.function;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.metadata.common.core.NamedElement;
import com.valmeto.metadata.common.transformation.dqstrategy.function.impl.FunctionImpl;

public interface Function extends NamedElement {
	IClass ICLASS = FunctionIPackage.I_INSTANCE.getFunctionIClass();

	String getDescription();
	void setDescription(String value);

	public static class Properties extends NamedElement.Properties {
		public static IProperty DESCRIPTION = null;

		static {
			// Sets DESCRIPTION after its null initializer, when Properties is first loaded.
			FunctionImpl.initIProperties();
		}
	}
}

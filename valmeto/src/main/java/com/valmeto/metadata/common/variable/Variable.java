/*
 * Declares the named, typed element shared by user-defined and predefined variables. Loading
 * Properties makes VariableImpl set TYPE to entry 2 of the class's full property list, so the Type
 * reference is addressed reflectively by id 2.
 */
package com.valmeto.metadata.common.variable;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.metadata.common.core.NamedElement;
import com.valmeto.metadata.common.types.Type;
import com.valmeto.metadata.common.variable.impl.VariableImpl;

public interface Variable extends NamedElement {
	IClass ICLASS = VariableIPackage.I_INSTANCE.getVariableIClass();

	Type getType();
	void setType(Type value);

	public static class Properties extends NamedElement.Properties {
		public static IProperty TYPE = null;

		static {
			VariableImpl.initIProperties();
		}
	}
}

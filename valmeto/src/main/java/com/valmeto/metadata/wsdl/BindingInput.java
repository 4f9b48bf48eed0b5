/*
 * Binding-side input: an extensible element that links to an Input but has no name. When
 * Properties is first loaded, its static block calls BindingInputImpl.initIProperties().
 */
package com.valmeto.metadata.wsdl;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.metadata.wsdl.impl.BindingInputImpl;

public interface BindingInput extends ElementExtensible {
	IClass ICLASS = WsdlIPackage.I_INSTANCE.getBindingInputIClass();

	Input getInput();
	void setInput(Input value);

	public static class Properties {
		public static IProperty EXTENSIBILITY_ELEMENTS = null;
		public static IProperty INPUT = null;

		static {
			BindingInputImpl.initIProperties();
		}
	}
}

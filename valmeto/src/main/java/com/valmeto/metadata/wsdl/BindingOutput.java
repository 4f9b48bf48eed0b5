/*
 * Binding-side output: an extensible element that links to an Output and has no name. When
 * Properties is first loaded, its static block calls BindingOutputImpl.initIProperties().
 */
package com.valmeto.metadata.wsdl;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.metadata.wsdl.impl.BindingOutputImpl;

public interface BindingOutput extends ElementExtensible {
	IClass ICLASS = WsdlIPackage.I_INSTANCE.getBindingOutputIClass();

	Output getOutput();
	void setOutput(Output value);

	public static class Properties {
		public static IProperty EXTENSIBILITY_ELEMENTS = null;
		public static IProperty OUTPUT = null;

		static {
			BindingOutputImpl.initIProperties();
		}
	}
}

/*
 * Binding-side operation: a named, extensible element holding an optional BindingInput, an
 * optional BindingOutput and a list of BindingFaults. Properties extends NamedElement.Properties
 * with four constants, and its static block calls BindingOperationImpl.initIProperties() to
 * initialize them.
 */
package com.valmeto.metadata.wsdl;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.metadata.common.core.NamedElement;
import com.valmeto.metadata.wsdl.impl.BindingOperationImpl;
import java.util.List;

public interface BindingOperation extends NamedElement, ElementExtensible {
	IClass ICLASS = WsdlIPackage.I_INSTANCE.getBindingOperationIClass();

	BindingInput getInput();
	void setInput(BindingInput value);

	BindingOutput getOutput();
	void setOutput(BindingOutput value);

	List<BindingFault> getFaults();
	boolean hasFaults();

	public static class Properties extends NamedElement.Properties {
		public static IProperty EXTENSIBILITY_ELEMENTS = null;
		public static IProperty INPUT = null;
		public static IProperty OUTPUT = null;
		public static IProperty FAULTS = null;

		static {
			BindingOperationImpl.initIProperties();
		}
	}
}

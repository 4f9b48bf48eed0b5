/*
 * Model interface for a binding-side fault: a named, extensible element that points at a Fault.
 * Its Properties constants start as null, and the static block hands them to
 * BindingFaultImpl.initIProperties().
 */
package com.valmeto.metadata.wsdl;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.metadata.common.core.NamedElement;
import com.valmeto.metadata.wsdl.impl.BindingFaultImpl;

public interface BindingFault extends NamedElement, ElementExtensible {
	IClass ICLASS = WsdlIPackage.I_INSTANCE.getBindingFaultIClass();

	Fault getFault();
	void setFault(Fault value);

	public static class Properties extends NamedElement.Properties {
		public static IProperty EXTENSIBILITY_ELEMENTS = null;
		public static IProperty FAULT = null;

		static {
			BindingFaultImpl.initIProperties();
		}
	}
}

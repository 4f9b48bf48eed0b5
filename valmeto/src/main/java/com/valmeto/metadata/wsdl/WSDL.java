package com.valmeto.metadata.wsdl;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.metadata.common.core.NamedElement;
import com.valmeto.metadata.wsdl.impl.WSDLImpl;

/**
 * Named top-level WSDL object that wraps a single Definition. When Properties is first loaded, its
 * static block calls WSDLImpl.initIProperties() to set DEFINITION.
 */
public interface WSDL extends NamedElement {
	IClass ICLASS = WsdlIPackage.I_INSTANCE.getWSDLIClass();

	Definition getDefinition();
	void setDefinition(Definition value);

	public static class Properties extends NamedElement.Properties {
		public static IProperty DEFINITION = null;

		static {
			WSDLImpl.initIProperties();
		}
	}
}

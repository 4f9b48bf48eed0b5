/*
 * Declares the SOAP12 header element type, which refers to a Part, and publishes its IClass and
 * property handle.
 */
package com.valmeto.metadata.wsdl.binding.SOAP12;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.metadata.wsdl.ExtensibilityElement;
import com.valmeto.metadata.wsdl.Part;
import com.valmeto.metadata.wsdl.binding.SOAP12.impl.SOAP12HeaderImpl;

public interface SOAP12Header extends ExtensibilityElement {
	IClass ICLASS = SOAP12IPackage.I_INSTANCE.getSOAP12HeaderIClass();

	Part getPart();
	void setPart(Part value);

	public static class Properties extends ExtensibilityElement.Properties {
		public static IProperty PART = null;

		static {
			// Runs when Properties is initialized and copies the handle in from the package's
			// header class.
			SOAP12HeaderImpl.initIProperties();
		}
	}
}

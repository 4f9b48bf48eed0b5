/*
 * Declares the SOAP12 fault element type, which adds no properties of its own to the extensibility
 * element.
 */
package com.valmeto.metadata.wsdl.binding.SOAP12;

import com.valmeto.imf.icore.IClass;
import com.valmeto.metadata.wsdl.ExtensibilityElement;

public interface SOAP12Fault extends ExtensibilityElement {
	IClass ICLASS = SOAP12IPackage.I_INSTANCE.getSOAP12FaultIClass();

	public static class Properties extends ExtensibilityElement.Properties {
	}
}

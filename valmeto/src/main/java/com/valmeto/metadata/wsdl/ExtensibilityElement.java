package com.valmeto.metadata.wsdl;

import com.valmeto.imf.icore.IClass;

/**
 * Base type for extension elements; the SOAP Properties classes extend its empty Properties.
 */
public interface ExtensibilityElement {
	IClass ICLASS = WsdlIPackage.I_INSTANCE.getExtensibilityElementIClass();

	public static class Properties {
	}
}

/*
 * Declares the SOAP12 body element type with a single use property, and publishes its IClass and
 * property handle.
 */
package com.valmeto.metadata.wsdl.binding.SOAP12;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.metadata.common.types.ShortStringValue;
import com.valmeto.metadata.wsdl.ExtensibilityElement;
import com.valmeto.metadata.wsdl.binding.SOAP12.impl.SOAP12BodyImpl;

public interface SOAP12Body extends ExtensibilityElement {
	IClass ICLASS = SOAP12IPackage.I_INSTANCE.getSOAP12BodyIClass();

	ShortStringValue getUse();
	void setUse(ShortStringValue value);

	public static class Properties extends ExtensibilityElement.Properties {
		public static IProperty USE = null;

		static {
			// Assigns USE while Properties is being initialized, before any read of the field
			// returns.
			SOAP12BodyImpl.initIProperties();
		}
	}
}

/*
 * Declares the SOAP12 binding element type with one style property, and publishes its IClass and
 * property handle as constants.
 */
package com.valmeto.metadata.wsdl.binding.SOAP12;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.metadata.common.types.ShortStringValue;
import com.valmeto.metadata.wsdl.ExtensibilityElement;
import com.valmeto.metadata.wsdl.binding.SOAP12.impl.SOAP12BindingImpl;

public interface SOAP12Binding extends ExtensibilityElement {
	IClass ICLASS = SOAP12IPackage.I_INSTANCE.getSOAP12BindingIClass();

	ShortStringValue getStyle();
	void setStyle(ShortStringValue value);

	public static class Properties extends ExtensibilityElement.Properties {
		public static IProperty STYLE = null;

		static {
			// Fills STYLE when Properties is first initialized, so a read of the field triggers
			// the lookup before it returns.
			SOAP12BindingImpl.initIProperties();
		}
	}
}

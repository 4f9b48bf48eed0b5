/*
 * SOAP binding extension element that carries one style value as a ShortStringValue. ICLASS is
 * read from SOAPIPackage. STYLE is filled by SOAPBindingImpl.initIProperties(), which takes index
 * 0 of the class's full property list.
 */
package com.valmeto.metadata.wsdl.binding.SOAP;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.metadata.common.types.ShortStringValue;
import com.valmeto.metadata.wsdl.ExtensibilityElement;
import com.valmeto.metadata.wsdl.binding.SOAP.impl.SOAPBindingImpl;

public interface SOAPBinding extends ExtensibilityElement {
	IClass ICLASS = SOAPIPackage.I_INSTANCE.getSOAPBindingIClass();

	ShortStringValue getStyle();
	void setStyle(ShortStringValue value);

	public static class Properties extends ExtensibilityElement.Properties {
		public static IProperty STYLE = null;

		static {
			SOAPBindingImpl.initIProperties();
		}
	}
}

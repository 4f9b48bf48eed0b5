/*
 * SOAP body extension element that carries one use value as a ShortStringValue. ICLASS is read
 * from SOAPIPackage. USE is filled by SOAPBodyImpl.initIProperties(), which takes index 0 of the
 * class's full property list.
 */
package com.valmeto.metadata.wsdl.binding.SOAP;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.metadata.common.types.ShortStringValue;
import com.valmeto.metadata.wsdl.ExtensibilityElement;
import com.valmeto.metadata.wsdl.binding.SOAP.impl.SOAPBodyImpl;

public interface SOAPBody extends ExtensibilityElement {
	IClass ICLASS = SOAPIPackage.I_INSTANCE.getSOAPBodyIClass();

	ShortStringValue getUse();
	void setUse(ShortStringValue value);

	public static class Properties extends ExtensibilityElement.Properties {
		public static IProperty USE = null;

		static {
			SOAPBodyImpl.initIProperties();
		}
	}
}

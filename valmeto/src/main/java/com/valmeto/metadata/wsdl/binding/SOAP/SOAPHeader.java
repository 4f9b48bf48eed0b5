/*
 * SOAP header extension element that refers to a WSDL Part. SOAPHeaderImpl stores this as a plain
 * reference, not as containment. PART is filled from index 0 of the class's full property list.
 */
package com.valmeto.metadata.wsdl.binding.SOAP;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.metadata.wsdl.ExtensibilityElement;
import com.valmeto.metadata.wsdl.Part;
import com.valmeto.metadata.wsdl.binding.SOAP.impl.SOAPHeaderImpl;

public interface SOAPHeader extends ExtensibilityElement {
	IClass ICLASS = SOAPIPackage.I_INSTANCE.getSOAPHeaderIClass();

	Part getPart();
	void setPart(Part value);

	public static class Properties extends ExtensibilityElement.Properties {
		public static IProperty PART = null;

		static {
			SOAPHeaderImpl.initIProperties();
		}
	}
}

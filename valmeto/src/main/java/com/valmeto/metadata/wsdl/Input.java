/*
 * Named element that refers to the Message an operation receives. When Properties is first loaded,
 * its static block calls InputImpl.initIProperties() to set MESSAGE.
 */
package com.valmeto.metadata.wsdl;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.metadata.common.core.NamedElement;
import com.valmeto.metadata.wsdl.impl.InputImpl;

public interface Input extends NamedElement {
	IClass ICLASS = WsdlIPackage.I_INSTANCE.getInputIClass();

	Message getMessage();
	void setMessage(Message value);

	public static class Properties extends NamedElement.Properties {
		public static IProperty MESSAGE = null;

		static {
			InputImpl.initIProperties();
		}
	}
}

/*
 * Named element that refers to the Message carried by a fault. When Properties is first loaded,
 * its static block calls FaultImpl.initIProperties() to set MESSAGE.
 */
package com.valmeto.metadata.wsdl;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.metadata.common.core.NamedElement;
import com.valmeto.metadata.wsdl.impl.FaultImpl;

public interface Fault extends NamedElement {
	IClass ICLASS = WsdlIPackage.I_INSTANCE.getFaultIClass();

	Message getMessage();
	void setMessage(Message value);

	public static class Properties extends NamedElement.Properties {
		public static IProperty MESSAGE = null;

		static {
			FaultImpl.initIProperties();
		}
	}
}

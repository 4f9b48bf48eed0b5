/*
 * Qualified name as a namespace URI and a local part, both plain strings. It is not a
 * NamedElement, and its constants are set through QNameImpl.initIProperties().
 */
package com.valmeto.metadata.wsdl;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.metadata.wsdl.impl.QNameImpl;

public interface QName {
	IClass ICLASS = WsdlIPackage.I_INSTANCE.getQNameIClass();

	String getNamespaceURI();
	void setNamespaceURI(String value);

	String getLocalPart();
	void setLocalPart(String value);

	public static class Properties {
		public static IProperty NAMESPACE_U_R_I = null;
		public static IProperty LOCAL_PART = null;

		static {
			QNameImpl.initIProperties();
		}
	}
}

/*
 * Named message that holds an ordered list of Parts, with hasParts as a quick check. The PARTS
 * constant is set through MessageImpl.initIProperties() when Properties is first loaded.
 */
package com.valmeto.metadata.wsdl;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.metadata.common.core.NamedElement;
import com.valmeto.metadata.wsdl.impl.MessageImpl;
import java.util.List;

public interface Message extends NamedElement {
	IClass ICLASS = WsdlIPackage.I_INSTANCE.getMessageIClass();

	List<Part> getParts();
	boolean hasParts();

	public static class Properties extends NamedElement.Properties {
		public static IProperty PARTS = null;

		static {
			MessageImpl.initIProperties();
		}
	}
}

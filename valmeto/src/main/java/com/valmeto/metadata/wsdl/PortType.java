/*
 * Named port type that groups a list of abstract Operations, with hasOperations as a quick check.
 * OPERATIONS is set through PortTypeImpl.initIProperties() when Properties is first loaded.
 */
package com.valmeto.metadata.wsdl;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.metadata.common.core.NamedElement;
import com.valmeto.metadata.wsdl.impl.PortTypeImpl;
import java.util.List;

public interface PortType extends NamedElement {
	IClass ICLASS = WsdlIPackage.I_INSTANCE.getPortTypeIClass();

	List<Operation> getOperations();
	boolean hasOperations();

	public static class Properties extends NamedElement.Properties {
		public static IProperty OPERATIONS = null;

		static {
			PortTypeImpl.initIProperties();
		}
	}
}

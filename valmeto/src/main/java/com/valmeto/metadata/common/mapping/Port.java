/*
 * Declares a mapping port bound to a typed element, with a single from-port, a list of to-ports
 * and a list of nested ports as children. NestedPort.getParent leads from a child back to its
 * parent.
 */
package com.valmeto.metadata.common.mapping;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.metadata.common.mapping.impl.PortImpl;
import com.valmeto.metadata.common.types.TypedElement;
import java.util.List;

public interface Port {
	IClass ICLASS = MappingIPackage.I_INSTANCE.getPortIClass();

	TypedElement getTypedElement();
	void setTypedElement(TypedElement value);

	com.valmeto.metadata.common.mapping.Port getFromPort();
	void setFromPort(com.valmeto.metadata.common.mapping.Port value);

	List<com.valmeto.metadata.common.mapping.Port> getToPorts();
	boolean hasToPorts();

	List<NestedPort> getChildren();
	boolean hasChildren();

	public static class Properties {
		/**
		 * Set by PortImpl.initIProperties when Properties is first initialized, including when a
		 * subclass such as NestedPort.Properties triggers it.
		 */
		public static IProperty TYPED_ELEMENT = null;
		public static IProperty FROM_PORT = null;
		public static IProperty TO_PORTS = null;
		public static IProperty CHILDREN = null;

		static {
			PortImpl.initIProperties();
		}
	}
}

/*
 * Declares a named element inside a mapping that refers to one transformation. It also has a list
 * of transformation field ports and two lists of outline links, one "to" and one "from".
 */
package com.valmeto.metadata.common.mapping;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.metadata.common.core.NamedElement;
import com.valmeto.metadata.common.mapping.impl.InstanceImpl;
import com.valmeto.metadata.common.transformation.AbstractTransformation;
import java.util.List;

public interface Instance extends NamedElement {
	IClass ICLASS = MappingIPackage.I_INSTANCE.getInstanceIClass();

	AbstractTransformation getTransformation();
	void setTransformation(AbstractTransformation value);

	List<TransformationFieldPort> getPorts();
	boolean hasPorts();

	List<OutlineLink> getToOutlineLinks();
	boolean hasToOutlineLinks();

	List<OutlineLink> getFromOutlineLinks();
	boolean hasFromOutlineLinks();

	public static class Properties extends NamedElement.Properties {
		/**
		 * Filled by InstanceImpl.initIProperties from the static block when Properties is first
		 * initialized; NamedElement.Properties, its superclass, is initialized before it.
		 */
		public static IProperty TRANSFORMATION = null;
		public static IProperty PORTS = null;
		public static IProperty TO_OUTLINE_LINKS = null;
		public static IProperty FROM_OUTLINE_LINKS = null;

		static {
			InstanceImpl.initIProperties();
		}
	}
}

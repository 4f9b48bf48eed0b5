/*
 * Model contract for a named element owning a list of component interfaces, with a static handle
 * for that list property.
 */
package com.valmeto.metadata.common.component;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.metadata.common.component.impl.ComponentImpl;
import com.valmeto.metadata.common.core.NamedElement;
import java.util.List;

public interface Component extends NamedElement {
	IClass ICLASS = ComponentIPackage.I_INSTANCE.getComponentIClass();

	List<ComponentInterface> getInterfaces();
	boolean hasInterfaces();

	public static class Properties extends NamedElement.Properties {
		/**
		 * Placed before the static block so its null does not overwrite the value set there.
		 */
		public static IProperty INTERFACES = null;

		static {
			ComponentImpl.initIProperties();
		}
	}
}

/*
 * Model contract for a named element with no properties of its own; its empty Properties class
 * adds no handles.
 */
package com.valmeto.metadata.common.component;

import com.valmeto.imf.icore.IClass;
import com.valmeto.metadata.common.core.NamedElement;

public interface ComponentInterface extends NamedElement {
	IClass ICLASS = ComponentIPackage.I_INSTANCE.getComponentInterfaceIClass();

	public static class Properties extends NamedElement.Properties {
	}
}

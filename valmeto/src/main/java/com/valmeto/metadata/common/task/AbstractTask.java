/*
 * Declares the abstract task model type, a named element that adds no properties of its own.
 */
package com.valmeto.metadata.common.task;

import com.valmeto.imf.icore.IClass;
import com.valmeto.metadata.common.core.NamedElement;

public interface AbstractTask extends NamedElement {
	IClass ICLASS = TaskIPackage.I_INSTANCE.getAbstractTaskIClass();

	public static class Properties extends NamedElement.Properties {
	}
}

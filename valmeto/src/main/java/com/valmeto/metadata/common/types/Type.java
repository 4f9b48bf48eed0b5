/*
 * Exposes Type, a NamedElement with no properties of its own; reading ICLASS loads the types
 * package.
 */
package com.valmeto.metadata.common.types;

import com.valmeto.imf.icore.IClass;
import com.valmeto.metadata.common.core.NamedElement;

public interface Type extends NamedElement {
	IClass ICLASS = TypesIPackage.I_INSTANCE.getTypeIClass();

	public static class Properties extends NamedElement.Properties {
	}
}

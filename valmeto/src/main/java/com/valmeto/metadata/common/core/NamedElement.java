/*
 * Exposes the core NamedElement class with name accessors and property constants.
 */
package com.valmeto.metadata.common.core;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.metadata.common.core.impl.NamedElementImpl;

public interface NamedElement extends WithAnnotations {
	IClass ICLASS = CoreIPackage.I_INSTANCE.getNamedElementIClass();

	String getName();
	void setName(String value);

	public static class Properties {
		public static IProperty ANNOTATIONS = null;
		public static IProperty NAME = null;

		static {
			// Static code runs in text order, so this block must stay below the null initializers
			// or they would erase what initIProperties sets.
			NamedElementImpl.initIProperties();
		}
	}
}

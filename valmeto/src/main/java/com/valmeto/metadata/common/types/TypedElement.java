/*
 * Exposes TypedElement, a NamedElement holding a reference to a Type; loading Properties first
 * initializes its superclass NamedElement.Properties, then fills TYPE through
 * TypedElementImpl.initIProperties.
 */
package com.valmeto.metadata.common.types;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.metadata.common.core.NamedElement;
import com.valmeto.metadata.common.types.impl.TypedElementImpl;

public interface TypedElement extends NamedElement {
	IClass ICLASS = TypesIPackage.I_INSTANCE.getTypedElementIClass();

	Type getType();
	void setType(Type value);

	public static class Properties extends NamedElement.Properties {
		public static IProperty TYPE = null;

		static {
			TypedElementImpl.initIProperties();
		}
	}
}

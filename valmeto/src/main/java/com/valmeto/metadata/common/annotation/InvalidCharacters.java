/*
 * Declares an annotation object holding one string, its class metadata, and a Properties holder
 * whose CHARACTERS field is filled from the package metadata on first use.
 */
package com.valmeto.metadata.common.annotation;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.metadata.common.annotation.impl.InvalidCharactersImpl;

public interface InvalidCharacters {
	IClass ICLASS = AnnotationIPackage.I_INSTANCE.getInvalidCharactersIClass();

	String getCharacters();
	void setCharacters(String value);

	public static class Properties {
		public static IProperty CHARACTERS = null;

		static {
			InvalidCharactersImpl.initIProperties();
		}
	}
}

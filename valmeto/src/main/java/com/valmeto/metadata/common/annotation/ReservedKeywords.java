/*
 * Declares an annotation object holding one keywords string, its class metadata, and a Properties
 * holder whose KEYWORDS field is filled from the package metadata on first use.
 */
package com.valmeto.metadata.common.annotation;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.metadata.common.annotation.impl.ReservedKeywordsImpl;

public interface ReservedKeywords {
	IClass ICLASS = AnnotationIPackage.I_INSTANCE.getReservedKeywordsIClass();

	String getKeywords();
	void setKeywords(String value);

	public static class Properties {
		public static IProperty KEYWORDS = null;

		static {
			ReservedKeywordsImpl.initIProperties();
		}
	}
}

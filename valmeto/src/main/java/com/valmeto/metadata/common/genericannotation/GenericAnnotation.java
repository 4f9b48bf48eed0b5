/*
 * Declares an annotation type that carries a list of name/value pairs, together with its runtime
 * class descriptor and a property handle that is filled in lazily.
 */
package com.valmeto.metadata.common.genericannotation;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.metadata.common.core.Annotation;
import com.valmeto.metadata.common.genericannotation.impl.GenericAnnotationImpl;
import java.util.List;

public interface GenericAnnotation extends Annotation {
	IClass ICLASS = GenericannotationIPackage.I_INSTANCE.getGenericAnnotationIClass();

	List<NameValuePair> getNameValuePairs();
	boolean hasNameValuePairs();

	public static class Properties extends Annotation.Properties {
		/**
		 * Stays null until this nested class is first initialized; its static block then copies
		 * the handle from the registered class descriptor.
		 */
		public static IProperty NAME_VALUE_PAIRS = null;

		static {
			GenericAnnotationImpl.initIProperties();
		}
	}
}

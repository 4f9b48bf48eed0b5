/*
 * Declares an annotation object holding two strings, a receiving property name and a type. Its
 * Properties holder has two fields, filled from the class's property list in that order the first
 * time Properties is used.
 */
package com.valmeto.metadata.common.annotation;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.metadata.common.annotation.impl.NameReferenceImpl;

public interface NameReference {
	IClass ICLASS = AnnotationIPackage.I_INSTANCE.getNameReferenceIClass();

	String getReceivingPropertyName();
	void setReceivingPropertyName(String value);

	String getType();
	void setType(String value);

	public static class Properties {
		public static IProperty RECEIVING_PROPERTY_NAME = null;
		public static IProperty TYPE = null;

		static {
			NameReferenceImpl.initIProperties();
		}
	}
}

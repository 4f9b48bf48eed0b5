/*
 * Defines a named element that pairs a datamap Column with a StructuralFeature, plus its metadata
 * class and property handles.
 */
package com.valmeto.metadata.pwx.asooperation;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.metadata.common.core.NamedElement;
import com.valmeto.metadata.common.typesystem.typelibrary.StructuralFeature;
import com.valmeto.metadata.pwx.asooperation.impl.PWXASOOperationFieldImpl;
import com.valmeto.metadata.pwx.ics.datamap.Column;

public interface PWXASOOperationField extends NamedElement {
	IClass ICLASS = AsooperationIPackage.I_INSTANCE.getPWXASOOperationFieldIClass();

	Column getColumn();
	void setColumn(Column value);

	StructuralFeature getFeature();
	void setFeature(StructuralFeature value);

	public static class Properties extends NamedElement.Properties {
		/**
		 * These handles stay null until Properties is first loaded, when the static block below
		 * copies them out of the class's full property list.
		 */
		public static IProperty COLUMN = null;
		public static IProperty FEATURE = null;

		static {
			PWXASOOperationFieldImpl.initIProperties();
		}
	}
}

/*
 * Describes a named entry that links an SAP field to a structural feature. Its Properties
 * constants are filled in by SAPASOOperationFieldImpl when Properties is first initialized.
 */
package com.valmeto.metadata.saptable.asooperation;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.metadata.common.core.NamedElement;
import com.valmeto.metadata.common.typesystem.typelibrary.StructuralFeature;
import com.valmeto.metadata.sap.datarecord.SAPField;
import com.valmeto.metadata.saptable.asooperation.impl.SAPASOOperationFieldImpl;

public interface SAPASOOperationField extends NamedElement {
	IClass ICLASS = AsooperationIPackage.I_INSTANCE.getSAPASOOperationFieldIClass();

	SAPField getSapField();
	void setSapField(SAPField value);

	StructuralFeature getFeature();
	void setFeature(StructuralFeature value);

	public static class Properties extends NamedElement.Properties {
		public static IProperty SAP_FIELD = null;
		public static IProperty FEATURE = null;

		static {
			// Runs after the null initializers, so the two descriptors it fills are kept.
			SAPASOOperationFieldImpl.initIProperties();
		}
	}
}

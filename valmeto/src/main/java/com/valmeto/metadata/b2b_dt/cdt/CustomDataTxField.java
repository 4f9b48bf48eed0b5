/*
 * Model interface for a ResourceAccessTxField with three single-valued links, each with a getter
 * and setter: a passthrough input field, a passthrough input feature and a structural feature (its
 * members are named structuratl).
 */
package com.valmeto.metadata.b2b_dt.cdt;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.metadata.b2b_dt.cdt.impl.CustomDataTxFieldImpl;
import com.valmeto.metadata.common.transformation.resourceaccess.ResourceAccessTxField;
import com.valmeto.metadata.common.typesystem.typelibrary.StructuralFeature;

public interface CustomDataTxField extends ResourceAccessTxField {
	IClass ICLASS = CdtIPackage.I_INSTANCE.getCustomDataTxFieldIClass();

	/**
	 * The fully qualified name refers to this same interface, so a field's passthrough input is
	 * another CustomDataTxField.
	 */
	com.valmeto.metadata.b2b_dt.cdt.CustomDataTxField getPassthroughInput();
	void setPassthroughInput(com.valmeto.metadata.b2b_dt.cdt.CustomDataTxField value);

	StructuralFeature getPassthroughInputFeature();
	void setPassthroughInputFeature(StructuralFeature value);

	StructuralFeature getStructuratlFeature();
	void setStructuratlFeature(StructuralFeature value);

	public static class Properties extends ResourceAccessTxField.Properties {
		public static IProperty PASSTHROUGH_INPUT = null;
		public static IProperty PASSTHROUGH_INPUT_FEATURE = null;
		/**
		 * These constants stay null until CustomDataTxFieldImpl.initIProperties runs in the static
		 * block below.
		 */
		public static IProperty STRUCTURATL_FEATURE = null;

		static {
			CustomDataTxFieldImpl.initIProperties();
		}
	}
}

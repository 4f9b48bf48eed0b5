/*
 * Typed contract for a field of an external-call data interface, adding two single-valued
 * references: another such field as passthrough input, and a StructuralFeature for that input.
 */
package com.valmeto.metadata.common.transformation.externalcall;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.metadata.common.transformation.externalcall.impl.ExternalCallTxFieldImpl;
import com.valmeto.metadata.common.transformation.resourceaccess.ResourceAccessTxField;
import com.valmeto.metadata.common.typesystem.typelibrary.StructuralFeature;

public interface ExternalCallTxField extends ResourceAccessTxField {
	IClass ICLASS = ExternalcallIPackage.I_INSTANCE.getExternalCallTxFieldIClass();

	com.valmeto.metadata.common.transformation.externalcall.ExternalCallTxField getPassthroughInput();
	void setPassthroughInput(com.valmeto.metadata.common.transformation.externalcall.ExternalCallTxField value);

	StructuralFeature getPassthroughInputFeature();
	void setPassthroughInputFeature(StructuralFeature value);

	public static class Properties extends ResourceAccessTxField.Properties {
		/**
		 * Both constants stay null until initialization of this class runs
		 * ExternalCallTxFieldImpl.initIProperties in the static block below.
		 */
		public static IProperty PASSTHROUGH_INPUT = null;
		public static IProperty PASSTHROUGH_INPUT_FEATURE = null;

		static {
			ExternalCallTxFieldImpl.initIProperties();
		}
	}
}

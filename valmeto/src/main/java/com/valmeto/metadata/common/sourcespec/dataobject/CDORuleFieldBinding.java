/*
 * Rule field binding variant for canonical data objects. Besides the inherited rule input field,
 * it records a StructuralFeature on the source side. SOURCE_OUTPUT_FEATURE is assigned by
 * CDORuleFieldBindingImpl.initIProperties once Properties is loaded, after the superclass's
 * Properties has initialized.
 */
package com.valmeto.metadata.common.sourcespec.dataobject;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.metadata.common.sourcespec.RuleFieldBinding;
import com.valmeto.metadata.common.sourcespec.dataobject.impl.CDORuleFieldBindingImpl;
import com.valmeto.metadata.common.typesystem.typelibrary.StructuralFeature;

public interface CDORuleFieldBinding extends RuleFieldBinding {
	IClass ICLASS = DataobjectIPackage.I_INSTANCE.getCDORuleFieldBindingIClass();

	StructuralFeature getSourceOutputFeature();
	void setSourceOutputFeature(StructuralFeature value);

	public static class Properties extends RuleFieldBinding.Properties {
		public static IProperty SOURCE_OUTPUT_FEATURE = null;

		static {
			CDORuleFieldBindingImpl.initIProperties();
		}
	}
}

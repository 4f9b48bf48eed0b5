/*
 * Rule field binding variant for data source operations. Besides the inherited rule input field,
 * it records a StructuralFeature on the source side. SOURCE_OUTPUT_FEATURE is assigned by
 * DSORuleFieldBindingImpl.initIProperties when Properties loads, after RuleFieldBinding.Properties
 * has initialized.
 */
package com.valmeto.metadata.common.sourcespec.datasourceoperation;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.metadata.common.sourcespec.RuleFieldBinding;
import com.valmeto.metadata.common.sourcespec.datasourceoperation.impl.DSORuleFieldBindingImpl;
import com.valmeto.metadata.common.typesystem.typelibrary.StructuralFeature;

public interface DSORuleFieldBinding extends RuleFieldBinding {
	IClass ICLASS = DatasourceoperationIPackage.I_INSTANCE.getDSORuleFieldBindingIClass();

	StructuralFeature getSourceOutputFeature();
	void setSourceOutputFeature(StructuralFeature value);

	public static class Properties extends RuleFieldBinding.Properties {
		public static IProperty SOURCE_OUTPUT_FEATURE = null;

		static {
			DSORuleFieldBindingImpl.initIProperties();
		}
	}
}

/*
 * Model interface that pairs a structural feature with a Type overriding it. It extends no other
 * model interface.
 */
package com.valmeto.metadata.b2b_dt.cdt;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.metadata.b2b_dt.cdt.impl.DtStructuralFeatureOverrideImpl;
import com.valmeto.metadata.common.types.Type;
import com.valmeto.metadata.common.typesystem.typelibrary.StructuralFeature;

public interface DtStructuralFeatureOverride {
	IClass ICLASS = CdtIPackage.I_INSTANCE.getDtStructuralFeatureOverrideIClass();

	StructuralFeature getFeature();
	void setFeature(StructuralFeature value);

	Type getType();
	void setType(Type value);

	/**
	 * Extends no parent Properties class, because the interface itself extends no model type.
	 */
	public static class Properties {
		public static IProperty FEATURE = null;
		public static IProperty TYPE = null;

		static {
			DtStructuralFeatureOverrideImpl.initIProperties();
		}
	}
}

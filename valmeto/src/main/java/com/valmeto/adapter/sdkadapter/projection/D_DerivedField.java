/*
 * Projection field with a single-valued Type reference; reading Properties.TYPE runs the static
 * block that fills it through D_DerivedFieldImpl.initIProperties.
 */
package com.valmeto.adapter.sdkadapter.projection;

import com.valmeto.adapter.sdkadapter.projection.impl.D_DerivedFieldImpl;
import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.metadata.common.types.Type;

public interface D_DerivedField extends D_FieldBase {
	IClass ICLASS = ProjectionIPackage.I_INSTANCE.getD_DerivedFieldIClass();

	Type getType();
	void setType(Type value);

	public static class Properties extends D_FieldBase.Properties {
		public static IProperty TYPE = null;

		static {
			D_DerivedFieldImpl.initIProperties();
		}
	}
}

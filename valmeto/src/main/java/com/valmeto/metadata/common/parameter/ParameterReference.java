/*
 * Declares a model type holding one string, type. The TYPE descriptor in Properties is assigned by
 * ParameterReferenceImpl when the holder class first loads.
 */
package com.valmeto.metadata.common.parameter;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.metadata.common.parameter.impl.ParameterReferenceImpl;

public interface ParameterReference {
	IClass ICLASS = ParameterIPackage.I_INSTANCE.getParameterReferenceIClass();

	String getType();
	void setType(String value);

	public static class Properties {
		public static IProperty TYPE = null;

		static {
			ParameterReferenceImpl.initIProperties();
		}
	}
}

/*
 * Typed-element interface for UDF parameters that adds an int precision and an int scale. Loading
 * its Properties class runs ParameterImpl.initIProperties, which fills PRECISION and SCALE.
 */
package com.valmeto.metadata.common.udf;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.metadata.common.types.TypedElement;
import com.valmeto.metadata.common.udf.impl.ParameterImpl;

public interface Parameter extends TypedElement {
	IClass ICLASS = UdfIPackage.I_INSTANCE.getParameterIClass();

	int getPrecision();
	void setPrecision(int value);

	int getScale();
	void setScale(int value);

	public static class Properties extends TypedElement.Properties {
		public static IProperty PRECISION = null;
		public static IProperty SCALE = null;

		static {
			ParameterImpl.initIProperties();
		}
	}
}

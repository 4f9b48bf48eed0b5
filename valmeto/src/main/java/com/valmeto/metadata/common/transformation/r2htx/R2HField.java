/*
 * Declares the R2HField model type, a TransformationField with one single-valued HPort reference.
 * Loading Properties runs R2HFieldImpl.initIProperties, which fills H_PORT.
 */
package com.valmeto.metadata.common.transformation.r2htx;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.metadata.common.hierarchy.HPort;
import com.valmeto.metadata.common.transformation.TransformationField;
import com.valmeto.metadata.common.transformation.r2htx.impl.R2HFieldImpl;

public interface R2HField extends TransformationField {
	IClass ICLASS = R2htxIPackage.I_INSTANCE.getR2HFieldIClass();

	HPort getHPort();
	void setHPort(HPort value);

	public static class Properties extends TransformationField.Properties {
		/**
		 * Stays null until the static block below runs, which reads it from entry 9 of the
		 * metaclass property list.
		 */
		public static IProperty H_PORT = null;

		static {
			R2HFieldImpl.initIProperties();
		}
	}
}

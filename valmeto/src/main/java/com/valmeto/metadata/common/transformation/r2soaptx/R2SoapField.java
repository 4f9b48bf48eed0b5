/*
 * Declares R2SoapField, a TransformationField with no properties of its own, and exposes its
 * metaclass as ICLASS.
 */
package com.valmeto.metadata.common.transformation.r2soaptx;

import com.valmeto.imf.icore.IClass;
import com.valmeto.metadata.common.transformation.TransformationField;

public interface R2SoapField extends TransformationField {
	IClass ICLASS = R2soaptxIPackage.I_INSTANCE.getR2SoapFieldIClass();

	public static class Properties extends TransformationField.Properties {
	}
}

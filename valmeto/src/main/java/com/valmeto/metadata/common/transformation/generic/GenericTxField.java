/*
 * Declares the generic field type, which adds only its own IClass handle from the generic package
 * to TransformationField.
 */
package com.valmeto.metadata.common.transformation.generic;

import com.valmeto.imf.icore.IClass;
import com.valmeto.metadata.common.transformation.TransformationField;

public interface GenericTxField extends TransformationField {
	IClass ICLASS = GenericIPackage.I_INSTANCE.getGenericTxFieldIClass();

	public static class Properties extends TransformationField.Properties {
	}
}

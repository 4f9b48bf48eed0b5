/*
 * Declares the input field type, a TransformationField that adds no property constants.
 */
package com.valmeto.metadata.common.mapping.dataobjectmap;

import com.valmeto.imf.icore.IClass;
import com.valmeto.metadata.common.transformation.TransformationField;

public interface InputField extends TransformationField {
	IClass ICLASS = DataobjectmapIPackage.I_INSTANCE.getInputFieldIClass();

	public static class Properties extends TransformationField.Properties {
	}
}

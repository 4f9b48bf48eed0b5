/*
 * Marks the joiner field type. It adds no properties to TransformationField, so its Properties
 * class is empty.
 */
package com.valmeto.metadata.common.transformation.joiner;

import com.valmeto.imf.icore.IClass;
import com.valmeto.metadata.common.transformation.TransformationField;

public interface JoinerField extends TransformationField {
	IClass ICLASS = JoinerIPackage.I_INSTANCE.getJoinerFieldIClass();

	public static class Properties extends TransformationField.Properties {
	}
}

/*
 * Binds the input-field class descriptor of the operation package to ICLASS, and adds no
 * properties beyond those of TransformationField.
 */
package com.valmeto.metadata.common.mapping.operation;

import com.valmeto.imf.icore.IClass;
import com.valmeto.metadata.common.transformation.TransformationField;

public interface InputField extends TransformationField {
	IClass ICLASS = OperationIPackage.I_INSTANCE.getInputFieldIClass();

	public static class Properties extends TransformationField.Properties {
	}
}

/*
 * Binds the fault-field class descriptor of the operation package to ICLASS, and adds no
 * properties beyond those of TransformationField.
 */
package com.valmeto.metadata.common.mapping.operation;

import com.valmeto.imf.icore.IClass;
import com.valmeto.metadata.common.transformation.TransformationField;

public interface FaultField extends TransformationField {
	IClass ICLASS = OperationIPackage.I_INSTANCE.getFaultFieldIClass();

	public static class Properties extends TransformationField.Properties {
	}
}

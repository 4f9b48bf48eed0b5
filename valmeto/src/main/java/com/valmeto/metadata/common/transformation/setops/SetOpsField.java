/*
 * Set-operation field type; beyond TransformationField it adds only its class constant and an
 * empty Properties holder.
 */
package com.valmeto.metadata.common.transformation.setops;

import com.valmeto.imf.icore.IClass;
import com.valmeto.metadata.common.transformation.TransformationField;

public interface SetOpsField extends TransformationField {
	IClass ICLASS = SetopsIPackage.I_INSTANCE.getSetOpsFieldIClass();

	public static class Properties extends TransformationField.Properties {
	}
}

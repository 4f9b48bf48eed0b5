/*
 * Labeler-specific transformation field with no members of its own; its IClass comes from the
 * labeler package singleton.
 */
package com.valmeto.metadata.common.transformation.labelertx;

import com.valmeto.imf.icore.IClass;
import com.valmeto.metadata.common.transformation.TransformationField;

public interface LabelerField extends TransformationField {
	IClass ICLASS = LabelertxIPackage.I_INSTANCE.getLabelerFieldIClass();

	public static class Properties extends TransformationField.Properties {
	}
}

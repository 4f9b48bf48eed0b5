/*
 * Declares the output field type as a transformation field with no extra members, and binds ICLASS
 * to its metadata class from the package singleton.
 */
package com.valmeto.metadata.common.mapping.dataobjectmap;

import com.valmeto.imf.icore.IClass;
import com.valmeto.metadata.common.transformation.TransformationField;

public interface OutputField extends TransformationField {
	IClass ICLASS = DataobjectmapIPackage.I_INSTANCE.getOutputFieldIClass();

	public static class Properties extends TransformationField.Properties {
	}
}

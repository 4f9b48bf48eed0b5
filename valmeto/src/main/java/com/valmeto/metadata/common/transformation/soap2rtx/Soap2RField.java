/*
 * Declares the Soap2RField model type, which adds no properties to TransformationField and takes
 * its ICLASS from the package singleton.
 */
package com.valmeto.metadata.common.transformation.soap2rtx;

import com.valmeto.imf.icore.IClass;
import com.valmeto.metadata.common.transformation.TransformationField;

public interface Soap2RField extends TransformationField {
	IClass ICLASS = Soap2rtxIPackage.I_INSTANCE.getSoap2RFieldIClass();

	public static class Properties extends TransformationField.Properties {
	}
}

/*
 * Public type of an H2R field; it adds nothing to TransformationField beyond its own ICLASS, taken
 * from the h2rtx package.
 */
package com.valmeto.metadata.common.transformation.h2rtx;

import com.valmeto.imf.icore.IClass;
import com.valmeto.metadata.common.transformation.TransformationField;

public interface H2RField extends TransformationField {
	IClass ICLASS = H2rtxIPackage.I_INSTANCE.getH2RFieldIClass();

	public static class Properties extends TransformationField.Properties {
	}
}

/*
 * Declares the filter field type, which adds only its own IClass handle from the filter package to
 * TransformationField.
 */
package com.valmeto.metadata.common.transformation.filter;

import com.valmeto.imf.icore.IClass;
import com.valmeto.metadata.common.transformation.TransformationField;

public interface FilterField extends TransformationField {
	IClass ICLASS = FilterIPackage.I_INSTANCE.getFilterFieldIClass();

	public static class Properties extends TransformationField.Properties {
	}
}

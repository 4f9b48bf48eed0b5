/*
 * Declares the union field type, which adds nothing to TransformationField except an ICLASS handle
 * read from the union package singleton.
 */
package com.valmeto.metadata.common.transformation.uniontx;

import com.valmeto.imf.icore.IClass;
import com.valmeto.metadata.common.transformation.TransformationField;

public interface UnionField extends TransformationField {
	IClass ICLASS = UniontxIPackage.I_INSTANCE.getUnionFieldIClass();

	public static class Properties extends TransformationField.Properties {
	}
}

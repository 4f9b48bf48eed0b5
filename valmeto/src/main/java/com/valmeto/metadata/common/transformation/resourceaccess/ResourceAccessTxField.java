/*
 * Declares the resourceaccess field type; it adds no properties, so its Properties class is empty.
 */
package com.valmeto.metadata.common.transformation.resourceaccess;

import com.valmeto.imf.icore.IClass;
import com.valmeto.metadata.common.transformation.TransformationField;

public interface ResourceAccessTxField extends TransformationField {
	IClass ICLASS = ResourceaccessIPackage.I_INSTANCE.getResourceAccessTxFieldIClass();

	public static class Properties extends TransformationField.Properties {
	}
}

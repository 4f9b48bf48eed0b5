/*
 * Declares the router field type; it adds no properties, so its Properties class is empty.
 */
package com.valmeto.metadata.common.transformation.router;

import com.valmeto.imf.icore.IClass;
import com.valmeto.metadata.common.transformation.TransformationField;

public interface RouterField extends TransformationField {
	IClass ICLASS = RouterIPackage.I_INSTANCE.getRouterFieldIClass();

	public static class Properties extends TransformationField.Properties {
	}
}

/*
 * Marks mapplet output fields as a TransformationField subtype with its own meta-class and no
 * added properties.
 */
package com.valmeto.metadata.common.mapping.mapplet;

import com.valmeto.imf.icore.IClass;
import com.valmeto.metadata.common.transformation.TransformationField;

public interface MappletOutputField extends TransformationField {
	IClass ICLASS = MappletIPackage.I_INSTANCE.getMappletOutputFieldIClass();

	public static class Properties extends TransformationField.Properties {
	}
}

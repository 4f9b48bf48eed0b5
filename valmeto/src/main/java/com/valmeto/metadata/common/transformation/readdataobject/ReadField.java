/*
 * Marks a read-data-object field by its IClass handle and adds no properties beyond
 * TransformationField's.
 */
package com.valmeto.metadata.common.transformation.readdataobject;

import com.valmeto.imf.icore.IClass;
import com.valmeto.metadata.common.transformation.TransformationField;

public interface ReadField extends TransformationField {
	IClass ICLASS = ReaddataobjectIPackage.I_INSTANCE.getReadFieldIClass();

	public static class Properties extends TransformationField.Properties {
	}
}

/*
 * Declares the write-field metadata type: a TransformationField subtype that adds no properties of
 * its own and takes its ICLASS from the writedataobject package.
 */
package com.valmeto.metadata.common.transformation.writedataobject;

import com.valmeto.imf.icore.IClass;
import com.valmeto.metadata.common.transformation.TransformationField;

public interface WriteField extends TransformationField {
	IClass ICLASS = WritedataobjectIPackage.I_INSTANCE.getWriteFieldIClass();

	public static class Properties extends TransformationField.Properties {
	}
}

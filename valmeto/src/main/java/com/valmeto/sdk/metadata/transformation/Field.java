/*
 * A transformation field with an optional data element extension. Its EXTENSION handle is assigned
 * by the implementation's initIProperties when the Properties class initializes.
 */
package com.valmeto.sdk.metadata.transformation;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.metadata.common.transformation.TransformationField;
import com.valmeto.sdk.metadata.transformation.impl.FieldImpl;

public interface Field extends TransformationField {
	IClass ICLASS = TransformationIPackage.I_INSTANCE.getFieldIClass();

	DataElementExtension getExtension();
	void setExtension(DataElementExtension value);

	public static class Properties extends TransformationField.Properties {
		public static IProperty EXTENSION = null;

		static {
			FieldImpl.initIProperties();
		}
	}
}

/*
 * Declares a transformation field that refers to another transformation field. Reading
 * MAPPLET_FIELD initializes Properties, whose static block has MappletFieldImpl fill the handle,
 * which is null until then.
 */
package com.valmeto.metadata.common.mapping.mapplet;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.metadata.common.mapping.mapplet.impl.MappletFieldImpl;
import com.valmeto.metadata.common.transformation.TransformationField;

public interface MappletField extends TransformationField {
	IClass ICLASS = MappletIPackage.I_INSTANCE.getMappletFieldIClass();

	TransformationField getMappletField();
	void setMappletField(TransformationField value);

	public static class Properties extends TransformationField.Properties {
		public static IProperty MAPPLET_FIELD = null;

		static {
			MappletFieldImpl.initIProperties();
		}
	}
}

/*
 * Declares a port tied to one transformation field, whose name and input or output status are
 * read-only.
 */
package com.valmeto.metadata.common.mapping;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.metadata.common.mapping.impl.TransformationFieldPortImpl;
import com.valmeto.metadata.common.transformation.TransformationField;

public interface TransformationFieldPort extends Port {
	IClass ICLASS = MappingIPackage.I_INSTANCE.getTransformationFieldPortIClass();

	TransformationField getTransformationField();
	void setTransformationField(TransformationField value);

	/**
	 * getName, isInput and isOutput have no setters and no property constants, unlike the
	 * transformation field.
	 */
	String getName();

	boolean isInput();

	boolean isOutput();

	public static class Properties extends Port.Properties {
		public static IProperty TRANSFORMATION_FIELD = null;

		static {
			TransformationFieldPortImpl.initIProperties();
		}
	}
}

/*
 * Model interface for a named element that refers to one TransformationField, with its IClass
 * taken from the dqstrategy package.
 */
package com.valmeto.metadata.common.transformation.dqstrategy;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.metadata.common.core.NamedElement;
import com.valmeto.metadata.common.transformation.TransformationField;
import com.valmeto.metadata.common.transformation.dqstrategy.impl.FieldParameterImpl;

public interface FieldParameter extends NamedElement {
	IClass ICLASS = DqstrategyIPackage.I_INSTANCE.getFieldParameterIClass();

	TransformationField getField();
	void setField(TransformationField value);

	public static class Properties extends NamedElement.Properties {
		public static IProperty FIELD = null;

		static {
			// Runs after the null initializer above in text order, so FIELD holds the looked-up
			// descriptor once Properties is loaded.
			FieldParameterImpl.initIProperties();
		}
	}
}

/*
 * Declares the InputParameter model type, a named element with a Type and an integer precision,
 * along with its property constants.
 */
package com.valmeto.platform.edtm.metadata.mapping.parameter;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.metadata.common.core.NamedElement;
import com.valmeto.metadata.common.types.Type;
import com.valmeto.platform.edtm.metadata.mapping.parameter.impl.InputParameterImpl;

public interface InputParameter extends NamedElement {
	IClass ICLASS = ParameterIPackage.I_INSTANCE.getInputParameterIClass();

	Type getType();
	void setType(Type value);

	int getPrecision();
	void setPrecision(int value);

	public static class Properties extends NamedElement.Properties {
		public static IProperty TYPE = null;
		public static IProperty PRECISION = null;

		static {
			// Loading Properties fills TYPE and PRECISION from the package metadata, so they read
			// as null only before this initializer has run.
			InputParameterImpl.initIProperties();
		}
	}
}

/*
 * Declares a transformation field that adds an expression string and a variable flag. Its property
 * handles start null until DerivableFieldImpl.initIProperties runs from the static block, after
 * the parent field Properties class has initialized.
 */
package com.valmeto.metadata.common.transformation;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.metadata.common.transformation.impl.DerivableFieldImpl;

public interface DerivableField extends TransformationField {
	IClass ICLASS = TransformationIPackage.I_INSTANCE.getDerivableFieldIClass();

	String getExpression();
	void setExpression(String value);

	boolean isVariable();
	void setVariable(boolean value);

	public static class Properties extends TransformationField.Properties {
		public static IProperty EXPRESSION = null;
		public static IProperty VARIABLE = null;

		static {
			DerivableFieldImpl.initIProperties();
		}
	}
}

/*
 * Declares the expression field type, which adds no properties of its own to DerivableField, so
 * Properties holds only inherited handles.
 */
package com.valmeto.metadata.common.transformation.expression;

import com.valmeto.imf.icore.IClass;
import com.valmeto.metadata.common.transformation.DerivableField;

public interface ExpressionField extends DerivableField {
	IClass ICLASS = ExpressionIPackage.I_INSTANCE.getExpressionFieldIClass();

	public static class Properties extends DerivableField.Properties {
	}
}

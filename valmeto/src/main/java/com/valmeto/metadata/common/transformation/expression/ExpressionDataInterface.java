/*
 * Declares a data interface of the expression transformation whose fields are typed as
 * ExpressionField. The EXPRESSION_FIELDS handle is set by the implementation's initIProperties
 * when Properties is first loaded.
 */
package com.valmeto.metadata.common.transformation.expression;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.metadata.common.transformation.TransformationDataInterface;
import com.valmeto.metadata.common.transformation.expression.impl.ExpressionDataInterfaceImpl;
import java.util.List;

public interface ExpressionDataInterface extends TransformationDataInterface {
	IClass ICLASS = ExpressionIPackage.I_INSTANCE.getExpressionDataInterfaceIClass();

	List<ExpressionField> getExpressionFields();
	boolean hasExpressionFields();

	public static class Properties extends TransformationDataInterface.Properties {
		public static IProperty EXPRESSION_FIELDS = null;

		static {
			ExpressionDataInterfaceImpl.initIProperties();
		}
	}
}

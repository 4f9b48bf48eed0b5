/*
 * Declares the expression transformation, whose list of data interfaces is typed as
 * ExpressionDataInterface. The EXPRESSION_INTERFACE handle is set by
 * ExpressionTxImpl.initIProperties in the static block when Properties is first loaded.
 */
package com.valmeto.metadata.common.transformation.expression;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.metadata.common.transformation.AbstractTransformation;
import com.valmeto.metadata.common.transformation.expression.impl.ExpressionTxImpl;
import java.util.List;

public interface ExpressionTx extends AbstractTransformation {
	IClass ICLASS = ExpressionIPackage.I_INSTANCE.getExpressionTxIClass();

	List<ExpressionDataInterface> getExpressionInterface();
	boolean hasExpressionInterface();

	public static class Properties extends AbstractTransformation.Properties {
		public static IProperty EXPRESSION_INTERFACE = null;

		static {
			ExpressionTxImpl.initIProperties();
		}
	}
}

/*
 * Factory contract for the expression transformation, its data interface and its field. I_INSTANCE
 * is one shared factory object.
 */
package com.valmeto.metadata.common.transformation.expression;

import com.valmeto.imf.icore.IFactory;
import com.valmeto.metadata.common.transformation.expression.impl.ExpressionIFactoryImpl;

public interface ExpressionIFactory extends IFactory {
	ExpressionIFactory I_INSTANCE = new ExpressionIFactoryImpl();

	ExpressionTx createExpressionTx();
	ExpressionDataInterface createExpressionDataInterface();
	ExpressionField createExpressionField();
}

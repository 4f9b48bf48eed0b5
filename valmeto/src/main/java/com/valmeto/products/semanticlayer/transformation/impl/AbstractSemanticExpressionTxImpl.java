/*
 * Wraps an expression transformation and forwards its expression-interface list and has-check,
 * through final methods, to the adaptee narrowed from the base class.
 */
package com.valmeto.products.semanticlayer.transformation.impl;

import com.valmeto.metadata.common.transformation.expression.ExpressionDataInterface;
import com.valmeto.metadata.common.transformation.expression.ExpressionTx;

public abstract class AbstractSemanticExpressionTxImpl extends SemanticTransformationImpl
		implements ExpressionTx {

	@Override
	public ExpressionTx getAdaptee() {
		// A held object that is not an ExpressionTx makes this cast throw ClassCastException.
		return (ExpressionTx)super.getAdaptee();
	}

	@Override
	public final java.util.List<ExpressionDataInterface> getExpressionInterface() {
		return getAdaptee().getExpressionInterface();
	}

	@Override
	public final boolean hasExpressionInterface() {
		return getAdaptee().hasExpressionInterface();
	}
}

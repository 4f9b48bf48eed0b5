/*
 * Wraps an expression data interface and forwards its expression-field list and has-check to the
 * narrowed adaptee; subclasses may override both.
 */
package com.valmeto.products.semanticlayer.transformation.impl;

import com.valmeto.metadata.common.transformation.expression.ExpressionDataInterface;
import com.valmeto.metadata.common.transformation.expression.ExpressionField;

import java.util.List;

public abstract class AbstractSemanticExpressionInterfaceImpl extends SemanticTransformationDataInterfaceImpl
		implements ExpressionDataInterface {

	@Override
	public ExpressionDataInterface getAdaptee() {
		// A held object that is not an ExpressionDataInterface makes this cast throw
		// ClassCastException.
		return (ExpressionDataInterface)super.getAdaptee();
	}

	@Override
	public List<ExpressionField> getExpressionFields() {
		return getAdaptee().getExpressionFields();
	}

	@Override
	public boolean hasExpressionFields() {
		return getAdaptee().hasExpressionFields();
	}
}

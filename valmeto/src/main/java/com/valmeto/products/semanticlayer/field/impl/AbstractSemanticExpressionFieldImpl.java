/*
 * Forwards the expression text and the variable flag of an ExpressionField adaptee; all four
 * accessors are final, so subclasses cannot change where these values are read or written.
 */
package com.valmeto.products.semanticlayer.field.impl;

import com.valmeto.metadata.common.transformation.expression.ExpressionField;

public abstract class AbstractSemanticExpressionFieldImpl extends SemanticTransformationFieldImpl implements ExpressionField{

	@Override
	public ExpressionField getAdaptee() {
		return (ExpressionField) super.getAdaptee();
	}

	@Override
	public final String getExpression() {
		return getAdaptee().getExpression();
	}

	@Override
	public final boolean isVariable() {
		return getAdaptee().isVariable();
	}

	@Override
	public final void setExpression(String exp) {
		// The value is handed to the adaptee unchanged, with no check made here.
		getAdaptee().setExpression(exp);
		
	}

	@Override
	public final void setVariable(boolean isvariable) {
		getAdaptee().setVariable(isvariable);
		
	}

}

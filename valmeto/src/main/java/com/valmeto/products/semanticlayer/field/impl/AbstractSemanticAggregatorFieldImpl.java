/*
 * Wraps an AggregatorField adaptee and forwards its group-by, expression and variable properties
 * to it; this class keeps no fields, so every read returns the adaptee's current value.
 */
package com.valmeto.products.semanticlayer.field.impl;

import com.valmeto.metadata.common.transformation.aggregator.AggregatorField;

public abstract class AbstractSemanticAggregatorFieldImpl extends SemanticTransformationFieldImpl implements AggregatorField {

	@Override
	public AggregatorField getAdaptee() {
		return (AggregatorField) super.getAdaptee();
	}

	@Override
	public final boolean isGroupBy() {
		return getAdaptee().isGroupBy();
	}

	@Override
	public final void setGroupBy(boolean isGroupBy) {
		getAdaptee().setGroupBy(isGroupBy);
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
	public final void setExpression(String expression) {
		getAdaptee().setExpression(expression);
	}

	@Override
	public void setVariable(boolean isVariable) {
		getAdaptee().setVariable(isVariable);
	}

}

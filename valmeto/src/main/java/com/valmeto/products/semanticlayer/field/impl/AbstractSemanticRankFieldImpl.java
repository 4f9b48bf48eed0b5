/*
 * Forwards the group-by, rank, variable and expression properties of a RankField adaptee. Every
 * accessor is final, so subclasses can add behaviour but cannot change where these values are read
 * or written.
 */
package com.valmeto.products.semanticlayer.field.impl;

import com.valmeto.metadata.common.transformation.rank.RankField;

public abstract class AbstractSemanticRankFieldImpl extends
		SemanticTransformationFieldImpl implements RankField {

	@Override
	public RankField getAdaptee() {
		return (RankField) super.getAdaptee();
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
	public final boolean isRank() {
		return getAdaptee().isRank();
	}

	@Override
	public final void setExpression(String expression) {
		getAdaptee().setExpression(expression);

	}

	@Override
	public final void setVariable(boolean variable) {
		getAdaptee().setVariable(variable);

	}

	@Override
	public final void setRank(boolean rank) {
		getAdaptee().setRank(rank);

	}

}

/*
 * Forwards the sort key flag and the ascending flag of a SorterField adaptee, with each getter
 * reading and each setter writing the adaptee directly.
 */
package com.valmeto.products.semanticlayer.field.impl;

import com.valmeto.metadata.common.transformation.sorter.SorterField;

public abstract class AbstractSemanticSorterFieldImpl extends
		SemanticTransformationFieldImpl implements SorterField {

	@Override
	public SorterField getAdaptee() {
		return (SorterField) super.getAdaptee();
	}

	@Override
	public boolean isAscending() {
		return getAdaptee().isAscending();
	}

	@Override
	public boolean isSortKey() {
		return getAdaptee().isSortKey();
	}

	@Override
	public void setAscending(boolean isAscending) {
		getAdaptee().setAscending(isAscending);
	}

	@Override
	public void setSortKey(boolean isSortKey) {
		getAdaptee().setSortKey(isSortKey);
	}

}

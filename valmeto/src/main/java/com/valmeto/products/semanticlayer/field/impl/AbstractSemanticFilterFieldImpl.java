/*
 * Narrows the adaptee of a semantic transformation field to FilterField and adds no other
 * behaviour.
 */
package com.valmeto.products.semanticlayer.field.impl;

import com.valmeto.metadata.common.transformation.filter.FilterField;

public abstract class AbstractSemanticFilterFieldImpl extends
		SemanticTransformationFieldImpl implements FilterField {

	@Override
	public FilterField getAdaptee() {
		return (FilterField) super.getAdaptee();
	}
	

}

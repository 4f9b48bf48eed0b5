/*
 * Narrows the adaptee to the data object map OutputField type and adds no behaviour of its own.
 */
package com.valmeto.products.semanticlayer.field.impl;

import com.valmeto.metadata.common.mapping.dataobjectmap.OutputField;

public abstract class AbstractSemanticDOMapOutputFieldImpl extends
		SemanticTransformationFieldImpl implements OutputField {

	@Override
	public OutputField getAdaptee() {
		return (OutputField) super.getAdaptee();
	}
	
}

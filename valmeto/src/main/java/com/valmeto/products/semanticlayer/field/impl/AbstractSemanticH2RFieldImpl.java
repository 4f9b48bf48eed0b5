/*
 * Narrows the adaptee of a semantic transformation field to H2RField, adding nothing else.
 */
package com.valmeto.products.semanticlayer.field.impl;

import com.valmeto.metadata.common.transformation.h2rtx.H2RField;

public abstract class AbstractSemanticH2RFieldImpl extends SemanticTransformationFieldImpl implements H2RField {

	@Override
	public H2RField getAdaptee() {
		return (H2RField) super.getAdaptee();
	}
	

}

/*
 * Exposes the inner TransformationField linked from a MappletField adaptee through a getter and a
 * setter that only delegate to the adaptee.
 */
package com.valmeto.products.semanticlayer.field.impl;

import com.valmeto.metadata.common.mapping.mapplet.MappletField;
import com.valmeto.metadata.common.transformation.TransformationField;

public abstract class AbstractSemanticMappletFieldImpl extends
		SemanticTransformationFieldImpl implements MappletField {

	@Override
	public MappletField getAdaptee() {
		return (MappletField) super.getAdaptee();
	}

	@Override
	public TransformationField getMappletField() {
		return getAdaptee().getMappletField();
	}

	@Override
	public void setMappletField(TransformationField mappletField) {
		getAdaptee().setMappletField(mappletField);
	}

}

/*
 * Narrows the adaptee of a semantic transformation field to MappletInputField and adds no other
 * behaviour.
 */
package com.valmeto.products.semanticlayer.field.impl;

import com.valmeto.metadata.common.mapping.mapplet.MappletInputField;

public abstract class AbstractSemanticMappletInputFieldImpl extends
		SemanticTransformationFieldImpl implements MappletInputField {

	@Override
	public MappletInputField getAdaptee() {
		return (MappletInputField) super.getAdaptee();
	}
	
}

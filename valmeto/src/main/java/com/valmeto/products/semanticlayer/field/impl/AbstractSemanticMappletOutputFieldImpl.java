/*
 * Narrows the adaptee of a semantic transformation field to MappletOutputField and adds no other
 * behaviour.
 */
package com.valmeto.products.semanticlayer.field.impl;

import com.valmeto.metadata.common.mapping.mapplet.MappletOutputField;

public abstract class AbstractSemanticMappletOutputFieldImpl extends
		SemanticTransformationFieldImpl implements MappletOutputField {

	@Override
	public MappletOutputField getAdaptee() {
		return (MappletOutputField) super.getAdaptee();
	}
	
}

package com.valmeto.products.semanticlayer.field.impl;

import com.valmeto.metadata.common.mapping.mapplet.MappletOutputField;
import com.valmeto.metadata.common.types.Type;
import com.valmeto.products.semanticlayer.interfaces.SemanticMappletOutputField;

/**
 * Semantic view of a field of the output transformation of a mapplet.
 */
public class SemanticMappletOutputFieldImpl extends AbstractSemanticMappletOutputFieldImpl implements SemanticMappletOutputField {

	public SemanticMappletOutputFieldImpl() {
	}

	/**
	 * Creates a mapplet output field, an input port of the output transformation.
	 */
	public SemanticMappletOutputFieldImpl(String name, Type type, int precision, int scale) {
		// Input true and output false: the field only takes data in, as the output
		// transformation's port.
		initialize((MappletOutputField) MappletOutputField.ICLASS.create(), name, type, precision, scale, true, false);
	}
}

package com.valmeto.products.semanticlayer.field.impl;

import com.valmeto.metadata.common.mapping.mapplet.MappletInputField;
import com.valmeto.metadata.common.types.Type;
import com.valmeto.products.semanticlayer.interfaces.SemanticMappletInputField;

/**
 * Semantic view of a field of the input transformation of a mapplet.
 */
public class SemanticMappletInputFieldImpl extends AbstractSemanticMappletInputFieldImpl implements SemanticMappletInputField {

	public SemanticMappletInputFieldImpl() {
	}

	/**
	 * Creates a mapplet input field, an output port of the input transformation.
	 */
	public SemanticMappletInputFieldImpl(String name, Type type, int precision, int scale) {
		// Input false and output true: the field only hands data on, as the input transformation's
		// port.
		initialize((MappletInputField) MappletInputField.ICLASS.create(), name, type, precision, scale, false, true);
	}
}

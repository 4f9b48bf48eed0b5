package com.valmeto.products.semanticlayer.interfaces;

import com.valmeto.metadata.common.transformation.TransformationField;
import com.valmeto.semantic.core.SemanticObject;

/**
 * Transformation field that is also a semantic object.
 */
public interface SemanticTransformationField extends SemanticObject, TransformationField {

	/**
	 * Sets the initial default value of this field.
	 */
	public void setInitialDefaultValue();
}

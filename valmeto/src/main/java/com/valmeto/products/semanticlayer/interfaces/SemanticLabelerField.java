package com.valmeto.products.semanticlayer.interfaces;

import com.valmeto.metadata.common.transformation.labelertx.LabelerField;

/**
 * Semantic field of a labeler transformation.
 */
public interface SemanticLabelerField extends LabelerField, SemanticTransformationField {

	/**
	 * Binds this view to its labeler field.
	 */
	public void initialize(Object labelerField);
}

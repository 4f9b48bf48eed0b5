package com.valmeto.products.semanticlayer.field.impl;

import com.valmeto.metadata.common.transformation.labelertx.LabelerField;
import com.valmeto.products.semanticlayer.interfaces.SemanticLabelerField;

/**
 * Semantic view of a field of a labeler transformation. The view is made with its no-argument
 * constructor and bound to a labeler field with initialize.
 */
public class SemanticLabelerFieldImpl extends SemanticTransformationFieldImpl implements SemanticLabelerField {

	@Override
	public LabelerField getAdaptee() {
		// Throws ClassCastException unless the view was bound to a LabelerField.
		return (LabelerField) super.getAdaptee();
	}
}

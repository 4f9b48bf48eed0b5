package com.valmeto.products.semanticlayer.interfaces;

import com.valmeto.metadata.common.transformation.labelertx.LabelerTx;
import com.valmeto.products.semanticlayer.impl.SemanticLayerException;

/**
 * Semantic labeler transformation: labels the tokens of its input fields by the strategies it
 * holds, and gives the labels in its output fields.
 */
public interface SemanticLabelerTx extends LabelerTx, SemanticTransformation {

	/**
	 * Binds this view to its labeler transformation.
	 */
	public void initialize(Object labelerTx);

	/**
	 * Adds the field to the first input data interface.
	 */
	public void addInputField(SemanticLabelerField field) throws SemanticLayerException;

	/**
	 * Adds the field to the first output data interface.
	 */
	public void addOutputField(SemanticLabelerField field) throws SemanticLayerException;
}

package com.valmeto.products.semanticlayer.interfaces;

import com.valmeto.metadata.common.mapping.operation.OutputTx;
import com.valmeto.products.semanticlayer.impl.SemanticLayerException;

/**
 * Output transformation with one semantic output group.
 */
public interface SemanticOutputTx extends SemanticTransformation, OutputTx{
	
	/**
	 * Get the output interface
	 * @return
	 */
	public SemanticOutputInterface getSemanticOutputInterface();
	
	/**
	 * Add an output field to the transformation without linking ports
	 * @param field
	 * @throws SemanticLayerException
	 */
	public void addField(SemanticOutputField field) throws SemanticLayerException;

	/**
	 * Returns the field name, which may be generated when genTxFieldName is set.
	 */
	public String addField(SemanticOutputField field, boolean genTxFieldName) throws SemanticLayerException;
	
	/**
	 * Removes an output field from the transformation.
	 */
	public void removeField(SemanticOutputField outField);

}

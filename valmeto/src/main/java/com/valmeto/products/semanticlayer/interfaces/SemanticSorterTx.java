package com.valmeto.products.semanticlayer.interfaces;

import com.valmeto.metadata.common.transformation.sorter.SorterTx;
import com.valmeto.products.semanticlayer.impl.SemanticLayerException;

/**
 * The Interface SemanticSorterTx.
 **/
public interface SemanticSorterTx
	extends SorterTx, SemanticTransformation {


	/**
	 * Returns the data interface of this Sorter transformation as a semantic interface.
	 */
	public SemanticSorterInterface getSemanticSorterInterface();

	/**
	 * Adds the field.
	 *
	 * @param field
	 *            the field
	 * @throws SemanticLayerException 
	 */
	public void addField(SemanticSorterField field) throws SemanticLayerException;

	/**
	 * Adds the field.
	 *
	 * @param field
	 *            the field
	 * @param b
	 *            the b
	 * @return the string
	 * @throws SemanticLayerException 
	 */
	public String addField(SemanticSorterField field, boolean b) throws SemanticLayerException;

	/**
	 * Removes the field.
	 *
	 * @param field
	 *            the field
	 */
	public void removeField(SemanticSorterField field);

	/**
	 * Sets the distinct property and update the keys.
	 *
	 * @param flag
	 *            the new distinct and update sort keys
	 */
	public void setDistinctAndUpdateSortKeys(boolean flag);
}

package com.valmeto.products.semanticlayer.interfaces;

import com.valmeto.metadata.common.transformation.router.RouterDataInterface;
import com.valmeto.metadata.common.transformation.router.RouterTx;
import com.valmeto.products.semanticlayer.impl.SemanticLayerException;

/**
 * The Interface SemanticRouterTx.
 **/
public interface SemanticRouterTx extends
	RouterTx, SemanticTransformation {

	/**
	 * Adds the data interface to the transformation.
	 *
	 * @param dataInterface
	 *            the data interface
	 * @throws SemanticLayerException 
	 */
	public void addDataInterface(RouterDataInterface dataInterface) throws SemanticLayerException;

	/**
	 * Adds the field to the transformation.
	 *
	 * @param field
	 *            the field
	 * @throws SemanticLayerException 
	 */
	public void addField(SemanticRouterField field) throws SemanticLayerException;

	/**
	 * Adds the field and returns a string; the boolean flag is passed through as given.
	 */
	public String addField(SemanticRouterField field, boolean b) throws SemanticLayerException;
}

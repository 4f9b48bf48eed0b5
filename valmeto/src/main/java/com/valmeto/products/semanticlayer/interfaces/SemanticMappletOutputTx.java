package com.valmeto.products.semanticlayer.interfaces;

import com.valmeto.metadata.common.mapping.mapplet.MappletOutputTx;
import com.valmeto.products.semanticlayer.impl.SemanticLayerException;

/**
 * Mapplet output transformation with semantic typed groups and fields.
 */
public interface SemanticMappletOutputTx extends MappletOutputTx,
		SemanticTransformation {

	/**
	 * Adds a new output group with the given name.
	 */
	public SemanticMappletOutputInterface addDataInterface(String name)
			throws SemanticLayerException;

	public SemanticMappletOutputInterface getSemanticMappletOutputInterface(
			int index);

	public void addField(SemanticMappletOutputField infofield)
			throws SemanticLayerException;

	/**
	 * Returns the field name, which may be generated to keep it unique.
	 */
	public String addField(SemanticMappletOutputField infofield,
			boolean generateUniqueName)
			throws SemanticLayerException;

	/**
	 * Add to datainterface, allows passing null for semantic info and accepts both semantic interface and MappletInfoDataInterface
	 * @param field
	 * @param del
	 * @param semFi null
	 * @throws SemanticLayerException
	 */
	public String addField(SemanticMappletOutputField field, boolean del,
			SemanticMappletOutputInterface semFi) throws SemanticLayerException;

}

package com.valmeto.products.semanticlayer.interfaces;

import com.valmeto.metadata.common.mapping.mapplet.MappletInputTx;
import com.valmeto.products.semanticlayer.impl.SemanticLayerException;

/**
 * Mapplet input transformation with semantic typed groups and fields.
 */
public interface SemanticMappletInputTx extends MappletInputTx,
		SemanticTransformation {

	/**
	 * Adds a new input group with the given name.
	 */
	public SemanticMappletInputInterface addDataInterface(String name)
			throws SemanticLayerException;

	public SemanticMappletInputInterface getSemanticMappletInputInterface(
			int index);

	public void addField(SemanticMappletInputField infofield)
			throws SemanticLayerException;

	/**
	 * Returns the field name, which may be generated to keep it unique.
	 */
	public String addField(SemanticMappletInputField infofield,
			boolean generateUniqueName)
			throws SemanticLayerException;

	/**
	 * Add to datainterface, allows passing null for semantic info and accepts both semantic interface and MappletInfoDataInterface
	 * @param field
	 * @param del
	 * @param semFi null
	 * @throws SemanticLayerException
	 */
	public String addField(SemanticMappletInputField field, boolean del,
			SemanticMappletInputInterface semFi) throws SemanticLayerException;

}

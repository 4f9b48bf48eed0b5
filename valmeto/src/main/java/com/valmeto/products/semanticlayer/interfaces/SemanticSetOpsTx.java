package com.valmeto.products.semanticlayer.interfaces;

import com.valmeto.metadata.common.transformation.setops.SetOpsTx;
import com.valmeto.products.semanticlayer.impl.SemanticLayerException;

/**
 * The Interface SemanticSetOpsTx.
 **/
public interface SemanticSetOpsTx extends
	SetOpsTx,SemanticTransformation {

	/**
	 * Gets the semantic set ops interface.
	 *
	 * @param interfaceNo int no
	 * @return the semantic set ops interface
	 */
	public SemanticSetOpsInterface getSemanticSetOpsInterface( int interfaceNo );

	/**
	 * Adds the data interface.
	 *
	 * @param newDataInterface
	 *            the new data interface
	 * @throws SemanticLayerException 
	 */
	public void	addDataInterface(SemanticSetOpsInterface newDataInterface)
			throws SemanticLayerException;

	/**
	 * Adds the data interface.
	 *
	 * @param dataInterfaceName
	 *            the data interface name
	 * @param groupped
	 *            the groupped
	 * @param selected
	 *            the selected
	 * @return the semantic set ops data interface
	 */
	public SemanticSetOpsInterface addDataInterface
	(
		String			dataInterfaceName,
		boolean		  	groupped,
		boolean			selected
	);

	/**
	 * Adds the field.
	 *
	 * @param field
	 *            the field
	 * @throws SemanticLayerException 
	 */
	public void addField(SemanticSetOpsField field) throws SemanticLayerException;
	
	/**
	 * Add field to the transformation
	 * @param field field to be added
	 * @param addInputPort whether to add input port along with output port
	 * @return the string
	 */
	public String addField(SemanticSetOpsField field, boolean addInputPort) throws SemanticLayerException;
	
}

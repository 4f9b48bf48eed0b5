package com.valmeto.products.semanticlayer.interfaces;

import com.valmeto.metadata.common.hierarchy.HGroup;
import com.valmeto.metadata.common.transformation.soap2rtx.Soap2RDataInterface;
import com.valmeto.metadata.common.types.Type;

/**
 * The Interface SemanticSoap2RInterface defines the methods that can be invoked on 
 * Soap2R data interface.
 **/
public interface SemanticSoap2RInterface extends Soap2RDataInterface, SemanticTransformationDataInterface
{

	/**
	 * Sets the up input group.
	 *
	 * @param inputIntSoap2R
	 *            the input int soap2r
	 */
	public void setUpInputGroup(String inputIntSoap2R);

	/**
	 * Sets up the output group.
	 *
	 * @param hgOutput
	 *            the hg output
	 */
	public void setUpOutputGroup(HGroup hgOutput);

	/**
	 * Add port to the out group.
	 *
	 * @param portName
	 *            the port name
	 * @param grpName
	 *            the grp name
	 * @param dType
	 *            the d type
	 * @param prec
	 *            the prec
	 * @param scale
	 *            the scale
	 * @return the semantic h port
	 */
	public SemanticHPort addSoap2RPort(String portName, String grpName, Type dType,
			int prec,
			int scale );

	/**
	 * Adds the soap2r key port.
	 *
	 * @param portName
	 *            the port name
	 * @param grpName
	 *            the grp name
	 * @param dType
	 *            the d type
	 * @param prec
	 *            the prec
	 * @param scale
	 *            the scale
	 * @return the semantic h port
	 */
	public SemanticHPort addKeyPort(String portName, String grpName, Type dType,
			int prec,
			int scale);
	
	/**
	 * Add an output field to the Soap2R interface
	 * @return returns the output field added
	 **/
	public SemanticSoap2RField addSoap2ROutField(String fieldName);
	
	/**
	 * Returns the semantic output field
	 * @return output field
	 **/
	public SemanticSoap2RField getSemanticSoap2ROutField();
}

package com.valmeto.products.semanticlayer.interfaces;

import com.valmeto.metadata.common.hierarchy.RHComponent;
import com.valmeto.metadata.common.hierarchy.RHGroup;
import com.valmeto.metadata.common.transformation.r2soaptx.R2SoapTx;
import com.valmeto.metadata.common.typesystem.typelibrary.ComplexType;
import com.valmeto.metadata.common.xsd.Schema;

import java.util.List;

/**
 * The Interface SemanticR2SoapTx defines the methods that can be invoked
 * on R2soap transformation.
 */
public interface SemanticR2SoapTx extends R2SoapTx, SemanticTransformation {

	/**
	 * Sets the XSD schema using a schema path name.
	 *
	 * @param xsdSchemaPathName
	 *            the xsd schema path name
	 * @param typeLibrary
	 *            the type library
	 */
	public void setUp(String xsdSchemaPathName, Schema typeLibrary );

	/**
	 * Sets the XSD schema using an existing RH component.
	 *
	 * @param r2soapCompName
	 *            the r2soap comp name
	 * @param inputOutputComp
	 *            the input output comp
	 * @param referencedTypeLibraries
	 *            the referenced type libraries
	 */
	public void setUp( String r2soapCompName,
			RHComponent inputOutputComp,
			List<ComplexType> referencedTypeLibraries);

	/**
	 * Adds the r2soap group.
	 *
	 * @param groupName
	 *            the group name
	 * @return the semantic r2soap data interface
	 */
	public SemanticR2SoapDataInterface addR2SoapGroup(String groupName);

	/**
	 * Adds the r2soap group.
	 *
	 * @param outGroup
	 *            the out group
	 * @return the semantic r2soap data interface
	 */
	public SemanticR2SoapDataInterface addR2SoapGroup(RHGroup outGroup);

	/**
	 * Adds the xML output field.
	 *
	 * @param xpath
	 *            the xpath
	 * @param strLeng
	 *            the str leng
	 * @return the semantic r2soap field
	 */
	public SemanticR2SoapField addXMLOutputField(String xpath, int strLeng);

	/**
	 * Gets the semantic output interface.
	 *
	 * @return the semantic output interface
	 */
	public SemanticR2SoapDataInterface getSemanticOutputInterface();

	/**
	 * Gets the semantic output field.
	 *
	 * @return the semantic output field
	 */
	public SemanticR2SoapField getSemanticOutputField();
}

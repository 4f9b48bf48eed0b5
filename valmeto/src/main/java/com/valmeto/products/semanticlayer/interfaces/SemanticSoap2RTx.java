package com.valmeto.products.semanticlayer.interfaces;

import com.valmeto.metadata.common.hierarchy.HComponent;
import com.valmeto.metadata.common.hierarchy.HGroup;
import com.valmeto.metadata.common.transformation.soap2rtx.Soap2RTx;
import com.valmeto.metadata.common.typesystem.typelibrary.ComplexType;
import com.valmeto.metadata.common.xsd.Schema;

import java.util.List;

/**
 * The Interface SemanticSoap2RTx.
 **/
public interface SemanticSoap2RTx extends
	Soap2RTx, SemanticTransformation 
{

	/**
	 * Sets the up.
	 *
	 * @param xsdSchemaPathName
	 *            the xsd schema path name
	 * @param typeLibrary
	 *            the type library
	 */
	public void setUp(String xsdSchemaPathName, Schema typeLibrary);

	/**
	 * Sets up the transformation using an existing Schema.
	 *
	 * @param soap2rCompName
	 *            the soap2r comp name
	 * @param inputOutputComp
	 *            the input output comp
	 * @param referencedTypeLibraries
	 *            the referenced type libraries
	 */
	public void setUp( String soap2rCompName,
			HComponent inputOutputComp,
			List<ComplexType> referencedTypeLibraries );

	/**
	 * Adds the xml input field to the Soap2R {@link SemanticSoap2RInterface}.
	 *
	 * @param xpath
	 *            the xpath
	 * @param strLen
	 *            the str len
	 * @return the semantic soap2r field
	 */
	public SemanticSoap2RField addXmlInputField( String xpath, int strLen );

	/**
	 * Adds a Soap2R Group to the Soap2R Transformation
	 * 
	 * @param groupName name of the group to add
	 * @param compName name of the component
	 * @return returns the Soap2R added to the Transformation
	 **/
	 public SemanticSoap2RInterface addSoap2RGroup(String groupName, String compName);
	 
	 /**
	  * Add an output data interface
	  * @param ibInterface {@link HGroup} representing the output
	  * @return returns the Soap2R added to the Transformation
	  **/
	 public SemanticSoap2RInterface addSoap2ROutDataInterface(HGroup ibInterface);
	 
	 /**
	  * get's a semantic input data interface
	  * @return input data interface
	  **/
	 public SemanticSoap2RInterface getSemanticSoap2RInputInterface();
	 
	 /**
	  * get's a semantic input field
	  * @return Semantic field of type input
	  **/
	 public SemanticSoap2RField getSemanticSoap2RInputField();
}

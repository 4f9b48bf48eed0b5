package com.valmeto.products.semanticlayer.interfaces;

import com.valmeto.metadata.common.transformation.soap2rtx.Soap2RField;
import com.valmeto.metadata.common.types.Type;
import com.valmeto.metadata.common.typesystem.typelibrary.ComplexType;

/**
 * The Interface SemanticSoap2RField.
 **/
public interface SemanticSoap2RField extends
	SemanticTransformationField,Soap2RField 
{

	/**
	 * Sets the up input field.
	 *
	 * @param name
	 *            the name
	 * @param j
	 *            the j
	 */
	public void setUpInputField( String name, int j );

	/**
	 * Sets up the output field.
	 *
	 * @param name
	 *            the name
	 * @param soap2rOutTypeLibrary
	 *            the soap2r out type library
	 */
	public void setUpOutputField(String name, ComplexType soap2rOutTypeLibrary);

	/**
	 * Sets up the field.
	 *
	 * @param fieldname
	 *            the fieldname
	 * @param varchar
	 *            the varchar
	 * @param len
	 *            the len
	 * @param precision
	 *            the precision
	 * @param fromField
	 *            boolean to indicate if the field is mapped
	 * @param outNode
	 *            the out node
	 */
	public void setUp(String fieldname,
			Type varchar, 
			int len, int precision,
			boolean fromField, boolean outNode);
}

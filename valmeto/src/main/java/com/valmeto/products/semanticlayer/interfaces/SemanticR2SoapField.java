package com.valmeto.products.semanticlayer.interfaces;

import com.valmeto.metadata.common.transformation.r2soaptx.R2SoapField;
import com.valmeto.metadata.common.types.Type;
import com.valmeto.metadata.common.typesystem.typelibrary.ComplexType;

/**
 * The Interface SemanticR2SoapField defines the methods that can be invoked
 * on R2soap fields.
 */
public interface SemanticR2SoapField extends
SemanticTransformationField, R2SoapField {

	/**
	 * Set up the output field.
	 *
	 * @param name
	 *            the name
	 * @param outputPosition
	 *            the output position
	 */
	public void setUpOutputField( String name, int outputPosition );

	/**
	 * Set up the input field.
	 *
	 * @param name
	 *            the name
	 * @param xmlTypeLibrary
	 *            the xml type library
	 */
	public void setUpInputField( String name, ComplexType xmlTypeLibrary );

	/**
	 * Set up the field.
	 *
	 * @param name
	 *            the name
	 * @param dataType
	 *            the data type
	 * @param size
	 *            the size
	 * @param precision
	 *            the precision
	 * @param inputMapped
	 *            boolean to indicate if the field is mapped
	 * @param outputMapped
	 *            boolean to indicate if the field is output mapped
	 */
	public void setUp( String name, Type dataType,
			int size,
			int precision,
			boolean inputMapped, boolean outputMapped);
}

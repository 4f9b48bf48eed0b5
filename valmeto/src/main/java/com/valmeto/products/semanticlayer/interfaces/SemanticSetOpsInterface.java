package com.valmeto.products.semanticlayer.interfaces;

import com.valmeto.metadata.common.transformation.setops.SetOpsDataInterface;
import com.valmeto.metadata.common.types.Type;

/**
 * The Interface SemanticSetOpsInterface.
 **/
public interface SemanticSetOpsInterface extends
	SetOpsDataInterface,SemanticTransformationDataInterface
{
	/**
	 * Adds the field.
	 *
	 * @param name
	 *            the name
	 * @param dataType
	 *            the data type
	 * @param size
	 *            the size
	 * @param precision
	 *            the precision
	 * @param nullable
	 *            the nullable
	 * @param isPrimaryKey
	 *            the is primary key
	 * @return the semantic set ops field
	 */
	public SemanticSetOpsField addField
	(
		String		name,
		Type		dataType, 
		int			size, 
		int			precision,
		boolean		nullable, 
		boolean		isPrimaryKey
	);

	/**
	 * Adds the field.
	 *
	 * @param field
	 *            the field
	 */
	public void			addField(SemanticSetOpsField field);

	/**
	 * Add field to the interface
	 * @param name name of the field
	 * @param dataType type of the field
	 * @param size size of the field
	 * @param precision precision of the field
	 * @param nullable nullability property of the field
	 * @param isPrimaryKey if field should be consider part of primary key
	 * @param generateInputPort whether to generate input port also along with the output port
	 * @return semantic set ops field
	 */
	public SemanticSetOpsField addField(
		String		name, 
		Type		dataType, 
		int			size, 
		int			precision,
		boolean		nullable, 
		boolean		isPrimaryKey,
		boolean		generateInputPort );

	/**
	 * Add Field
	 * Return the pathname of the field added.
	 * @param field field to be added to the interface
	 * @param generateInputPort whether to generate input port also along with the output port
	 * @return return field pathname
	 */
	public String addField(SemanticSetOpsField field, boolean generateInputPort);
}

package com.valmeto.products.semanticlayer.interfaces;

import com.valmeto.metadata.common.hierarchy.RHGroup;
import com.valmeto.metadata.common.transformation.r2soaptx.R2SoapDataInterface;
import com.valmeto.metadata.common.types.Type;
import com.valmeto.metadata.common.typesystem.typelibrary.StructuralFeature;

/**
 * The Interface SemanticR2SoapDataInterface defines the methods that can
 * be invoked upon R2Soap data interface.
 */
public interface SemanticR2SoapDataInterface extends
		R2SoapDataInterface , SemanticTransformationDataInterface {

	/**
	 * Sets up output group.
	 *
	 * @param name
	 *            the name
	 */
	public void setUpOutputGroup( String name );

	/**
	 * Sets up input group.
	 *
	 * @param inputGroup
	 *            the input group
	 */
	public void setUpInputGroup( RHGroup inputGroup );

	/**
	 * Adds the R2soap port.
	 *
	 * @param dsntPathName
	 *            the dsnt path name
	 * @param inputGrpName
	 *            the input grp name
	 * @param dataType
	 *            the data type
	 * @param startPos
	 *            the start pos
	 * @param strLen
	 *            the str len
	 * @return the semantic h port
	 */
	public SemanticHPort addR2SoapPort(String dsntPathName, String inputGrpName,
	        Type dataType, int startPos, int strLen);

	/**
	 * Adds the r2soap input field.
	 *
	 * @param name
	 *            the name
	 * @return the semantic r2soap field
	 */
	public SemanticR2SoapField addR2SoapInputField(String name);

	/**
	 * Gets the r2soap input field.
	 *
	 * @return the r2soap input field
	 */
	public SemanticR2SoapField getR2SoapInputField();

	/**
	 * Adds the primary key port.
	 *
	 * @param ip
	 *            the ip
	 * @param dsntPathName
	 *            the dsnt path name
	 * @param inputGrpName
	 *            the input grp name
	 * @param dataType
	 *            the data type
	 * @param startPos
	 *            the start pos
	 * @param strLen
	 *            the str len
	 * @return the semantic h port
	 */
	public SemanticHPort addPrimaryKeyPort(SemanticInjectionPoint ip,
			String dsntPathName,
			String inputGrpName,
	        Type dataType,
	        int startPos, int strLen);

	/**
	 * Adds the foreign key port.
	 *
	 * @param ip
	 *            the ip
	 * @param dsntPathName
	 *            the dsnt path name
	 * @param inputGrpName
	 *            the input grp name
	 * @param dataType
	 *            the data type
	 * @param startPos
	 *            the start pos
	 * @param strLen
	 *            the str len
	 * @return the semantic h port
	 */
	public SemanticHPort addForeignKeyPort(SemanticInjectionPoint ip,
			String dsntPathName,
			String inputGrpName,
			Type dataType,
			int startPos,
			int strLen);

	/**
	 * Adds the primary key port.
	 *
	 * @param ip
	 *            the ip
	 * @param name
	 *            the name
	 * @param dataType
	 *            the data type
	 * @param startPos
	 *            the start pos
	 * @param strLen
	 *            the str len
	 * @return the structural feature
	 */
	public StructuralFeature addPrimaryKeyPort(SemanticInjectionPoint ip,
			String name,
			Type dataType,
			int startPos,
			int strLen);

	/**
	 * Adds the foreign key port.
	 *
	 * @param ip
	 *            the ip
	 * @param name
	 *            the name
	 * @param dataType
	 *            the data type
	 * @param startPos
	 *            the start pos
	 * @param strLen
	 *            the str len
	 * @return the structural feature
	 */
	public StructuralFeature addForeignKeyPort(SemanticInjectionPoint ip,
			String name,
			Type dataType,
			int startPos,
			int strLen);

	/**
	 * Adds the injection point.
	 *
	 * @param name
	 *            the name
	 * @return the semantic injection point
	 */
	public SemanticInjectionPoint addInjectionPoint(String name);
}

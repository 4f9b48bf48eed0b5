package com.valmeto.products.semanticlayer.interfaces;

import com.valmeto.metadata.common.transformation.joiner.JoinerDataInterface;
import com.valmeto.metadata.common.transformation.joiner.JoinerTx;
import com.valmeto.products.semanticlayer.impl.SemanticLayerException;

/**
 * Interface for semantic wrapper classes of common api <code>JoinerTx</code>
 *
 */
public interface SemanticJoinerTx extends JoinerTx, SemanticTransformation {

	/**
	 * Add field not corresponding to a join
	 * @param fld
	 * @param isNotJoinField
	 * @throws SemanticLayerException
	 */
	public void addField(SemanticJoinerField fld, boolean isNotJoinField)
			throws SemanticLayerException;

	/**
	 * Same as the two argument addField; when genTxName is set a generated name may be used, and
	 * that name is returned.
	 */
	public String addField(
			SemanticJoinerField fld, boolean isNotJoinField,
			boolean genTxName) throws SemanticLayerException;

	/**
	 * Removes a field from this joiner.
	 */
	public void removeField(SemanticJoinerField fld);

	/**
	 * get master interface
	 * @return
	 */
	public JoinerDataInterface getMasterDataInterface();

	/**
	 * get detail interface
	 * @return
	 */
	public JoinerDataInterface getDetailDataInterface();

	/**
	 * get output interface
	 * @return
	 */
	public JoinerDataInterface getOutputDataInterface();

	/**
	 * Get join fields in the master or detail groups
	 * @param fieldName
	 * @param isMaster
	 * @return
	 */
	public SemanticTransformationField getSemanticJoinField(String fieldName,
			boolean isMaster);
	
	/**
	 * Boxed Double, so the result may be null.
	 */
	public Double getUncorrelatedSubqueryJoinerSelectivity();
	

}

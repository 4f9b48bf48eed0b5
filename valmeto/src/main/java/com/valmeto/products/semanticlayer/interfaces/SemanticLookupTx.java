package com.valmeto.products.semanticlayer.interfaces;

import com.valmeto.metadata.common.transformation.lookup.LookupTx;
import com.valmeto.products.semanticlayer.impl.SemanticLayerException;

/**
 * Lookup transformation that also accesses a resource through the semantic layer.
 */
public interface SemanticLookupTx extends LookupTx, SemanticResourceAccessTx{

	/**
	 * Get output group of the lookup transformation
	 * @return
	 */
	public SemanticLookupInterface getSemanticLookupInterface();

	/**
	 * Add a lookup field to this lookup transformation
	 * @param fld
	 */
	public void addField(SemanticLookupField fld);

	/**
	 * Same as addField, and returns the field name, generated when genTxName is set.
	 */
	public String addField(
			SemanticLookupField fld, boolean genTxName)
			throws SemanticLayerException;

	/**
	 * Get semantic lookup transformation field referenced in expression
	 * @return
	 */
	public SemanticLookupField getLookupField();
	
	/**
	 * remove technical field added for lookup
	 * @param fld
	 */
	public void removeField(SemanticLookupField fld);

}

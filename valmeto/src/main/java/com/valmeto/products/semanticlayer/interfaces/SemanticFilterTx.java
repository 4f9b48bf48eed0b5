/*
 * Declares a semantic filter transformation that exposes its semantic filter interface and adds or
 * removes filter fields.
 */
package com.valmeto.products.semanticlayer.interfaces;

import com.valmeto.metadata.common.transformation.filter.FilterTx;
import com.valmeto.products.semanticlayer.impl.SemanticLayerException;

public abstract interface SemanticFilterTx extends FilterTx, SemanticTransformation
{
	public abstract SemanticFilterInterface getSemanticFilterInterface();
	
	/**
	 * Every field operation here declares SemanticLayerException, removal included; the boolean
	 * overload also returns a String.
	 */
	public abstract void addField(SemanticFilterField field) throws SemanticLayerException;

	public abstract String addField(SemanticFilterField field, boolean validation) throws SemanticLayerException;
		
	public abstract void removeField(SemanticFilterField field) throws SemanticLayerException;
}

/*
 * Update strategy transformation with semantic typing that takes semantic fields; only the
 * overload with the unique-name flag returns a String and declares SemanticLayerException.
 */
package com.valmeto.products.semanticlayer.interfaces;

import com.valmeto.metadata.common.transformation.updatestrategy.UpdateStrategyTx;
import com.valmeto.products.semanticlayer.impl.SemanticLayerException;

public interface SemanticUpdateStrategyTx extends UpdateStrategyTx, SemanticTransformation{
	
	void addField(SemanticUpdateStrategyField field);
	
	String addField(SemanticUpdateStrategyField field, boolean generateUniqueName) throws SemanticLayerException;

}

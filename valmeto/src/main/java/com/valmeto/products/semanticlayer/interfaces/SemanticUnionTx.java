/*
 * Union transformation with semantic typing, whose data interfaces are fetched by index and added
 * ready-made and whose fields take an optional unique-name flag; every adding method may throw
 * SemanticLayerException.
 */
package com.valmeto.products.semanticlayer.interfaces;

import com.valmeto.metadata.common.transformation.uniontx.UnionTx;
import com.valmeto.products.semanticlayer.impl.SemanticLayerException;

public interface SemanticUnionTx extends UnionTx, SemanticTransformation {
	
	SemanticUnionInterface getSemanticUnionInterface(int index);
	
	void addDataInterface(SemanticUnionInterface txInterface) throws SemanticLayerException;
	
	void addField(SemanticUnionField semanticUnionField) throws SemanticLayerException;
	
	String addField(SemanticUnionField field, boolean generateUniqueName) throws SemanticLayerException;

}

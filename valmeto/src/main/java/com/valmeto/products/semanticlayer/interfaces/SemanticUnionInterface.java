/*
 * Union data interface that is also a semantic transformation data interface.
 */
package com.valmeto.products.semanticlayer.interfaces;

import com.valmeto.metadata.common.transformation.uniontx.UnionDataInterface;

public interface SemanticUnionInterface extends UnionDataInterface, SemanticTransformationDataInterface {
	
}

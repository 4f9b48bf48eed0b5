/*
 * Merges LookupDataInterface with semantic data interface behaviour and declares no members of its
 * own.
 */
package com.valmeto.products.semanticlayer.interfaces;

import com.valmeto.metadata.common.transformation.lookup.LookupDataInterface;

public interface SemanticLookupInterface extends LookupDataInterface,
		SemanticTransformationDataInterface {

}

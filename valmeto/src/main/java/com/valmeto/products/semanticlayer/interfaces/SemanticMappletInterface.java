/*
 * Merges MappletInterface with semantic data interface behaviour and declares no members of its
 * own.
 */
package com.valmeto.products.semanticlayer.interfaces;

import com.valmeto.metadata.common.mapping.mapplet.MappletInterface;

public interface SemanticMappletInterface 
	extends MappletInterface, SemanticTransformationDataInterface {

}

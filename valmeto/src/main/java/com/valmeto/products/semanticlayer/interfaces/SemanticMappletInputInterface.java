/*
 * Merges MappletInputInterface with semantic data interface behaviour and declares no members of
 * its own.
 */
package com.valmeto.products.semanticlayer.interfaces;

import com.valmeto.metadata.common.mapping.mapplet.MappletInputInterface;

public interface SemanticMappletInputInterface 
	extends MappletInputInterface, SemanticTransformationDataInterface {

}

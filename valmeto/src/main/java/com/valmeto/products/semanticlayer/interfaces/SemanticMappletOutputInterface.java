/*
 * Merges MappletOutputInterface with semantic data interface behaviour, so output groups work as
 * semantic groups.
 */
package com.valmeto.products.semanticlayer.interfaces;

import com.valmeto.metadata.common.mapping.mapplet.MappletOutputInterface;

public interface SemanticMappletOutputInterface 
	extends MappletOutputInterface, SemanticTransformationDataInterface {

}

/*
 * Merges OutputInterface with semantic data interface behaviour and declares no members of its
 * own.
 */
package com.valmeto.products.semanticlayer.interfaces;

import com.valmeto.metadata.common.mapping.operation.OutputInterface;

public interface SemanticOutputInterface 
	extends OutputInterface, SemanticTransformationDataInterface {

}

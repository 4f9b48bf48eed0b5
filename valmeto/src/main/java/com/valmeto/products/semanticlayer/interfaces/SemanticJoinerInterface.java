/*
 * Merges JoinerDataInterface with semantic data interface behaviour and declares no members of its
 * own.
 */
package com.valmeto.products.semanticlayer.interfaces;

import com.valmeto.metadata.common.transformation.joiner.JoinerDataInterface;

public interface SemanticJoinerInterface extends JoinerDataInterface,
		SemanticTransformationDataInterface {

}

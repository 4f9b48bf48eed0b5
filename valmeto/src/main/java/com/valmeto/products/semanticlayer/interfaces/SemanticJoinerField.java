/*
 * Merges JoinerField with semantic transformation field behaviour and declares no members of its
 * own.
 */
package com.valmeto.products.semanticlayer.interfaces;

import com.valmeto.metadata.common.transformation.joiner.JoinerField;

public interface SemanticJoinerField extends JoinerField,
		SemanticTransformationField {

}

/*
 * Marker type for semantic-graph instances of base pattern transformations, adding nothing to
 * SemanticInstance.
 */
package com.valmeto.metadata.common.transformation.basepatterntx.semantic.graph;

import com.valmeto.metadata.common.mapping.semantic.graph.SemanticInstance;

public interface SemanticBasePatternTxInstance extends SemanticInstance{

}

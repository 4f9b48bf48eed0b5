/*
 * Marker type for semantic graph instances of a set-operations transformation.
 */
package com.valmeto.metadata.common.transformation.setopstx.semantic.graph;

import com.valmeto.metadata.common.mapping.semantic.graph.SemanticInstance;

public interface SemanticSetOpsTxInstance extends SemanticInstance {

}

/*
 * Marker type for semantic-graph instances of target transformations; declares no members.
 */
package com.valmeto.metadata.common.transformation.target.semantic.graph;

import com.valmeto.metadata.common.mapping.semantic.graph.SemanticInstance;

public interface SemanticTargetTxInstance extends SemanticInstance {
}

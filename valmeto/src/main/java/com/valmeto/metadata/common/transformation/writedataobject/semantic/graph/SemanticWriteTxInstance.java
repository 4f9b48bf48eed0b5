/*
 * Marker type for semantic-graph instances of a write transformation; it adds no members.
 */
package com.valmeto.metadata.common.transformation.writedataobject.semantic.graph;

import com.valmeto.metadata.common.mapping.semantic.graph.SemanticInstance;

public interface SemanticWriteTxInstance extends SemanticInstance {
}

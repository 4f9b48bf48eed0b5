/*
 * Marker type for semantic-graph instances of UDT transformations; declares no members.
 */
package com.valmeto.metadata.common.transformation.udt.semantic.graph;

import com.valmeto.metadata.common.mapping.semantic.graph.SemanticInstance;

public interface SemanticUDTInstance extends SemanticInstance {
}

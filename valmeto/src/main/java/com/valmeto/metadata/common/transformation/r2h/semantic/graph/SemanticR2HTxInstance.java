/*
 * Marker type for R2H transformation instances in the semantic graph, adding no members.
 */
package com.valmeto.metadata.common.transformation.r2h.semantic.graph;

import com.valmeto.metadata.common.mapping.semantic.graph.SemanticInstance;

public interface SemanticR2HTxInstance extends SemanticInstance
{
}

/*
 * Marker type for lookup transformation instances in the semantic graph, adding no members.
 */
package com.valmeto.metadata.common.transformation.lookup.semantic.graph;

import com.valmeto.metadata.common.mapping.semantic.graph.SemanticInstance;

public interface SemanticLookupTxInstance extends SemanticInstance
{
}

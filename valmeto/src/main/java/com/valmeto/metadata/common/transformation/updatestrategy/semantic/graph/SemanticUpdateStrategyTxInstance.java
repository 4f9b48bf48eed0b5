/*
 * Marker semantic-instance interface for update strategy transformations; it adds no members.
 */
package com.valmeto.metadata.common.transformation.updatestrategy.semantic.graph;

import com.valmeto.metadata.common.mapping.semantic.graph.SemanticInstance;

public interface SemanticUpdateStrategyTxInstance extends SemanticInstance {

}

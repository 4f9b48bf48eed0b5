/*
 * Semantic instance type for router transformations; it adds no members.
 */
package com.valmeto.metadata.common.transformation.router.semantic.graph;

import com.valmeto.metadata.common.mapping.semantic.graph.SemanticInstance;

public interface SemanticRouterTxInstance extends SemanticInstance {

}

package com.valmeto.metadata.common.transformation.uniontx.semantic.graph;

import com.valmeto.metadata.common.mapping.semantic.graph.SemanticInstance;

/**
 * Purpose: semantic transformation instance interface for a union transformation
 */
public interface SemanticUnionTxInstance extends SemanticInstance {

}

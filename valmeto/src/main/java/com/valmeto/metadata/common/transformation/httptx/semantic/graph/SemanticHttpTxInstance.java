package com.valmeto.metadata.common.transformation.httptx.semantic.graph;

import com.valmeto.metadata.common.mapping.semantic.graph.SemanticInstance;

/**
 * Semantic graph instance of an HTTP transformation.
 */
public interface SemanticHttpTxInstance extends SemanticInstance {
}

package com.valmeto.metadata.common.mapping.dataobjectmap.semantic.graph;

import com.valmeto.metadata.common.mapping.semantic.graph.SemanticInstance;

/**
 * Semantic Instance of a table Tx Input
 */
public interface SemanticInputTxInstance extends SemanticInstance {

}

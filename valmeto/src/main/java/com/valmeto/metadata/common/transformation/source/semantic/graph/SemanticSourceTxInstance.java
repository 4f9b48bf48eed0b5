package com.valmeto.metadata.common.transformation.source.semantic.graph;

import com.valmeto.metadata.common.mapping.semantic.graph.SemanticInstance;

/**
 * Interface to analyze transformation instances which are sources.
 * 
 */
public interface SemanticSourceTxInstance extends SemanticInstance
{
}

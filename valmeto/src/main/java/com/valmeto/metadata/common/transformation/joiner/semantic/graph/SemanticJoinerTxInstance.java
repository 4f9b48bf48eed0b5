package com.valmeto.metadata.common.transformation.joiner.semantic.graph;

import com.valmeto.metadata.common.mapping.semantic.graph.SemanticInstance;

/**
 * <code>SemanticInstance</code> wrapper for <code>JoinerTx</code> instances.
 */
public interface SemanticJoinerTxInstance extends SemanticInstance{
	

}

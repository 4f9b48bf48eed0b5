/*
 * Marks a semantic instance that stands for an operation fault.
 */
package com.valmeto.metadata.common.mapping.operation.semantic.graph;

import com.valmeto.metadata.common.mapping.semantic.graph.SemanticInstance;

public interface SemanticFaultTxInstance extends SemanticInstance {

}

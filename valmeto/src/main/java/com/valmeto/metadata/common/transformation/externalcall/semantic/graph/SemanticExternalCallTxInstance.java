/*
 * Marks an external-call transformation instance as a kind of semantic instance and adds no
 * members of its own.
 */
package com.valmeto.metadata.common.transformation.externalcall.semantic.graph;

import com.valmeto.metadata.common.mapping.semantic.graph.SemanticInstance;

public interface SemanticExternalCallTxInstance extends SemanticInstance {
}

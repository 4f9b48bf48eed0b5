/*
 * Marker type for semantic instances in SQL transformation graphs; it adds no members of its own.
 */
package com.valmeto.metadata.common.transformation.sqltx.semantic.graph;

import com.valmeto.metadata.common.mapping.semantic.graph.SemanticInstance;

public interface SemanticSqlTxInstance extends SemanticInstance {
}

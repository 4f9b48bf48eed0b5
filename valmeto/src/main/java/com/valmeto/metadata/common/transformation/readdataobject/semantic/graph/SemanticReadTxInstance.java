package com.valmeto.metadata.common.transformation.readdataobject.semantic.graph;

import com.valmeto.metadata.common.mapping.semantic.graph.SemanticInstance;

/**
 * This interface represents the semantic side of the ReadTx.
 */

public interface SemanticReadTxInstance extends SemanticInstance {

}

/*
 * Marker type for the semantic graph instance of a mapplet output transformation.
 */
package com.valmeto.metadata.common.mapping.mapplet.semantic.graph;

import com.valmeto.metadata.common.mapping.semantic.graph.SemanticInstance;

public interface SemanticMappletOutputTxInstance extends SemanticInstance {

}

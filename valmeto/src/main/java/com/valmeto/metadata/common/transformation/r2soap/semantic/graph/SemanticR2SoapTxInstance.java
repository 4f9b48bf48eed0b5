/*
 * Marker type for R2Soap transformation instances in the semantic graph, adding no members.
 */
package com.valmeto.metadata.common.transformation.r2soap.semantic.graph;

import com.valmeto.metadata.common.mapping.semantic.graph.SemanticInstance;

public interface SemanticR2SoapTxInstance extends SemanticInstance
{
}

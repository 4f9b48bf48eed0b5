package com.valmeto.metadata.common.mapping.semantic.graph;

import com.valmeto.metadata.common.mapping.Mapping;
import com.valmeto.metadata.common.mapping.evaluator.graph.MappingGraph;
import com.valmeto.semantic.core.SemanticObject;

/**
 * The Interface SemanticMapping.
 */
public interface SemanticMapping extends Mapping, SemanticObject {

    /**
     * Gets the graph.
     *
     * @return the graph
     */
    public MappingGraph getGraph();

    /**
     * Gets the semantic instance.
     *
     * @param id the instance name
     * @return the semantic instance
     */
    public SemanticInstance getSemanticInstance(final String id);
}

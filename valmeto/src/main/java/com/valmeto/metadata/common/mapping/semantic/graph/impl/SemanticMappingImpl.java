/*
 * Adds a name lookup of semantic instances and a lazily built mapping graph to the forwarding
 * mapping base. The graph stays null until rebuildGraph is called at least once, and getGraph
 * returns it unchanged.
 */
package com.valmeto.metadata.common.mapping.semantic.graph.impl;

import com.valmeto.metadata.common.core.evaluator.AdapterUtilsHelper;
import com.valmeto.metadata.common.mapping.Instance;
import com.valmeto.metadata.common.mapping.evaluator.graph.MappingGraph;
import com.valmeto.metadata.common.mapping.evaluator.graph.impl.MappingGraphImpl;
import com.valmeto.metadata.common.mapping.semantic.graph.SemanticInstance;
import com.valmeto.metadata.common.mapping.semantic.graph.SemanticMapping;

/**
 * The Class SemanticMappingImpl.
 */
public class SemanticMappingImpl extends AbstractSemanticMappingImpl implements SemanticMapping {

    /** The graph. */
    private MappingGraphImpl graph;

    /**
     * {@inheritDoc}
     */
    @Override
    public MappingGraph getGraph() {
        return graph;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public SemanticInstance getSemanticInstance(final String id) {
        // Names are compared ignoring case, and the first match in list order wins, so of "Src"
        // and "SRC" only the earlier one is returned; null if nothing matches.
        for (Instance inst : getInstances()) {
            if (inst.getName().equalsIgnoreCase(id)) {
                return AdapterUtilsHelper.getAdapter(inst, SemanticInstance.class);
            }
        }
        return null;
    }

    public void rebuildGraph(boolean buildGroupNodes) {
        // The first call builds the graph with this mapping and the given flag; later calls
        // rebuild the existing graph in place.
        if (graph == null) {
            graph = new MappingGraphImpl(this, buildGroupNodes, false);
        } else {
            graph.rebuildGraph(buildGroupNodes);
        }
    }

}

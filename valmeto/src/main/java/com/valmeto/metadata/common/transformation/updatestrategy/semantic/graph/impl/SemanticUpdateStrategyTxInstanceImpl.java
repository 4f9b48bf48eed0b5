package com.valmeto.metadata.common.transformation.updatestrategy.semantic.graph.impl;

import com.valmeto.metadata.common.mapping.semantic.graph.impl.SemanticInstanceImpl;
import com.valmeto.metadata.common.transformation.updatestrategy.semantic.graph.SemanticUpdateStrategyTxInstance;

public class SemanticUpdateStrategyTxInstanceImpl extends SemanticInstanceImpl implements SemanticUpdateStrategyTxInstance {

    /**
     * This method will always return true, as the update strategy transformation will always alter row types,
     * either to insert, update, delete, or reject.
     *
     * @return true if the instance does row type alteration, false otherwise
     */
    public boolean altersRowType() {
        // Always true, so the graph treats every instance of this type as changing row types,
        // whatever its expression.
        return true;
    }
}

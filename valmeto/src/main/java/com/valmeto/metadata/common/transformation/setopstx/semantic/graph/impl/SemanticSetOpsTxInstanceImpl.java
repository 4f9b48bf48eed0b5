/*
 * Semantic graph instance for a set-operations transformation that takes all behaviour from
 * SemanticInstanceImpl except the group rule.
 */
package com.valmeto.metadata.common.transformation.setopstx.semantic.graph.impl;

import com.valmeto.metadata.common.mapping.semantic.graph.impl.SemanticInstanceImpl;
import com.valmeto.metadata.common.transformation.setopstx.semantic.graph.SemanticSetOpsTxInstance;

public class SemanticSetOpsTxInstanceImpl extends SemanticInstanceImpl implements SemanticSetOpsTxInstance {

    public SemanticSetOpsTxInstanceImpl() {
        super();
    }

    /**
     * Always true, so this instance is not limited to a single group.
     */
    @Override
    public boolean allowsMultiGroups() {
        return true;
    }
}

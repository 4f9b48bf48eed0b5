/*
 * Semantic-graph instance for a target transformation that inherits everything from
 * SemanticInstanceImpl and only overrides isTarget to report true.
 */
package com.valmeto.metadata.common.transformation.target.semantic.graph.impl;

import com.valmeto.metadata.common.mapping.semantic.graph.impl.SemanticInstanceImpl;
import com.valmeto.metadata.common.transformation.target.semantic.graph.SemanticTargetTxInstance;

public class SemanticTargetTxInstanceImpl extends SemanticInstanceImpl implements SemanticTargetTxInstance {
    @Override
    public boolean isTarget() {
        return true;
    }
}

/*
 * Semantic-graph instance for a write transformation that reports itself as both a target and an
 * output, overriding only these two flags of SemanticInstanceImpl.
 */
package com.valmeto.metadata.common.transformation.writedataobject.semantic.graph.impl;

import com.valmeto.metadata.common.mapping.semantic.graph.impl.SemanticInstanceImpl;
import com.valmeto.metadata.common.transformation.writedataobject.semantic.graph.SemanticWriteTxInstance;

public class SemanticWriteTxInstanceImpl extends SemanticInstanceImpl implements SemanticWriteTxInstance {
    @Override
    public boolean isTarget() {
        return true;
    }

    @Override
    public boolean isOutput() {
        return true;
    }

}

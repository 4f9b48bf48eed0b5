package com.valmeto.metadata.common.transformation.uniontx.semantic.graph.impl;

import com.valmeto.metadata.common.mapping.semantic.graph.impl.SemanticInstanceImpl;
import com.valmeto.metadata.common.transformation.uniontx.semantic.graph.SemanticUnionTxInstance;

/**
 * Purpose: implements the semantic transformation instance interface for a union transformation
 */
public class SemanticUnionTxInstanceImpl extends SemanticInstanceImpl implements SemanticUnionTxInstance {

    /**
     * This implementation will always return true, because the union transformation has multiple groups.
     */
    @Override
    public boolean allowsMultiGroups() {
        // Lets the semantic graph accept several input groups on one union instance instead of
        // rejecting them as a single-group transformation.
        return true;
    }

    /**
     * This implementation will always return true: unconnected input groups are allowed.
     */
    @Override
    public boolean allowsUnconnectedInputGroups() {
        // Returning true means a union with some input groups left unwired is not reported as
        // invalid for that reason.
        return true;
    }

}

/*
 * Semantic graph instance for an HTTP transformation; it reuses SemanticInstanceImpl and overrides
 * allowsMultiGroups to return true, so such instances accept more than one group.
 */
package com.valmeto.metadata.common.transformation.httptx.semantic.graph.impl;

import com.valmeto.metadata.common.mapping.semantic.graph.impl.SemanticInstanceImpl;
import com.valmeto.metadata.common.transformation.httptx.semantic.graph.SemanticHttpTxInstance;

public class SemanticHttpTxInstanceImpl extends SemanticInstanceImpl implements SemanticHttpTxInstance {

    /*
     * (non-Javadoc)
     * 
     * @see com.valmeto.metadata.common.mapping.semantic.graph.impl.SemanticInstanceImpl#allowsMultiGroups()
     */
    @Override
    public boolean allowsMultiGroups() {

        return true;
    }

}

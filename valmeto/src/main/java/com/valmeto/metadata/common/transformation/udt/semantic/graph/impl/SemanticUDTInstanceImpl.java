/*
 * Semantic-graph instance for a UDT transformation that inherits SemanticInstanceImpl and
 * overrides only allowsMultiGroups to return true.
 */
package com.valmeto.metadata.common.transformation.udt.semantic.graph.impl;

import com.valmeto.metadata.common.mapping.semantic.graph.impl.SemanticInstanceImpl;
import com.valmeto.metadata.common.transformation.udt.semantic.graph.SemanticUDTInstance;

public class SemanticUDTInstanceImpl extends SemanticInstanceImpl implements SemanticUDTInstance {
    @Override
    public boolean allowsMultiGroups() {
        return true;
    }
}

/*
 * Semantic instance for SQL transformation graphs that inherits all behavior from
 * SemanticInstanceImpl, except that it always reports multiple groups as allowed.
 */
package com.valmeto.metadata.common.transformation.sqltx.semantic.graph.impl;

import com.valmeto.metadata.common.mapping.semantic.graph.impl.SemanticInstanceImpl;
import com.valmeto.metadata.common.transformation.sqltx.semantic.graph.SemanticSqlTxInstance;

public class SemanticSqlTxInstanceImpl extends SemanticInstanceImpl implements SemanticSqlTxInstance {
    @Override
    public boolean allowsMultiGroups() {
        return true;
    }
}

/*
 * Semantic evaluator for relational read operations that inherits every behaviour of the common
 * data source operation evaluator, except that it reports unconnected lookups as supported.
 */
package com.valmeto.metadata.relational.datasourceoperation.evaluator.semantic.impl;

import com.valmeto.metadata.common.datasourceoperation.evaluator.semantic.impl.SemanticDataSourceOperationImpl;
import com.valmeto.metadata.relational.datasourceoperation.evaluator.semantic.SemanticReadRelationalDataSourceOperation;

/**
 * Implementation to Implement Semantic Evaluator for ReadRelationalDataSourceOperation
 */
public class SemanticReadRelationalDataSourceOperationImpl extends SemanticDataSourceOperationImpl implements SemanticReadRelationalDataSourceOperation {

    @Override
    public boolean isUnconnectedLookupSupported() {
        return true;
    }
}

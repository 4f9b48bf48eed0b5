package com.valmeto.metadata.relational.datasourceoperation.evaluator.semantic;

import com.valmeto.metadata.common.datasourceoperation.evaluator.semantic.SemanticDataSourceOperation;

/**
 * Interface to Implement Semantic Evaluator for ReadRelationalDataSourceOperation
 */
public interface SemanticReadRelationalDataSourceOperation extends SemanticDataSourceOperation {

}

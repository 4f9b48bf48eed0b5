package com.valmeto.metadata.flatbyte.parse.datasourceoperation.evaluator.semantic;

import com.valmeto.metadata.common.datasourceoperation.evaluator.semantic.SemanticDataSourceOperation;

/**
 * Semantic data source operation for flat byte parse operations.
 * This interface extends {@link SemanticDataSourceOperation}
 * 
 * @see com.valmeto.metadata.common.datasourceoperation.evaluator.semantic.impl.SemanticDataSourceOperationImpl
 * 
 */

public interface SemanticFlatByteParseDataSourceOperation extends SemanticDataSourceOperation {

}

package com.valmeto.metadata.sap.table.datasourceoperation.evaluator.semantic;

import com.valmeto.metadata.common.datasourceoperation.evaluator.semantic.SemanticDataSourceOperation;

/**
 * Semantic object for the SAP ASO read operation.
 */
public interface SemanticReadSAPASOOperation extends SemanticDataSourceOperation {

}

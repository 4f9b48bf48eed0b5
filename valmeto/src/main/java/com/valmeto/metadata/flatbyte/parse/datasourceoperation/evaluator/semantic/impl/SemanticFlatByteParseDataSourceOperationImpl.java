/*
 * Specializes the shared semantic data source operation for flat byte parse operations. Its one
 * change is to report that unconnected lookups are supported; it leaves every other behavior to
 * SemanticDataSourceOperationImpl.
 */
package com.valmeto.metadata.flatbyte.parse.datasourceoperation.evaluator.semantic.impl;

import com.valmeto.metadata.common.datasourceoperation.evaluator.semantic.impl.SemanticDataSourceOperationImpl;
import com.valmeto.metadata.flatbyte.parse.datasourceoperation.evaluator.semantic.SemanticFlatByteParseDataSourceOperation;

/**
 * The {@code SemanticFlatByteParseDataSourceOperationImpl} class enables unconnected lookups for flat byte parse operations.
 * 
 * @see com.valmeto.metadata.common.datasourceoperation.evaluator.semantic.SemanticDataSourceOperation
 * 
 */

public class SemanticFlatByteParseDataSourceOperationImpl extends SemanticDataSourceOperationImpl implements SemanticFlatByteParseDataSourceOperation {

	/**
	 * Answers true unconditionally, since the class keeps no state that could change the answer.
	 */
	@Override
	public boolean isUnconnectedLookupSupported() {
	  return true;
	}

}

/*
 * Marks the SAP ASO read operation's semantic object as supporting unconnected lookup, and takes
 * all other behavior from the shared data source operation implementation.
 */
package com.valmeto.metadata.sap.table.datasourceoperation.evaluator.semantic.impl;

import com.valmeto.metadata.common.datasourceoperation.evaluator.semantic.impl.SemanticDataSourceOperationImpl;
import com.valmeto.metadata.sap.table.datasourceoperation.evaluator.semantic.SemanticReadSAPASOOperation;

/**
 * Implementation of SemanticReadSAPASOOperation
 */
public class SemanticReadSAPASOOperationImpl extends SemanticDataSourceOperationImpl implements SemanticReadSAPASOOperation {

  public SemanticReadSAPASOOperationImpl() {

  }

  @Override
  public boolean isUnconnectedLookupSupported() {
    // Fixed answer that does not depend on any state.
    return true;
  }
}

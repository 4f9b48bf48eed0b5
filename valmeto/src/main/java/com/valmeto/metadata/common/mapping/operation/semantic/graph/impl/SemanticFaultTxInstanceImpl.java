package com.valmeto.metadata.common.mapping.operation.semantic.graph.impl;

import com.valmeto.metadata.common.mapping.operation.semantic.graph.SemanticFaultTxInstance;
import com.valmeto.metadata.common.mapping.semantic.graph.impl.SemanticInstanceImpl;

/**
 * A fault reports itself as both an output and a target, so checks on targets treat it like an
 * operation output.
 */
public class SemanticFaultTxInstanceImpl extends SemanticInstanceImpl implements SemanticFaultTxInstance {

	@Override
	public boolean isOutput() {
		// Fault is considered to be an output
		return true;
	}

	@Override
	public boolean isTarget() {
		// Fault is considered to be a target
		return true;
	}	

}

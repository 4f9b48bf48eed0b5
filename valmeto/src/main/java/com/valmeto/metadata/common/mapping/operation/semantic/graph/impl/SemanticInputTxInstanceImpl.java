package com.valmeto.metadata.common.mapping.operation.semantic.graph.impl;

import com.valmeto.metadata.common.mapping.operation.semantic.graph.SemanticInputTxInstance;
import com.valmeto.metadata.common.mapping.semantic.graph.impl.SemanticInstanceImpl;

/**
 * An operation input reports itself as an input, a source and a group; every other flag keeps the
 * inherited value.
 */
public class SemanticInputTxInstanceImpl extends SemanticInstanceImpl implements SemanticInputTxInstance {

	@Override
	public boolean isInput() {
		// Input is considered to be an input
		return true;
	}

	@Override
	public boolean actsAsSource() {
		// Input acts as a source
		return true;
	}

	@Override
	public boolean considerAsGroup() {
		// Operation input is considered as a group
		return true;
	}

}

/*
 * Semantic instance for external-call transformations, which overrides two capability checks so
 * that both return true: multiple groups are allowed, and input groups may be left unconnected.
 */
package com.valmeto.metadata.common.transformation.externalcall.semantic.graph.impl;

import com.valmeto.metadata.common.mapping.semantic.graph.impl.SemanticInstanceImpl;
import com.valmeto.metadata.common.transformation.externalcall.semantic.graph.SemanticExternalCallTxInstance;

public class SemanticExternalCallTxInstanceImpl extends SemanticInstanceImpl implements
		SemanticExternalCallTxInstance {

	@Override
	public boolean allowsMultiGroups() {
		return true;
	}

	@Override
	public boolean allowsUnconnectedInputGroups() {
		return true;
	}
}

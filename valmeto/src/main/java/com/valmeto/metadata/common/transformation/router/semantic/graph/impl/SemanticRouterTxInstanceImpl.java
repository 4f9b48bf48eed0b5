/*
 * Router semantic instance whose only change to SemanticInstanceImpl is that allowsMultiGroups
 * always returns true.
 */
package com.valmeto.metadata.common.transformation.router.semantic.graph.impl;

import com.valmeto.metadata.common.mapping.semantic.graph.impl.SemanticInstanceImpl;
import com.valmeto.metadata.common.transformation.router.semantic.graph.SemanticRouterTxInstance;

public class SemanticRouterTxInstanceImpl extends SemanticInstanceImpl
implements SemanticRouterTxInstance {

	@Override
	public boolean allowsMultiGroups() {
		return true;
	}

}

/*
 * Marks semantic graph instances as sources. Both overrides return true unconditionally, and
 * everything else comes from the inherited instance implementation.
 */
package com.valmeto.metadata.common.transformation.source.semantic.graph.impl;

import com.valmeto.metadata.common.mapping.semantic.graph.impl.SemanticInstanceImpl;
import com.valmeto.metadata.common.transformation.source.semantic.graph.SemanticSourceTxInstance;

/**
 * This class is to analyze transformation instances which are sources.
 *
 */

public class SemanticSourceTxInstanceImpl extends SemanticInstanceImpl implements  SemanticSourceTxInstance
{
	@Override
	public boolean actsAsSource()
	{
		// Fixed true whatever the instance state.
		return true;
	}
	@Override
	public boolean isInput()
	{
		return true;
	}
}

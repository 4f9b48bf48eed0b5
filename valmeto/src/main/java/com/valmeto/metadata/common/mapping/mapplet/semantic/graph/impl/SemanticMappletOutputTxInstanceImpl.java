/*
 * Describes a mapplet output transformation to the semantic graph as a mapplet-specific target
 * that allows several groups.
 */
package com.valmeto.metadata.common.mapping.mapplet.semantic.graph.impl;

import com.valmeto.metadata.common.mapping.mapplet.semantic.graph.SemanticMappletOutputTxInstance;
import com.valmeto.metadata.common.mapping.semantic.graph.impl.SemanticInstanceImpl;

public class SemanticMappletOutputTxInstanceImpl extends SemanticInstanceImpl implements SemanticMappletOutputTxInstance {

	@Override
	public boolean allowsMultiGroups() {
		return true;
	}
	
	@Override
	public boolean isOutput() {
		return true;
	}
	
	/**
	 * Treated as a target as well as an output.
	 */
	@Override
	public boolean isTarget() {
		return true;
	}
	
	@Override
	public boolean isMappletSpecific() {
		return true;
	}

}

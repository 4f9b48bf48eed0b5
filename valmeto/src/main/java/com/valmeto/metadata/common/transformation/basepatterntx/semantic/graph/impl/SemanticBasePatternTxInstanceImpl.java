package com.valmeto.metadata.common.transformation.basepatterntx.semantic.graph.impl;

import com.valmeto.metadata.common.mapping.semantic.graph.impl.SemanticInstanceImpl;
import com.valmeto.metadata.common.transformation.basepatterntx.semantic.graph.SemanticBasePatternTxInstance;

/**
 * This class represents a transformation instance that can connect multiple
 * source or target interfaces
 * 
 */
public class SemanticBasePatternTxInstanceImpl extends SemanticInstanceImpl implements SemanticBasePatternTxInstance {

	/**
	 * Returns whether the transformation instance allows multiple source or
	 * target interfaces. Always true for BasePatternTransformation.
	 * 
	 * @return Always returns true
	 */
	@Override
	public boolean allowsMultiGroups() {
		// Unlike the inherited behaviour, any number of input or output groups is accepted here.
		return true;
	}

}

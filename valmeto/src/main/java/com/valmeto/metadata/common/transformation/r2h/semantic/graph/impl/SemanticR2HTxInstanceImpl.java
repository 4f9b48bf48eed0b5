/*
 * Semantic-graph instance for an R2H transformation. It makes allowsMultiGroups return true
 * unconditionally and inherits everything else from SemanticInstanceImpl.
 */
package com.valmeto.metadata.common.transformation.r2h.semantic.graph.impl;

import com.valmeto.metadata.common.mapping.semantic.graph.impl.SemanticInstanceImpl;
import com.valmeto.metadata.common.transformation.r2h.semantic.graph.SemanticR2HTxInstance;

public class SemanticR2HTxInstanceImpl extends SemanticInstanceImpl implements SemanticR2HTxInstance
{
	@Override
	public boolean allowsMultiGroups()
    {
		return true;
    }
}

/*
 * Semantic-graph instance for an R2Soap transformation. It makes allowsMultiGroups return true
 * unconditionally and inherits everything else from SemanticInstanceImpl.
 */
package com.valmeto.metadata.common.transformation.r2soap.semantic.graph.impl;

import com.valmeto.metadata.common.mapping.semantic.graph.impl.SemanticInstanceImpl;
import com.valmeto.metadata.common.transformation.r2soap.semantic.graph.SemanticR2SoapTxInstance;

public class SemanticR2SoapTxInstanceImpl extends SemanticInstanceImpl implements SemanticR2SoapTxInstance
{
	@Override
	public boolean allowsMultiGroups()
	{
		return true;
	}
}

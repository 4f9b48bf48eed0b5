/*
 * Semantic-graph instance for a lookup transformation. It decides whether the lookup may stand
 * alone by asking the semantic adapter of the lookup's data source operation, and it exposes the
 * lookup's return port. Both methods cast getTransformation() to LookupTx, so this instance must
 * wrap a lookup.
 */
package com.valmeto.metadata.common.transformation.lookup.semantic.graph.impl;

import com.valmeto.metadata.common.core.evaluator.AdapterUtilsHelper;
import com.valmeto.metadata.common.datasourceoperation.DataSourceOperation;
import com.valmeto.metadata.common.datasourceoperation.evaluator.semantic.SemanticDataSourceOperation;
import com.valmeto.metadata.common.mapping.semantic.graph.impl.SemanticInstanceImpl;
import com.valmeto.metadata.common.transformation.lookup.LookupTx;
import com.valmeto.metadata.common.transformation.lookup.MultiMatchResolutionKind;
import com.valmeto.metadata.common.transformation.lookup.semantic.graph.SemanticLookupTxInstance;
import com.valmeto.metadata.common.typesystem.typelibrary.StructuralFeature;

public class SemanticLookupTxInstanceImpl extends SemanticInstanceImpl implements SemanticLookupTxInstance
{
	@Override
	public boolean canBeStandalone()
	{
		LookupTx lookupTx = (LookupTx)getTransformation();
		DataSourceOperation dso = lookupTx.getDso();
		SemanticDataSourceOperation semanticDataSourceOperation = AdapterUtilsHelper.getAdapter(dso, SemanticDataSourceOperation.class);
		// Standalone use needs adapter support for unconnected lookups, so without it the answer
		// is false before activity or match handling are checked.
		if (!semanticDataSourceOperation.isUnconnectedLookupSupported()) return false;
		
		// Only an inactive lookup whose multiple-match handling is anything other than returnAll
		// can stand alone. For example, an inactive lookup set to returnAll gives false.
		if (!isActive() && lookupTx.getMultipleMatchHandling() != MultiMatchResolutionKind.returnAll) return true;
		else return false;
	}
	
	@Override
	public StructuralFeature getReturnPort()
	{
		return ((LookupTx)getTransformation()).getReturnPort();
	}

}

/*
 * Describes a mapplet input transformation to the semantic graph as a mapplet-specific input that
 * acts as a source and may expose several source groups. Its interfaces are grouped by the
 * transformation's interface cardinalities: each cardinality is one source group, and any
 * interface outside them is a group by itself. Two interfaces count as the same source only when
 * they share a cardinality.
 */
package com.valmeto.metadata.common.mapping.mapplet.semantic.graph.impl;

import com.valmeto.metadata.common.mapping.mapplet.MappletInputTx;
import com.valmeto.metadata.common.mapping.mapplet.MappletInterfaceCardinality;
import com.valmeto.metadata.common.mapping.mapplet.semantic.graph.SemanticMappletInputTxInstance;
import com.valmeto.metadata.common.mapping.semantic.graph.impl.SemanticInstanceImpl;
import com.valmeto.metadata.common.transformation.TransformationDataInterface;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class SemanticMappletInputTxInstanceImpl extends SemanticInstanceImpl implements SemanticMappletInputTxInstance {

	@Override
	public boolean allowsMultiGroups() {
		return true;
	}
	
	@Override
	public boolean actsAsSource() {
		return true;
	}
	
	@Override
	public boolean isInput() {
		return true;
	}
	
	@Override
	public boolean isMappletSpecific() {
		return true;
	}
	
	private MappletInputTx getMappletInputTx() {
		return (MappletInputTx)getTransformation();
	}
	
	@Override
	public boolean allowsMultiSourceGroups() {
		return true;
	}
	
	@Override
	public void getDataInterfacesBySourceGroup(List<List<TransformationDataInterface>> returnedInterfaces) {
		final MappletInputTx inputTx = getMappletInputTx();
		Set<TransformationDataInterface> interfaceSet = null;
		if (inputTx.hasInterfaceCardinalities()) {
			interfaceSet = new HashSet<TransformationDataInterface>();
			List<MappletInterfaceCardinality> cardinalities = inputTx.getInterfaceCardinalities();
			for (int i = 0; i < cardinalities.size(); i++) {
				final MappletInterfaceCardinality cardinality = cardinalities.get(i);
				final List<TransformationDataInterface> interfaces = cardinality.getDataInterfaces();
				returnedInterfaces.add(interfaces);
				interfaceSet.addAll(interfaces);
			}
		}
		if (inputTx.hasTxInterfaces()) {
			List<TransformationDataInterface> txInterfaces = inputTx.getTxInterfaces();
			for (int i = 0; i < txInterfaces.size(); i++) {
				final TransformationDataInterface txInterface = txInterfaces.get(i);
				// A null set means no cardinalities exist, so every interface becomes its own
				// group.
				if (interfaceSet == null || !interfaceSet.contains(txInterface)) {
					final List<TransformationDataInterface> interfaces = new ArrayList<TransformationDataInterface>(1);
					interfaces.add(txInterface);
					returnedInterfaces.add(interfaces);
				}
			}
		}
	}
	
	@Override
	public boolean areDistinctSources(TransformationDataInterface interface1, TransformationDataInterface interface2) { 
		// Two interfaces count as one source when they belong to the same cardinality of the
		// mapplet input transformation that contains the first interface.
		return !MappletInputTxUtils.haveOneToOneCardinality(interface1, interface2);
	}
	
	@Override
	public Object getSourceGroup(TransformationDataInterface dataInterface) {
		// Returns the cardinality holding the interface, or null when none holds it.
		return MappletInputTxUtils.getCardinality(getMappletInputTx(), dataInterface);
	}
}

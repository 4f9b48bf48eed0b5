/*
 * Describes a mapplet transformation to the semantic graph, deriving its role from the mapplet's
 * interfaces. It acts as a source only when none of them is an input, and as a target only when
 * none is an output. Source groups follow the interface cardinalities, with each uncovered
 * interface forming a singleton group.
 */
package com.valmeto.metadata.common.mapping.mapplet.semantic.graph.impl;

import com.valmeto.metadata.common.mapping.mapplet.MappletInterface;
import com.valmeto.metadata.common.mapping.mapplet.MappletInterfaceCardinality;
import com.valmeto.metadata.common.mapping.mapplet.MappletTx;
import com.valmeto.metadata.common.mapping.mapplet.semantic.graph.SemanticMappletTxInstance;
import com.valmeto.metadata.common.mapping.semantic.graph.impl.SemanticInstanceImpl;
import com.valmeto.metadata.common.transformation.TransformationDataInterface;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class SemanticMappletTxInstanceImpl extends SemanticInstanceImpl implements SemanticMappletTxInstance {

	@Override
	public boolean isMapplet() {
		return true;
	}
	
	@Override
	public boolean allowsMultiGroups() {
		return true;
	}
	
	@Override
	public boolean actsAsSource() {
		// A mapplet with no input interface feeds data without receiving any; an empty interface
		// list also yields true.
		MappletTx mappletTx = getMappletTx();
        List<MappletInterface> mappletDIs = mappletTx.getMappletInterfaces();
		for(MappletInterface mappletDI: mappletDIs)	{
			if(mappletDI.isInput())
				return false;
		}
		return true;
	}
	
	@Override
	public boolean isInput() {
		// Input status mirrors actsAsSource, so a mapplet counts as input only when it has no
		// input interfaces.
		return actsAsSource();
	}
	
	@Override
	public boolean isOutput() {
		return isTarget();
	}
	
	@Override
	public boolean isTarget() {
		// Same rule for outputs: any output interface means the mapplet is not a target, and with
		// no interfaces it is one.
		MappletTx mappletTx = getMappletTx();
        List<MappletInterface> mappletDIs = mappletTx.getMappletInterfaces();
		for(MappletInterface mappletDI: mappletDIs)	{
			if(mappletDI.isOutput())
				return false;
		}
		return true;
	}	
	
	
	@Override
	public void getDataInterfacesBySourceGroup(List<List<TransformationDataInterface>> returnedInterfaces) {
		// Nothing is added when the transformation has no interfaces, even if cardinalities exist.
		final MappletTx mappletTx = (MappletTx) getTransformation();
		if(mappletTx.hasTxInterfaces()) {
			Set<TransformationDataInterface> tempInterfaceSet = new HashSet<TransformationDataInterface>();
			if (mappletTx.hasInterfaceCardinalities()) { 
				List<MappletInterfaceCardinality> cardinalities = mappletTx.getInterfaceCardinalities();
				for (int i = 0; i < cardinalities.size(); i++) {
					final MappletInterfaceCardinality cardinality = cardinalities.get(i);
					// Cardinalities without data interfaces add no empty group.
					if (cardinality.hasDataInterfaces()) {
						List<TransformationDataInterface> interfaces = cardinality.getDataInterfaces();
						returnedInterfaces.add(interfaces);
						for (int j = 0; j < interfaces.size(); j++) {
							TransformationDataInterface currInterface = interfaces.get(j); 
							tempInterfaceSet.add(currInterface);
						}
					}
				}
			} 
			// Interfaces not covered by a cardinality each form their own group
			List<TransformationDataInterface> interfaces = mappletTx.getTxInterfaces();
			// The scan for uncovered interfaces runs only when there are more interfaces than the
			// cardinalities cover; e.g. interfaces A, B, C with cardinality {A, B} give 3 > 2,
			// adding group [C].
			if (interfaces.size() > tempInterfaceSet.size()) {
				for (int i = 0; i < interfaces.size(); i++) {
					final TransformationDataInterface currInterface = interfaces.get(i);
					if (!tempInterfaceSet.contains(currInterface)) {
						List<TransformationDataInterface> newInterfaces = new ArrayList<TransformationDataInterface>(1);
						returnedInterfaces.add(newInterfaces);
						newInterfaces.add(currInterface);
					}
				}
			}
			tempInterfaceSet.clear();
		}
	}
	
	@Override
	public boolean areDistinctSources(TransformationDataInterface interface1, TransformationDataInterface interface2) {
		// Interfaces are one source when identical or in the same cardinality; without
		// cardinalities, distinct interfaces are always separate sources.
		return !MappletUtils.haveOneToOneCardinality(getMappletTx(), interface1, interface2);
	}
	
	@Override
	public Object getSourceGroup(TransformationDataInterface dataInterface) {
		return MappletUtils.getCardinality(getMappletTx(), dataInterface);
	}
	
	@Override
	public String getDisplayName(TransformationDataInterface dataInterface) {
		// Callers must pass a MappletInterface; input interfaces are shown as cardinality name,
		// dot, interface name.
		return MappletTxUtils.getDisplayName((MappletInterface)dataInterface);
	}
	
	private MappletTx getMappletTx() {
		return (MappletTx)getTransformation();
	}
}

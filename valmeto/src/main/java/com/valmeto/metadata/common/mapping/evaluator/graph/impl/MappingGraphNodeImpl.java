/*
 * Graph node for the mapping evaluator that pairs a SemanticInstance with a data interface, its
 * type and a parameter feature. Most attributes are answered by the instance. The data interface
 * type widens some of them: a mapplet whose type is OUTPUT or MAPPLET_SOURCE_OUTPUT_GLUE counts as
 * a source and as active.
 */
package com.valmeto.metadata.common.mapping.evaluator.graph.impl;

import com.valmeto.metadata.common.mapping.evaluator.graph.MappingGraphNode;
import com.valmeto.metadata.common.mapping.semantic.graph.SemanticInstance;
import com.valmeto.metadata.common.transformation.TransformationDataInterface;
import com.valmeto.metadata.common.typesystem.typelibrary.StructuralFeature;

import java.util.List;

public class MappingGraphNodeImpl extends NodeImpl implements
		MappingGraphNode {
	private SemanticInstance					instance;

	private TransformationDataInterface			dataInterface;
	private StructuralFeature					parameter;

	private DataInterfaceType					dataInterfaceType;

	boolean										temporary;

	MappingGraphNodeImpl() {
		clear();
	}

	/**
	 * dataInterfaceType is NONE here because the NodeImpl constructor already ran the overridden
	 * clear().
	 */
	MappingGraphNodeImpl(SemanticInstance instance) {
		this.instance = instance;
	}

	/**
	 * parameter and temporary are left unchanged.
	 */
	@Override
	protected void clear() {
		super.clear();

		instance = null;

		dataInterface = null;

		dataInterfaceType = DataInterfaceType.NONE;
	}

	@Override
	protected void reset() {
		super.reset();
	}

	/**
	 * Appends to the caller's list without clearing it and casts each neighbour, so every linked
	 * node must be a MappingGraphNode; the parameter shadows the inherited field, hence this.
	 */
	@Override
	public void getForwardMappingGraphNodes(List<MappingGraphNode> forwardNodes) {
		if (this.forwardNodes == null)
			return;
		for (int i = 0; i < this.forwardNodes.size(); i++) {
			forwardNodes.add((MappingGraphNode) this.forwardNodes.get(i));
		}
	}

	@Override
	public void getBackwardMappingGraphNodes(List<MappingGraphNode> backwardNodes) {
		if (this.backwardNodes == null)
			return;
		for (int i = 0; i < this.backwardNodes.size(); i++) {
			backwardNodes.add((MappingGraphNode) this.backwardNodes.get(i));
		}
	}

	void setInstance(SemanticInstance instance) {
		this.instance = instance;
	}

	@Override
	public SemanticInstance getInstance() {
		return instance;
	}

	void setDataInterface(TransformationDataInterface dataInterface) {
		this.dataInterface = dataInterface;
	}

	@Override
	public TransformationDataInterface getDataInterface() {
		return dataInterface;
	}

	void setDataInterfaceType(DataInterfaceType type) {
		dataInterfaceType = type;
	}

	@Override
	public DataInterfaceType getDataInterfaceType() {
		return dataInterfaceType;
	}

	/* NODE DATA ATTRIBUTES -- INSTANCE "SLICED" */

	@Override
	public boolean isInput() {
		// Needs an instance; after clear() it is null, and this and the other delegating methods
		// throw NullPointerException.
		return instance.isInput();
	}

	@Override
	public boolean actsAsSource() {
		return instance.actsAsSource()
				|| (instance.isMapplet() && (dataInterfaceType == DataInterfaceType.OUTPUT || dataInterfaceType == DataInterfaceType.MAPPLET_SOURCE_OUTPUT_GLUE));
	}

	@Override
	public boolean isOutput() {
		return instance.isOutput();
	}

	@Override
	public boolean isActive() {
		return instance.isActive()
				|| (instance.isMapplet() && (dataInterfaceType == DataInterfaceType.OUTPUT || dataInterfaceType == DataInterfaceType.MAPPLET_SOURCE_OUTPUT_GLUE));
	}

	public boolean isActiveForTc() {
		return instance.isActiveForTc();
	}

	@Override
	public boolean allowsActiveConcatenation() {
		// SOURCE_GROUP_GLUE allows concatenation for any instance. For a mapplet only OUTPUT does,
		// not MAPPLET_SOURCE_OUTPUT_GLUE as in actsAsSource.
		return instance.allowsActiveConcatenation() || dataInterfaceType == DataInterfaceType.SOURCE_GROUP_GLUE
				|| (instance.isMapplet() && dataInterfaceType == DataInterfaceType.OUTPUT);
	}

	/**
	 * Indicates whether instance required two or more source groups.
	 */
	@Override
	public boolean allowsMultiGroups() {
		return instance.allowsMultiGroups();
	}

	/**
	 * Indicates whether instance allows inputs from two or more source groups.
	 */
	@Override
	public boolean allowsMultipleSourceGroups() {
		return instance.allowsMultiSourceGroups();
	}

	/**
	 * Indicates whether data interface is active (either active or tc).
	 */
	@Override
	public boolean isDataActive() {
		return false;
	}

	/**
	 * Indicates whether instance is a "glue" node.
	 */
	@Override
	public boolean isGlue() {
		// Only GLUE counts; SOURCE_GROUP_GLUE and MAPPLET_SOURCE_OUTPUT_GLUE do not.
		return dataInterfaceType == DataInterfaceType.GLUE;
	}

	@Override
	public StructuralFeature getParameter() {
		return parameter;
	}

	public void setParameter(StructuralFeature parameter) {
		this.parameter = parameter;
	}
}

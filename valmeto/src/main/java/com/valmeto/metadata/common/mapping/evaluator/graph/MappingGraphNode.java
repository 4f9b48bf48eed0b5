package com.valmeto.metadata.common.mapping.evaluator.graph;

import com.valmeto.metadata.common.mapping.semantic.graph.SemanticInstance;
import com.valmeto.metadata.common.transformation.TransformationDataInterface;
import com.valmeto.metadata.common.typesystem.typelibrary.StructuralFeature;

import java.util.List;

/**
 * Functions to be provided by node associated with an instance in the dataflow
 *
 */
public interface MappingGraphNode extends Node
{
	/**
	 * Generate downstream nodes of a given node.
	 */
	public void getForwardMappingGraphNodes(List<MappingGraphNode> result);

	/**
	 * Generate upstream nodes of a given node.
	 */
	public void getBackwardMappingGraphNodes(List<MappingGraphNode> result);
	
	/**
	 * get the instance represented by the node.
	 */
	public SemanticInstance getInstance();
	
	/**
	 * get data interface associated with this node
	 */
	public TransformationDataInterface getDataInterface();
	
	/**
	 * get parameter associated with this node
	 */
	public StructuralFeature getParameter();

	/**
	 * get data interface type of this MappingGraphnode 
	 */
	public DataInterfaceType getDataInterfaceType();

	/**
	 * check whether it is an input node
	 */
	public boolean isInput();

	/**
	 * check whether it is an output node
	 */
	public boolean isOutput();

	/**
	 * check whether it is connected to any source
	 */
	public boolean actsAsSource();

	/**
	 * check whether it is an active node on the dataflow.
	 */
	public boolean isActive();

	/**
	 * check whether the node is allows concatenation on the data flow.
	 */
	public boolean allowsActiveConcatenation();

	/**
	 * check whether it is multiple group, such as joiner, with multiple data interface.
	 */
	public boolean allowsMultiGroups();

	/**
	 * check whether it allows multiple source groups
	 */
	public boolean allowsMultipleSourceGroups();

	/**
	 * check whether it is an active node regarding dataflow, probably transformation node such as router
	 * 
	 */
	public boolean isDataActive();

	/**
	 * check whether it is the glue node, which could connect multiple groups or connect group to the transformation linked with the instance directly.
	 */
	public boolean isGlue();



	/**
	 * Enum for datainterface type
	 *
	 */
	public static enum DataInterfaceType
	{
		NONE, 
		INPUT,
		GLUE,
		OUTPUT,
		/**
		 * Glue kinds tell apart nodes that join groups, source groups and mapplet boundaries from
		 * plain input and output nodes.
		 */
		SOURCE_GROUP_GLUE, 
		MAPPLET_INPUT_GLUE,
		MAPPLET_INPUT_OUTPUT_GLUE,
		MAPPLET_SOURCE_OUTPUT_GLUE
	};
}

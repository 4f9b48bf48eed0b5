package com.valmeto.metadata.common.mapping.evaluator.graph;

import com.valmeto.imf.icore.IClass;
import com.valmeto.metadata.common.datahandler.DataElement;
import com.valmeto.metadata.common.mapping.semantic.graph.SemanticInstance;
import com.valmeto.metadata.common.transformation.TransformationDataInterface;

import java.util.List;

/**
 * Extends Graph with nodes tied to semantic instances and data interfaces. Temporary nodes and
 * edges are added and removed by explicit calls.
 */
public interface MappingGraph extends Graph
{

	/**
	 * add a temporary node
	 * @param node graphnode to add
	 */
	public void addTemporaryNode(MappingGraphNode node);

	/**
	 * delete a temporary node
	 * @param node graphnode to delete
	 */
	public void deleteTemporaryNode(MappingGraphNode node);

	/**
	 * insert a temporary edge between two nodes, which is normally in forward direction.
	 */
	public boolean insertTemporaryEdge(MappingGraphNode fromNode, MappingGraphNode toNode);

	/**
	 * 
	 * This method insert a temporary edge between two nodes specified by their 
	 * source instance and the field in that instance.
	 * For example, specify source instance and "FIRSTNAME" field, target instance and "FirstName"
	 * field would build the edge like:
	 * ASQ_FILE_BROWSER.FIRST_NAME => EXP.FirstName
	 * the node specified in the edge will be created automatically if there's
	 * no such node exists in the graph.
	 */
	public boolean insertTemporaryEdge(SemanticInstance sourceInstance, DataElement sourceDataElement,
			SemanticInstance targetInstance, DataElement targetDataElement);

	/**
	 * 
	 * delete a temporary edge
	 */
	public void deleteTemporaryEdge(MappingGraphNode fromNode, MappingGraphNode toNode);

	/**
	 * delete a temporary edge
	 */
	public void deleteTemporaryEdge(SemanticInstance sourceInstance, DataElement sourceDataElement,
			SemanticInstance targetInstance, DataElement targetDataElement);

	/**
	 * delete an edge
	 */
	public void deleteEdge(MappingGraphNode fromNode, MappingGraphNode toNode);

	/** 
	 * Find whether a specific instance is in the data pipeline
	 */
	public boolean isInstanceInPipeline(SemanticInstance si);

	/**
	 * find the nodes before the given si in data pipeline
	 * e.g.
	 * rfs1 -> txn1 -> xn2, if isIncludeThis is false:
	 * so if does not include the current root node, and found the rfs1 and xn2 backward node, then explores the backward(upstream) nodes of
	 * rfs1 and xn2, found the xn1. do not include xn1 since does not go backward along rfs1 any more because rfs1 is an root instance
	 * @param nodeclass GraphNode MetaClass
	 * @param startFromActiveNode  whether starts from the direct upstream active nodes
	 * @param includeDataActiveNode whether including the data active node
	 * @param includeInactiveNode whether including inactive node in the found nodes. If true, return the inactive nodes on the dead path,
	 *            MappingGraphNodes of all instances on the dead path for the targetISF. If false, stop search at active nodes
	 * @param result the List<MappingGraphNode> as return
	 */
	public void getNodesUpstream(SemanticInstance ti, IClass nodeclass, boolean startFromActiveNode,
			boolean includeDataActiveNode, boolean includeInactiveNode, List<MappingGraphNode> result);

	/**
	 * find the upstream nodes of the given targetNode
	 * e.g.
	 * rfs1 -> txn1 -> xn2, if isIncludeThis is false:
	 * so if does not include the current root node, and found the rfs1 and xn2 backward node, then explores the backward(upstream) nodes of
	 * rfs1 and xn2, found the xn1. do not include xn1 since does not go backward along rfs1 any more because rfs1 is an root instance
	 * 
	 * @param nodeclass GraphNode MetaClass
	 * @param startFromActiveNode  whether starts from the direct upstream active nodes
	 * @param includeDataActiveNode whether including the data active node
	 * @param includeInactiveNode whether including inactive node in the found nodes. If true, return the inactive nodes on the dead path,
	 *            MappingGraphNodes of all instances on the dead path for the targetISF. If false, stop search at active nodes
	 * @param result the List<MappingGraphNode> as return
	 */
	public void getNodesUpstream(MappingGraphNode node, IClass nodeclass, boolean startFromActiveNode,
			boolean includeDataActiveNode, boolean includeInactiveNode, List<MappingGraphNode> result);

	/**
	 * find the nearest node of the targetNode.
	 * e.g.
	 * rfs1 -> txn2 -> xn3 , if node is xn3, that the nearest direct upstream node should be txn2, the nearest nodes of txn2 should be rfs1
	 * @return the nearest direct upstream nodes of the given node
	 */
	public MappingGraphNode getNearestActiveNodeUpstream(MappingGraphNode node);

	/**
	 * Get the nearest source instances of the given targetNode, both transaction and all source instance included.
	 * Find all accessible source instances from the given instance backward in mapping pipeline.
	 **/
	public void getSourceNodesUpstream(MappingGraphNode targetNode, boolean reportTcInstances, boolean includeAllSources,
			boolean isInputRankIndex, List<MappingGraphNode> result);

	/**
	 * find the downstream nodes of the given targetNode
	 * e.g.
	 * rfs1 -> txn2 -> xn3
	 * rfs1 -> fil1
	 * ......
	 * if node is rfs, then downstream nodes of rfs should be txn2, or fil1
	 * @param nodeclass GraphNode MetaClass
	 * @param result the List<MappingGraphNode> as return
	 */
	public void getNodesDownstream(SemanticInstance ti, IClass nodeclass, List<MappingGraphNode> result);

	/**
	 * find the active concatenated nodes for every nodes, including lead nodes and following 
	 * sibling nodes, which are concatenated source.
	 */
	public void getActiveConcatenatedNodes(List<MappingGraphNode> nodesInPath, boolean cached);

	/**
	 * find the active concatenated nodes in the path of a given node.
	 */
	public void getActiveConcatenatedNodes(MappingGraphNode node, List<MappingGraphNode> result);

	/**
	 * Topological sorting for the given instances to get the updated order of all the given instances.
	 * We do the topological sorting based on the data pipeline of the data flow.
	 * Need handling different cases:
	 * 1. multiple unconnected nodes.
	 * 2. multiple nodes with indegree 0
	 * 3. given instances include inactive nodes list of the target instances
	 * topologicalOrder(List<SemanticInstance> instances) should be used after all other subclass dataflow rules processed, especially for
	 * "cycle checkings" and "active concatenation" checkings.
	 * @param instances as input parameter and return parameter
	 */
	public void topologicalOrder(List<SemanticInstance> instances);

	/**
	 * Find the input instances of a given instance.
	 * @param instance instance
	 * @param inodes the node facility
	 */
	public void getInputInstances(SemanticInstance instance, List<MappingGraphNode> inodes);

	/**
	 * get the MappingGraphNode from instance
	 * 
	 * @param instance
	 * @return MappingGraphNode specified by the instance
	 */
	public MappingGraphNode getNode(SemanticInstance instance);

	/**
	 * Get node by SemanticInstance and group.
	 * Stuff like instance1.datainterface1.id = 1
	 */
	public MappingGraphNode getNode(SemanticInstance instance, TransformationDataInterface dataInterface);

	/**
	 * get the MappingGraphNode specified by current input instance and data interface
	 * 
	 * @param instance
	 * @return a node specified by the instance and a data interface
	 */
	public MappingGraphNode getNode(SemanticInstance instance, DataElement dataElem);

	/**
	 * Check whether there exists an path between two instances via TC instances only without any others.
	 */
	public boolean isFromSameTransactionControlPoint(SemanticInstance instance);

	/**
	 * get all the effective transaction nodes, which are at the same effective tcp.
	 */
	public void getTcConcatenatedNodes(List<MappingGraphNode> nodesInPath, boolean cached);

	/**
	 * TC bit is a bit sequence with 1 for TC instance and 0 for non-TC instance,
	 * store it in an int value. check value to see whether all or none instances are TC.
	 */
	public int isAllOrNoneTcInstances(List<SemanticInstance> inodes);

	/**
	 * get nodes on the tc path, not in the dead zone of a TC instance
	 * @param nodes Node in graph
	 */
	public void getAllEffectiveTcInstances(List<MappingGraphNode> nodes);

	/**
	 * Get the instances which are in the TC dead zone.
	 * NOTE: instances are not repeatable
	 */
	public void getDeadZoneInstances(List<SemanticInstance> instances);

	/**
	 * Get the display name of the node for the use of diagnostic
	 * @param node MappingGraphNode
	 * @return displayName the String as return
	 */
	public String getDisplayName(MappingGraphNode node);

}

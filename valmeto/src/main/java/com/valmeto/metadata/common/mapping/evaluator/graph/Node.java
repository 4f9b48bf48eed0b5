package com.valmeto.metadata.common.mapping.evaluator.graph;

/**
 * Both edge directions are stored separately. After inserting a forward edge A to B, the matching
 * backward edge on B has to be inserted too.
 */
public interface Node
{

	/**
	 * Insert a forward edge between this node and the given node. 
	 * @param toNode the destination node. NOTE this node is in the forward direction of source node
	 */
	public void insertForwardEdge(Node toNode);

	/**
	 * Insert a backward edge between this node and the given node.
	 * @param fromNode the upstream node
	 */
	public void insertBackwardEdge(Node fromNode);

	/**
	 * Delete a edge between this node and the given node.
	 * @param node the downstream node
	 */
	public void deleteForwardEdge(Node node);

	/**
	 * Delete a edge between this node and the given node.
	 * @param node the upstream node
	 */
	public void deleteBackwardEdge(Node node);

	/**
	 * Test whether the given node is in the forward nodes.
	 * @return true if the node is found in the forward nodes, false if not.
	 */
	public boolean findForwardNode(Node sourceNode);

	/**
	 * Test whether the given node is in the backward nodes.
	 * @return true if the node is found in the backward nodes, false if not.
	 */
	public boolean findBackwardNode(Node sourceNode);

	/**
	 * Get the number of the forward nodes
	 * @return number of forward nodes
	 */
	public int getForwardCount();

	/**
	 * Get the number of the backward nodes.
	 * @return number of backward nodes
	 */
	public int getBackwardCount();

	/**
	 * Get a forward node with the given index.
	 * @param index
	 * @return the forward node with the given index
	 */
	public Node getForwardNode(int index);

	/**
	 * Get a backward node with the given index.
	 * @param index
	 * @return the backward node with the given index
	 */
	public Node getBackwardNode(int index);

	/**
	 * Get level index which means node distance to the source node in the graph
	 * @return level ID of the node
	 */
	public int getLevel();

	/**
	 * Test whether this node is the root node in current graph
	 * @return true if this node is a root node, false if not
	 */
	public boolean isRoot();

	/**
	 * Test whether this node is a unconnected node in current graph,
	 * which means this node has no edge        
	 * @return true if this node is an unconnected node, false if not
	 */
	public boolean isUnconnected();
}

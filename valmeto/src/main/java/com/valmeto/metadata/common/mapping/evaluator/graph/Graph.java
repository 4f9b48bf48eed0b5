package com.valmeto.metadata.common.mapping.evaluator.graph;

import java.util.List;

/**
 * A directed graph of Node objects, with forward and backward edges and DFS or BFS traversal
 * controlled by a visitor.
 */
public interface Graph
{

	/**
	 * Visit condition specified by the graph node visitor
	 * 
	 */
	static enum VisitCondition
	{
		/**
		 * CONTINUE visits on, SKIP_NEIGHBORS does not expand the current node's neighbors, and
		 * STOP ends the traversal, which dfsVisit reports as false.
		 */
		CONTINUE, SKIP_NEIGHBORS, STOP
	};

	public static interface GraphNodeVisitor
	{
		/**
		 * Process the node.
		 * @param node the visited graph node
		 * @return visit condition specified by the graph node visitor
		 */
		public VisitCondition acceptNode(Node node);
	}

	/**
	 * Get the number of nodes in this graph
	 * @return node count
	 */
	public int getNodeCount();

	/**
	 * Put all nodes in this graph to the given list.
	 * @param allNodes the list of graph nodes to get all graph nodes in 
	 */
	public void getAllNodes(List<Node> allNodes);

	/**
	 * Clean up the graph, reset info and remove all
	 */
	public void clear();

	/**
	 * Graph DFS traversal method for potential multiple start nodes.
	 * NOTE: if both forward and backward false, we do not use this method to detect Cycles 
	 * @param visitor graph node visitor
	 * @param forward bool to describe whether need to run DFS in forward direction
	 * @param backward bool to describe whether need to run DFS in backward direction
	 * @param isTransacationOnly boolean to describe whether the dfsTraversal is used for finding Cycles.
	 * @return boolean True if traversal processed all the nodes. False if not.
	 */
	public boolean dfsVisit(GraphNodeVisitor visitor, boolean forward, boolean backward, boolean isTransacationOnly);

	/**
	 * Graph DFS traversal method for one start node.
	 * @param visitor graph node visitor
	 * @param startNode the start GraphNode 
	 * @param forward bool to describe whether need to run DFS in forward direction
	 * @param backward bool to describe whether need to run DFS in backward direction
	 * @param isTransactionOnly boolean to describe whether it is transaction DFS.
	 * @return boolean True if traversal processed all the nodes. False if not.
	 */
	public boolean dfsVisit(GraphNodeVisitor visitor, Node startNode, boolean forward, boolean backward,
			boolean isTransactionOnly);

	/**
	 * Graph BFS traversal method
	 * @param visitor graph node visitor
	 * @param fromRoot bool to indicate whether the visit to start at roots.
	 */
	public void bfsVisit(GraphNodeVisitor visitor, boolean fromRoot);

	/**
	 * Graph BFS traversal method for one single start node.
	 * @param visitor graph node visitor
	 * @param startNode start node
	 * @param forward bool to indicate whether the visit to start at this node in forward direction. If false, the visit is to start in backward direction.
	 */
	public void bfsVisit(GraphNodeVisitor visitor, Node startNode, boolean forward);

	/** 
	 * check whether there is cycle in the graph
	 */
	public boolean hasCycle();

	/**
	 * Get the cycles in a DFS way.
	 * @param vertex check a vertex in the path, not a return value
	 * @param path vertex stack storing current DFS path used to find cycles
	 * @param result the found list of cycles, something like list<list,> as return of this method
	 */
	public void getCycles(Node vertex, List<Node> path, List<Node> result);
}

/*
 * Holds a directed graph of NodeImpl objects in insertion order and walks it depth-first or
 * breadth-first, passing each visible node to a GraphNodeVisitor. Edges live in the nodes as
 * paired forward and backward lists, which insertEdge and deleteEdge keep in step. Each public
 * traversal first calls reset() to clear every node's marks. It then runs on the one deque in
 * helper, so a visitor must not start another walk on the same graph during a visit. Cycle checks
 * reuse the depth-first walk with a visitor that always continues.
 */
package com.valmeto.metadata.common.mapping.evaluator.graph.impl;

import com.valmeto.metadata.common.mapping.evaluator.graph.Graph;
import com.valmeto.metadata.common.mapping.evaluator.graph.Node;

import java.util.ArrayList;
import java.util.Deque;
import java.util.LinkedList;
import java.util.List;

public class GraphImpl implements Graph {
	/**
	 * Result codes of the internal depth-first walk: NONE when it ran to the end, STOP when the
	 * visitor stopped it, CYCLE when it quit at the first cycle.
	 */
	final int NONE = 0;
	final int STOP = 1;
	final int CYCLE = 2;

	public static class DefaultGraphNodeVisitor implements GraphNodeVisitor {

		@Override
		public VisitCondition acceptNode(Node graphNode) {
			return VisitCondition.CONTINUE;
		}
	}

	protected static class TraversalHelper {
		/**
		 * The depth-first walk uses this as a stack (addLast/getLast/removeLast), and the
		 * breadth-first walk uses it as a FIFO queue (addLast/removeFirst).
		 */
		public Deque<NodeImpl>	queue	= new LinkedList<NodeImpl>();
	}

	TraversalHelper			helper	= new TraversalHelper();

	DefaultGraphNodeVisitor	defaultVisitor;

	protected List<NodeImpl>	nodes	= new ArrayList<NodeImpl>();

	protected int				preCount;

	protected int				postCount;

	public GraphImpl() {
		clear();
	}

	/**
	 * Returns true only when stopOnCycle is set and a cycle is met. A visitor STOP returns false,
	 * and without stopOnCycle a cycle never changes the result.
	 */
	@Override
	public boolean dfsVisit(GraphNodeVisitor visitor, boolean forward,
			boolean preVisit, boolean stopOnCycle) {
		reset();
		for (int i = 0; i < nodes.size(); i++) {
			NodeImpl node = nodes.get(i);
			// Only visible nodes not yet entered by an earlier start are tried as a start; nodes
			// already finished by an earlier start still have preCount set and are skipped.
			if ((node.preCount == -1) && node.getVisible()) {
				int result = dfsVisit(visitor, node, forward, preVisit,
						stopOnCycle, null, null);
				if (result == STOP) {
					return false;
				} else if (stopOnCycle && (result == CYCLE)) {
					return true;
				}
			}
		}

		return false;
	}

	/**
	 * Walks only what is reachable from root; STOP and a normal end both give false.
	 */
	@Override
	public boolean dfsVisit(GraphNodeVisitor visitor, Node root,
			boolean forward, boolean preVisit, boolean stopOnCycle) {
		reset();

		NodeImpl node = (NodeImpl) root;
		int result = dfsVisit(visitor, node, forward, preVisit, stopOnCycle,
				null, null);
		return result == CYCLE;
	}

	int dfsVisit(GraphNodeVisitor visitor, NodeImpl root, boolean forward,
			boolean preVisit, boolean stopOnCycle, List<Node> fromNodes,
			List<Node> toNodes) {
		// Marks are not reset here, so nodes finished by earlier starts in the same outer loop
		// are not walked again; callers reset before the first start.
		// non-recursive DFS
		helper.queue.clear();
		helper.queue.addLast(root);
		while (!helper.queue.isEmpty()) {
			// get top queue member
			NodeImpl node = helper.queue.getLast();
			if (node.preCount == -1) {
				node.preCount = preCount++;
				VisitCondition accept = VisitCondition.CONTINUE;
				if (preVisit) {
					accept = visitor.acceptNode(node);
					if (accept == VisitCondition.STOP) {
						return STOP;
					}
				}
				// With preVisit, an answer other than CONTINUE or STOP leaves the children
				// unexamined, but the node is still finished later.
				if (accept == VisitCondition.CONTINUE) {
					// node not processed. First examine children
					List<NodeImpl> nodes = forward ? node.forwardNodes
							: node.backwardNodes;
					if (nodes != null) {
						for (int i = 0; i < nodes.size(); i++) {
							NodeImpl childNode = nodes.get(i);
							if (childNode.getVisible()) {
								if (childNode.preCount == -1) {
									// child is unprocessed - put it on the
									// queue and process it later
									helper.queue.addLast(childNode);
								} else {
									// An entered but unfinished child is still on the stack below,
									// so this edge closes a loop; fromNodes and toNodes gain its
									// two ends at the same index.
									if (childNode.postCount == -1) {
										// child is in process, we've found
										// a cycle
										if ((fromNodes != null)
												&& (toNodes != null)) {
											fromNodes.add(node);
											toNodes.add(childNode);
										}
										if (stopOnCycle) {
											return CYCLE;
										}
									}
								}
							}
						}
					}
				}
			} else if (node.postCount != -1) {
				// a second stack copy of a node that is already finished
				helper.queue.removeLast();
			} else {
				// node was processed. Process node itself
				if (!preVisit) {
					VisitCondition accept = visitor.acceptNode(node);
					if (accept == VisitCondition.STOP) {
						return STOP;
					}
				}
				node.postCount = postCount++;
				helper.queue.removeLast();
			}
		}
		return NONE;
	}

	@Override
	public void bfsVisit(GraphNodeVisitor visitor, boolean forward) {
		if (!nodes.isEmpty()) {
			bfsVisit(visitor, nodes.get(0), forward);
		}
	}

	@Override
	public void bfsVisit(GraphNodeVisitor visitor, Node root, boolean forward) {
		bfsVisit(visitor, (NodeImpl) root, forward);
	}

	/**
	 * Root gets level 0 and each newly queued node gets its parent's level plus one. Nodes are
	 * marked visited when queued, so none is queued twice, and the root is taken even if hidden.
	 */
	void bfsVisit(GraphNodeVisitor visitor, NodeImpl root, boolean forward) {
		reset();
		helper.queue.clear();
		helper.queue.addLast(root);
		root.markVisited();
		root.setLevel(0);
		while (!helper.queue.isEmpty()) {
			// get the front of the queue
			NodeImpl node = helper.queue.removeFirst();
			VisitCondition accept = visitor.acceptNode(node);
			if (accept == VisitCondition.STOP) {
				return;
			}
			if (accept == VisitCondition.CONTINUE) {
				List<NodeImpl> nodes = forward ? node.forwardNodes
						: node.backwardNodes;
				if (nodes != null) {
					for (int i = 0; i < nodes.size(); i++) {
						NodeImpl nextNode = nodes.get(i);
						if (!nextNode.isVisited() && nextNode.getVisible()) {
							nextNode.markVisited();
							nextNode.setLevel(node.getLevel() + 1);
							helper.queue.addLast(nextNode);
						}
					}
				}
			}
		}
	}

	@Override
	public int getNodeCount() {
		return nodes.size();
	}

	@Override
	public void getAllNodes(List<Node> returnNodes) {
		for (int i = 0; i < nodes.size(); i++) {
			returnNodes.add(nodes.get(i));
		}
	}

	@Override
	public void clear() {
		nodes.clear();
		reset();
	}

	@Override
	public boolean hasCycle() {
		if (defaultVisitor == null) {
			defaultVisitor = new DefaultGraphNodeVisitor();
		}
		// Checks forward edges from every visible start and stops at the first cycle found.
		return dfsVisit(defaultVisitor, true, true, true);
	}

	/**
	 * Appends every cycle-closing edge reachable from root, without stopping, as the pair
	 * fromNodes.get(i) → toNodes.get(i).
	 */
	@Override
	public void getCycles(Node root, List<Node> fromNodes, List<Node> toNodes) {
		if (defaultVisitor == null) {
			defaultVisitor = new DefaultGraphNodeVisitor();
		}
		reset();
		dfsVisit(defaultVisitor, (NodeImpl) root, true, true, false, fromNodes,
				toNodes);
		assert (fromNodes.size() == toNodes.size());
	}

	public void reset() {
		// clear graph nodes
		for (int i = 0; i < nodes.size(); i++) {
			nodes.get(i).reset();
		}
		preCount = 0;
		postCount = 0;
	}

	protected void addNode(Node node) {
		nodes.add((NodeImpl) node);
	}

	/**
	 * Removes the node from the list only; edges to and from it stay in its neighbours' lists.
	 */
	protected void deleteNode(Node node) {
		boolean result = nodes.remove(node);
		assert (result);
	}

	/**
	 * Duplicates are checked on the forward list only. If toNode is already there nothing changes
	 * and false is returned; otherwise both directions are linked.
	 */
	public boolean insertEdge(Node fromNode, Node toNode) {
		boolean inserted = false;
		if (!fromNode.findForwardNode(toNode)) {
			inserted = true;
			fromNode.insertForwardEdge(toNode);
			toNode.insertBackwardEdge(fromNode);
		}
		return inserted;
	}

	public void deleteEdge(Node fromNode, Node toNode) {
		fromNode.deleteForwardEdge(toNode);
		toNode.deleteBackwardEdge(fromNode);
	}
}

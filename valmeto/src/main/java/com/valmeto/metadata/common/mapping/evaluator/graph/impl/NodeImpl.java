/*
 * Base graph node holding its outgoing and incoming neighbours plus the per-walk marks GraphImpl
 * reads and writes. preCount and postCount record depth-first entry and finish order, with -1
 * meaning not yet. visited and level serve breadth-first walks, and visible hides a node from
 * both. Neighbour lists are created on first insert and are emptied, not dropped, by clear().
 */
package com.valmeto.metadata.common.mapping.evaluator.graph.impl;

import com.valmeto.metadata.common.mapping.evaluator.graph.Node;

import java.util.ArrayList;
import java.util.List;

public class NodeImpl implements Node {
	protected List<NodeImpl>	forwardNodes;
	protected List<NodeImpl>	backwardNodes;
	protected int				level;
	protected int				preCount;
	protected int				postCount;
	protected boolean			visible;
	protected boolean			visited;

	public NodeImpl() {
		clear();
	}

	protected void clear() {
		if (forwardNodes != null) {
			forwardNodes.clear();
		}
		if (backwardNodes != null) {
			backwardNodes.clear();
		}
		visible = true;
		reset();
	}

	/**
	 * Clears marks only; edges and visibility are kept, so GraphImpl can call this before each
	 * walk.
	 */
	protected void reset() {
		level = 0;
		preCount = -1;
		postCount = -1;
		visited = false;
	}

	@Override
	public void insertForwardEdge(Node node) {
		if (forwardNodes == null) {
			forwardNodes = new ArrayList<NodeImpl>();
		}
		forwardNodes.add((NodeImpl) node);
	}

	@Override
	public void insertBackwardEdge(Node node) {
		if (backwardNodes == null) {
			backwardNodes = new ArrayList<NodeImpl>();
		}
		backwardNodes.add((NodeImpl) node);
	}

	/**
	 * The edge must exist; with no list yet this throws NullPointerException, and otherwise the
	 * first equal entry is removed.
	 */
	@Override
	public void deleteForwardEdge(Node node) {
		boolean result = forwardNodes.remove(node);
		assert (result);
	}

	@Override
	public void deleteBackwardEdge(Node node) {
		boolean result = backwardNodes.remove(node);
		assert (result);
	}

	@Override
	public boolean findForwardNode(Node node) {
		if (forwardNodes == null) {
			return false;
		}
		return forwardNodes.contains(node);
	}

	@Override
	public boolean findBackwardNode(Node node) {
		if (backwardNodes == null) {
			return false;
		}
		return backwardNodes.contains(node);
	}

	@Override
	public int getForwardCount() {
		if (forwardNodes == null) {
			return 0;
		}
		return forwardNodes.size();
	}

	@Override
	public int getBackwardCount() {
		if (backwardNodes == null) {
			return 0;
		}
		return backwardNodes.size();
	}

	/**
	 * Returns null only when no list exists; an out-of-range index on an existing list throws.
	 */
	@Override
	public Node getForwardNode(int index) {
		if (forwardNodes == null) {
			return null;
		}
		return forwardNodes.get(index);
	}

	@Override
	public Node getBackwardNode(int index) {
		if (backwardNodes == null) {
			return null;
		}
		return backwardNodes.get(index);
	}

	/**
	 * True only when level is exactly 1, while isSeen accepts any positive level.
	 */
	@Override
	public boolean isRoot() {
		return (level == 1);
	}

	@Override
	public boolean isUnconnected() {
		return (getForwardCount() == 0) && (getBackwardCount() == 0);
	}

	public void markVisited() {
		visited = true;
	}

	public void clearVisited() {
		visited = false;
	}

	public boolean isVisited() {
		return visited;
	}

	public void setLevel(int level) {
		this.level = level;
	}

	@Override
	public int getLevel() {
		return level;
	}

	public boolean getVisible() {
		return visible;
	}

	public void setVisible(boolean visible) {
		this.visible = visible;
	}

	public boolean isSeen() {
		return level > 0;
	}
}

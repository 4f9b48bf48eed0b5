package com.valmeto.metadata.common.mapping.evaluator;

import com.valmeto.metadata.common.mapping.evaluator.graph.MappingGraph;
import com.valmeto.metadata.common.mapping.evaluator.graph.MappingGraphNode;
import com.valmeto.metadata.common.mapping.evaluator.graph.MappingGraphUtils;
import com.valmeto.metadata.common.mapping.semantic.graph.SemanticInstance;
import com.valmeto.metadata.common.transformation.TransformationDataInterface;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Detect Dependency Hang (Circular links) and return nodes in the hang
 */
class HangDetector {
    /**
     * Edges are deleted from this graph while pruning, so a detector changes the graph it was
     * built with and should be used once per graph.
     */
    private final MappingGraph graph;
    private final List<MappingGraphNode> nodes;

    private String errorMessage = null;

    HangDetector(MappingGraph graph) {
        this.graph = graph;

        nodes = new ArrayList<MappingGraphNode>();
        MappingGraphUtils.getAllNodes(nodes, graph);
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    /**
     * Detects a hang in the input mapping.
     * <p/>
     * Returns <code>true</code> if a hang is present, <code>false</code> if no hang was found
     */
    public boolean findHang() {
        // Reset first so a call that finds no hang never returns the message from an earlier run.
        errorMessage = null;

        // remove all links that are non part of hanging
        removeNonHangLinks(nodes);

        // now list the rest down as a problem
        boolean foundHang = false;
        StringBuffer txList = new StringBuffer();
        Set<String> txNames = new HashSet<String>();
        for (MappingGraphNode node : nodes) {
            if ((node.getBackwardCount() == 0) && (node.getForwardCount() == 0)) {
                continue;
            } else {
                // Names are upper-cased before deduplication, so "Exp1" and "EXP1" are listed
                // once; groups of the same instance also share a name.
                String txNameToCheck = node.getInstance().getName().toUpperCase();
                boolean newName = txNames.add(txNameToCheck);
                // The separator goes in only before a second or later distinct name, e.g. "A, B"
                // and never a leading ", ".
                if (foundHang && newName) {
                    txList.append(", ");
                }
                // make sure the same name is not printed twice
                if (newName) {
                    txList.append(txNameToCheck);
                }

                foundHang = true;
            }
        }

        if (foundHang) {
            errorMessage = MessageFormat.format(MappingMsg.getText(MappingMsg.NO_HANG), txList);
        }

        return foundHang;
    }

    /**
     * finds links and source/target transformations that are not part of the hang and removes those links
     */
    private void removeNonHangLinks(List<MappingGraphNode> nodes) {
        // iterate over all instances until all "unnecessary" transformations and links are removed
        int transformationsInCycle = getNumTxsWithLinks(nodes);
        // Pruning repeats until a pass removes nothing or no linked node is left; every pass that
        // continues strictly lowers the count, so the loop ends.
        int prevTransformationsInCycle;
        do {
            prevTransformationsInCycle = transformationsInCycle;

            for (MappingGraphNode node : nodes) {
                // if a transformation has at most 1 input/output, or has more than 1 input/output but blocks them
                // then it is not a potential hang spot
                if (canLinksBeRemoved(node)) {
                    removeLinks(node);
                }
            }

            transformationsInCycle = getNumTxsWithLinks(nodes);
        } while ((transformationsInCycle > 0) && (transformationsInCycle < prevTransformationsInCycle));
    }

    /**
     * Counts nodes that still have at least one incoming or outgoing edge; isolated nodes are
     * ignored.
     */
    private int getNumTxsWithLinks(List<MappingGraphNode> nodes) {
        int numTxs = 0;
        for (MappingGraphNode node : nodes) {
            if ((node.getBackwardCount() == 0) && (node.getForwardCount() == 0)) {
                continue;
            } else {
                numTxs++;
            }
        }
        return numTxs;
    }

    /**
     * Given a transformation, return true if the links going in or out of it are unnecessary for detecting a hang
     */
    private boolean canLinksBeRemoved(MappingGraphNode node) {
        // if a transformation has at most 1 input/output, or has more than 1 input/output but blocks them
        // then it is not a potential hang spot

        // standalone transformations have no links to remove
        if (node.getForwardCount() == 0 && node.getBackwardCount() == 0) {
            // An isolated node returns false, so it never triggers a useless removeLinks call.
            return false;
        } else if (node.getForwardCount() + node.getBackwardCount() == 1) {
            // A node with exactly one edge cannot lie on a cycle through itself, so that edge is
            // dropped.
            return true;
        }

        SemanticInstance semanticInstance = node.getInstance();

        // no forward links - then links can be removed if it does not block
        if (node.getForwardCount() == 0 && !semanticInstance.mayBlockInputs()) {
            return true;
        }

        // A pure start node that does not block is pruned only if nothing it feeds may block; a
        // blocking node further down could still close a hang.
        if (node.getBackwardCount() == 0 && !semanticInstance.mayBlockInputs() && noDownStreamBlocking(node)) {
            return true;
        }

        return false;
    }

    /**
     * Recursive walk over forward nodes. It has no visited set, so it relies on being reached only
     * from nodes with no backward links.
     */
    private boolean noDownStreamBlocking(final MappingGraphNode node) {
        List<MappingGraphNode> forwardNodes = new ArrayList<MappingGraphNode>();
        node.getForwardMappingGraphNodes(forwardNodes);

        SemanticInstance semanticInstance = node.getInstance();
        if (semanticInstance.allowsMultiGroups()) {
            TransformationDataInterface group = node.getDataInterface();
            if (group == null) {
                // this is a full transformation node
                if (semanticInstance.mayBlockInputs()) {
                    return false;
                }
            } else {
                if (semanticInstance.mayBlockInputs(group)) {
                    return false;
                }
            }
        }

        // Every forward branch is checked; one blocking branch makes the result false.
        boolean downStreamBlock = false;
        for (MappingGraphNode forwardNode : forwardNodes) {
            if (!noDownStreamBlocking(forwardNode)) {
                downStreamBlock = true;
            }
        }

        return !downStreamBlock;
    }

    /**
     * Remove all links that are non part of the hang but does not detect the hang
     */
    private void removeLinks(MappingGraphNode node) {
        // get all nodes that need to be checked and remove links that are not part of a hang spot
        // loop over these nodes and decide whether all their links need to be removed as well
        List<MappingGraphNode> nodes = new ArrayList<MappingGraphNode>();
        // Neighbours of each deleted edge are queued, because losing that edge may make them
        // prunable too. This spreads the pruning through the graph in one call.
        removeLinks(node, nodes);
        while (!nodes.isEmpty()) {
            MappingGraphNode nextNode = nodes.get(0);
            if (canLinksBeRemoved(nextNode)) {
                // remove this nodes links as well and add related nodes to the list
                removeLinks(nextNode, nodes);
            }
            // The head is removed only after it is handled, since removeLinks may append to the
            // same list. Duplicates in the queue are harmless, because a node already stripped is
            // refused by canLinksBeRemoved.
            nodes.remove(0);
        }
    }

    private void removeLinks(MappingGraphNode node, List<MappingGraphNode> nodes) {
        // Always takes index 0, because deleteEdge shrinks the forward list; advancing an index
        // would skip edges.
        while (node.getForwardCount() > 0) {
            MappingGraphNode toNode = (MappingGraphNode) node.getForwardNode(0);

            nodes.add(toNode);

            graph.deleteEdge(node, toNode);
        }

        while (node.getBackwardCount() > 0) {
            MappingGraphNode fromNode = (MappingGraphNode) node.getBackwardNode(0);

            nodes.add(fromNode);

            graph.deleteEdge(fromNode, node);
        }
    }

}

/*
 * Builds MappingGraphImpl graphs over a mapping and copies a graph's nodes into a list typed as
 * MappingGraphNode.
 */
package com.valmeto.metadata.common.mapping.evaluator.graph;

import com.valmeto.metadata.common.mapping.Mapping;
import com.valmeto.metadata.common.mapping.evaluator.graph.impl.MappingGraphImpl;

import java.util.ArrayList;
import java.util.List;

public final class MappingGraphUtils
{
	// no instance
	private MappingGraphUtils()
	{
	}

	/**
	 * Rebuild a new mapping graph.
	 */
	public static MappingGraph rebuildGraph(Mapping mapping, boolean buildGroupNodes)
	{
		// Both overloads pass false as the third constructor argument; this one uses the
		// constructor without the pipeline flag.
		return new MappingGraphImpl(mapping, buildGroupNodes, false);
	}
	
	/**
	 * Rebuild a new mapping graph.
	 */
	public static MappingGraph rebuildGraph(Mapping mapping, boolean buildGroupNodes, boolean isPipelineBehavior)
	{
		return new MappingGraphImpl(mapping, buildGroupNodes, false, isPipelineBehavior);
	}

	/**
	 * Retrieve all MappingGraphNodes in the MappingGraph
	 */
	public static void getAllNodes(List<MappingGraphNode> result, MappingGraph graph)
	{
		// protect type
		if (!(graph instanceof MappingGraphImpl))
		{
			// Graphs of any other implementation leave result untouched.
			return;
		}

		// A caller-supplied list is cleared first, so afterwards it holds exactly the graph's
		// nodes.
		if (result == null)
			result = new ArrayList<MappingGraphNode>(graph.getNodeCount());
		else
			result.clear();

		List<Node> output = new ArrayList<Node>(graph.getNodeCount());
		graph.getAllNodes(output);
		for (Node node : output)
		{
			result.add((MappingGraphNode) node);
		}
	}

}

/*
 * Builds and queries a directed graph over a mapping's instances, where each instance becomes one
 * node or, when group nodes are requested, several nodes split by data interface, source group or
 * parameter and linked through glue nodes. A rebuild runs clear, then buildNodes, then
 * buildAdjacencyList, which follows each port's to-ports and nested children and adds paired
 * forward and backward edges between the nodes that the getNode lookups resolve. Node objects come
 * from a bounded pool and go back to it when clear or deleteNode removes them, so a node object
 * may be reused for another instance. Upstream queries call bfsVisit from a root node with
 * reusable visitor objects that filter what is collected. Edges added through insertTemporaryEdge
 * are recorded, and deleteTemporaryEdge removes only recorded ones.
 */
package com.valmeto.metadata.common.mapping.evaluator.graph.impl;

import com.valmeto.imf.icore.IClass;
import com.valmeto.metadata.common.core.evaluator.AdapterUtilsHelper;
import com.valmeto.metadata.common.datahandler.DataElement;
import com.valmeto.metadata.common.datahandler.DataInterface;
import com.valmeto.metadata.common.mapping.Instance;
import com.valmeto.metadata.common.mapping.Mapping;
import com.valmeto.metadata.common.mapping.NestedPort;
import com.valmeto.metadata.common.mapping.Port;
import com.valmeto.metadata.common.mapping.TransformationFieldPort;
import com.valmeto.metadata.common.mapping.evaluator.graph.Graph.GraphNodeVisitor;
import com.valmeto.metadata.common.mapping.evaluator.graph.Graph.VisitCondition;
import com.valmeto.metadata.common.mapping.evaluator.graph.MappingGraph;
import com.valmeto.metadata.common.mapping.evaluator.graph.MappingGraphNode;
import com.valmeto.metadata.common.mapping.evaluator.graph.MappingGraphNode.DataInterfaceType;
import com.valmeto.metadata.common.mapping.evaluator.graph.ModelUtils;
import com.valmeto.metadata.common.mapping.evaluator.graph.Node;
import com.valmeto.metadata.common.mapping.semantic.graph.SemanticInstance;
import com.valmeto.metadata.common.transformation.AbstractTransformation;
import com.valmeto.metadata.common.transformation.TransformationDataInterface;
import com.valmeto.metadata.common.transformation.TransformationField;
import com.valmeto.metadata.common.types.Type;
import com.valmeto.metadata.common.typesystem.typelibrary.ComplexType;
import com.valmeto.metadata.common.typesystem.typelibrary.StructuralFeature;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Keeps its nodes in the inherited nodes list, and adds the node pool, reusable scratch lists and
 * visitors as per-graph state shared across calls.
 */
public class MappingGraphImpl extends GraphImpl implements MappingGraph
{

	//pool
	private List<MappingGraphNodeImpl> recycleBin = new ArrayList<MappingGraphNodeImpl>(128);
	/**
	 * Takes the last pooled node, which is a constant-time removal from the list tail, and rebinds
	 * it to the instance. A new node is allocated only when the pool is empty.
	 */
	public MappingGraphNodeImpl getNewNode(SemanticInstance  instance){
		if (recycleBin.size() == 0)
			return new MappingGraphNodeImpl(instance);
		MappingGraphNodeImpl  node = recycleBin.remove(recycleBin.size()-1);
		node.setInstance(instance);
		return node;
	}
	/**
	 * The node is cleared before it is pooled, so a reused node carries nothing from its previous
	 * use. Once the pool holds 128 nodes, further recycled nodes are not kept.
	 */
	public void recycleNode(MappingGraphNodeImpl node){
		node.clear();
		if (recycleBin.size() < 128)
			recycleBin.add(node);
	}
	
	//temp nodes cache
	private List<MappingGraphNode>	tempConcatNodes,
								tempConcatNodes2,
								tempActiveNodes,
								resultingActiveNodes;
	/**
	 * Scratch buffer filled by getDataInterfacesBySourceGroup, one inner list per source group.
	 * Each builder that fills it clears it at the end, so the next instance starts from an empty
	 * buffer.
	 */
	private List<List<TransformationDataInterface>>	interfacesBySourceGroup;

	//node visitors
	private UpstreamNodeVisitor			upstreamNodeVisitor;
	private NearestActiveNodeVisitor	nearestNodeVisitor;
	private UpstreamSourceNodeVisitor	upstreamSourceNodeVisitor;

	// mapping
	private Mapping  mapping;
	/**
	 * When false, both insertEdge overloads refuse a second edge between the same ordered pair of
	 * nodes.
	 */
	private boolean allowDuplicateEdges;

	/**
	 * Maps a source node to the targets of edges it gained through insertTemporaryEdge. Created on
	 * first use; deleteTemporaryEdge consults only this map, so edges built by rebuildGraph cannot
	 * be removed through it.
	 */
	private Map<MappingGraphNode,List<MappingGraphNode>> temporaryEdges;
	
	public MappingGraphImpl(Mapping mapping, boolean buildGroupNodes, boolean allowDuplicateEdges) {
		this(mapping, buildGroupNodes, allowDuplicateEdges, false);
	}
	
	/**
	 * The pool is filled with 128 blank nodes before the first build, so building up to 128 nodes
	 * allocates no new node objects.
	 */
	public MappingGraphImpl(Mapping mapping, boolean buildGroupNodes, boolean allowDuplicateEdges, boolean pipelineBehavior) {
		this.mapping = mapping;
		this.allowDuplicateEdges = allowDuplicateEdges;
		for (int i=0; i<128; i++)
		   recycleBin.add(new MappingGraphNodeImpl());
		rebuildGraph(buildGroupNodes, pipelineBehavior);
	}

	@Override
	public void clear() {
		// Removing from the tail avoids shifting the list. Each removed node is recycled before
		// the base class clear runs.
		for (int i=nodes.size()-1; i>=0; i--){
			MappingGraphNodeImpl node = (MappingGraphNodeImpl)nodes.remove(i);
			recycleNode(node);
		}
		super.clear();
	}

	@Override
	protected void deleteNode(Node node){
		super.deleteNode(node);
		recycleNode((MappingGraphNodeImpl)node);
	}
	
	@Override
	public void addTemporaryNode(MappingGraphNode node) {
		// The node is flagged after being added, and deleteTemporaryNode checks that flag, so
		// nodes created by buildNodes are never deleted through it.
		addNode(node);
		((MappingGraphNodeImpl)node).temporary = true;
	}
	
	@Override
	public void deleteTemporaryNode(MappingGraphNode node) {
		if (((MappingGraphNodeImpl)node).temporary)
			deleteNode(node);
	}
	
	/**
	 * Resolves each instance with getNode(SemanticInstance), which returns the first node of that
	 * instance in insertion order. With group nodes, that is whichever node the builder added
	 * first, for example the GLUE node in buildOtherGroupNodes.
	 */
	public boolean insertEdge(SemanticInstance fromInstance, SemanticInstance toInstance) {
		MappingGraphNode fromNode = getNode(fromInstance);
		MappingGraphNode toNode = getNode(toInstance);
		return insertEdge(fromNode, toNode);
	}

	@Override
	public boolean insertEdge(Node fromNode, Node toNode){
		boolean inserted = false;
		// With duplicates disallowed, an existing forward edge leaves the graph unchanged and the
		// method returns false. For example, in instance-level mode two ports of A that both feed
		// B produce a single A to B edge.
		if (allowDuplicateEdges || !fromNode.findForwardNode(toNode)) {
			inserted = true;
			// insert forward and backward edge
			fromNode.insertForwardEdge(toNode);
			toNode.insertBackwardEdge(fromNode);
		}
		return inserted;
	}

	@Override
	public boolean insertTemporaryEdge(MappingGraphNode fromNode, MappingGraphNode toNode) {
		// Only an edge that was actually added is recorded. A temporary insert that duplicates an
		// existing permanent edge returns false and is not tracked, so a later deleteTemporaryEdge
		// leaves the permanent edge in place.
		boolean inserted = insertEdge(fromNode, toNode);
		if (inserted) {
			if (temporaryEdges == null)
				temporaryEdges = new HashMap<>();
			List<MappingGraphNode> toNodes = temporaryEdges.get(fromNode);
			if (toNodes== null) {
				toNodes = new ArrayList<>();
				temporaryEdges.put(fromNode, toNodes);
			}
			toNodes.add(toNode);
		}
		return inserted;
	}
	
	@Override
	public boolean insertTemporaryEdge(SemanticInstance fromInstance,
			DataElement fromElement, SemanticInstance toInstance,
			DataElement toElement) {
		MappingGraphNode fromNode = getNode(fromInstance, fromElement);
		MappingGraphNode toNode = getNode(toInstance, toElement);
		return insertTemporaryEdge(fromNode, toNode);
	}

	public void deleteEdge(SemanticInstance fromInstance, SemanticInstance toInstance) {
		MappingGraphNode fromNode = getNode(fromInstance);
		MappingGraphNode toNode = getNode(toInstance);
		fromNode.deleteForwardEdge(toNode);
		toNode.deleteBackwardEdge(fromNode);
	}

	@Override
	public void deleteTemporaryEdge(MappingGraphNode fromNode, MappingGraphNode toNode) {
		if (temporaryEdges != null) {
			List<MappingGraphNode> toNodes = temporaryEdges.get(fromNode);
			if (toNodes!= null) {
				// List.remove(Object) drops one occurrence of toNode, so each recorded insert
				// permits exactly one matching delete.
				if (toNodes.contains(toNode)) {
					toNodes.remove(toNode);
		            fromNode.deleteForwardEdge(toNode);
		            toNode.deleteBackwardEdge(fromNode);
				}
			}
		}
	}
	
	@Override
	public void deleteTemporaryEdge(SemanticInstance fromInstance,
			DataElement fromElement, SemanticInstance toInstance,
			DataElement toElement) {
		MappingGraphNode fromNode = getNode(fromInstance, fromElement);
		MappingGraphNode toNode = getNode(toInstance, toElement);
		deleteTemporaryEdge(fromNode, toNode);
	}

	/**
	 * Unlike deleteTemporaryEdge, this removes the edge pair without consulting or updating
	 * temporaryEdges.
	 */
	@Override
	public void deleteEdge(MappingGraphNode fromNode, MappingGraphNode toNode) {
		fromNode.deleteForwardEdge(toNode);
		toNode.deleteBackwardEdge(fromNode);
	}
	
	public void rebuildGraph(boolean buildGroupNodes) {
		clear();
		buildNodes(buildGroupNodes, false);
		buildAdjacencyList(buildGroupNodes);
	}

	/**
	 * The order matters: nodes must exist before edges are added, because the group-mode edge
	 * builder looks nodes up with getNode and asserts they are non-null.
	 */
	public void rebuildGraph(boolean buildGroupNodes, boolean pipelineBehavior) {
		clear();
		buildNodes(buildGroupNodes, pipelineBehavior);
		buildAdjacencyList(buildGroupNodes);
	}

	private void buildNodes(boolean buildGroupNodes, boolean pipelineBehavior) {
		List<Instance> instances = mapping.getInstances();
		for (int i = 0; i < instances.size(); i++) {
			Instance instance = instances.get(i);
			SemanticInstance semanticInstance =
				AdapterUtilsHelper.getAdapter(instance, SemanticInstance.class);
			// An instance is split into several nodes only in group mode, and only when it allows
			// multiple groups, hierarchical concatenation or is treated as a group. Every other
			// instance gets exactly one node.
			if (buildGroupNodes && (semanticInstance.allowsMultiGroups()
					|| semanticInstance.allowHierarchicalDataConcatenation()
					|| semanticInstance.considerAsGroup()))
				buildGroupNodes(semanticInstance, pipelineBehavior);
			else {
				// build single node (if no caring about edge-building,
				// the node is still building because edge-building needs)
				MappingGraphNodeImpl node = getNewNode(semanticInstance);
				addNode(node);
			}
		}
	}

	/**
	 * The checks run in order. A mapplet is handled before the multi-source-group case even when
	 * it also allows multiple source groups. With pipelineBehavior, mapplets and hierarchical
	 * instances fall through to buildOtherGroupNodes.
	 */
	private void buildGroupNodes(SemanticInstance instance, boolean pipelineBehavior) {
		if (instance.isMapplet())
		{
			if (pipelineBehavior)
				buildOtherGroupNodes(instance);
			else
				buildMappletNodes(instance);
		}
		else if (instance.allowsMultiSourceGroups())
			buildMultipleSourceGroupNodes(instance);
		else if (instance.allowHierarchicalDataConcatenation() && pipelineBehavior)
			buildOtherGroupNodes(instance);
		else if (instance.allowHierarchicalDataConcatenation())
			buildParameterNodes(instance);
		else
			buildOtherGroupNodes(instance);
	}
	
	private void buildMappletNodes(SemanticInstance instance) {
		boolean hasField = false;
		// another optimization if just a single node is needed on the instance
		AbstractTransformation transformation =
			(AbstractTransformation)instance.getTransformation();
		// Falls back to a single node when no data interface has any data element, because
		// splitting such an instance would produce no field nodes.
		if (transformation.hasDataInterfaces()) {
			List<DataInterface> dataInterfaces = transformation.getDataInterfaces();
			for (int i = 0; i < dataInterfaces.size(); i++) {
				if ((dataInterfaces.get(i)).hasDataElements()) {
					hasField = true;
					break;
				}
			}
		}
		if (! hasField) {
			MappingGraphNodeImpl node = getNewNode(instance);
			addNode(node);
			return;
		}
		// Organize transformation fields based on source groups
		// (a transformation field may belong to multiple source groups)
		if (interfacesBySourceGroup == null)
			interfacesBySourceGroup = new ArrayList<>();
		// A transformation field may belong to several source groups, so one interface can appear
		// in more than one inner list. It then gets a separate node for each group.
		instance.getDataInterfacesBySourceGroup(interfacesBySourceGroup);
		for (int i = 0; i < interfacesBySourceGroup.size(); i++) {
			List<TransformationDataInterface> txInterfaces = interfacesBySourceGroup.get(i);
			MappingGraphNodeImpl inputOutputGlueNode = null;
			MappingGraphNodeImpl sourceOutputGlueNode = null;
			int j;
			// The first input interface in the group triggers one MAPPLET_INPUT_OUTPUT_GLUE node,
			// and the loop then breaks. That glue node carries the group's first interface, which
			// need not be the input one.
			for (j = 0; j < txInterfaces.size(); j++) {
				TransformationDataInterface txInterface = txInterfaces.get(j);
				if (txInterface.isInput()) {
					inputOutputGlueNode = getNewNode(instance);
					inputOutputGlueNode.setDataInterfaceType(DataInterfaceType.MAPPLET_INPUT_OUTPUT_GLUE);
					inputOutputGlueNode.setDataInterface(txInterfaces.get(0));
					addNode(inputOutputGlueNode);
					break;
				}
			}
			// Use a different method of glueing for data interfaces with no inputs and > 1 sources 
			if ((inputOutputGlueNode == null) && (txInterfaces.size() > 1)) {
				sourceOutputGlueNode = getNewNode(instance);
				sourceOutputGlueNode.setDataInterfaceType(DataInterfaceType.MAPPLET_SOURCE_OUTPUT_GLUE);
				sourceOutputGlueNode.setDataInterface(txInterfaces.get(0));
				addNode(sourceOutputGlueNode);				
			}
			// Glue input attributes to the respective transformation fields
			// so that a change to single input (directly connected to one 
			// source group output) does not blast all other inputs connected
			// to the same source group
			boolean checkGlueNode = true;
			MappingGraphNodeImpl inputGlueNode = null;
			for (j = 0; j < txInterfaces.size(); j++) {
				TransformationDataInterface txInterface = txInterfaces.get(j);
				if (txInterface.hasTxFields())
				{
					// separate nodes are built for individual interfaces of the group
					// (the node respects the interface because the effect of re-open can
					// differ among different interfaces of a source group)
					MappingGraphNodeImpl node = getNewNode(instance);
					node.setDataInterface(txInterface);
					addNode(node);
					if (txInterface.isInput())
					{
						node.setDataInterfaceType(DataInterfaceType.INPUT);
						if (checkGlueNode){
							inputGlueNode = getNewNode(instance);
							inputGlueNode.setDataInterfaceType(DataInterfaceType.MAPPLET_INPUT_GLUE);
							inputGlueNode.setDataInterface(txInterface);
							addNode(inputGlueNode);
							checkGlueNode = false;
						}
						// This builds the chain input glue to input node to input-output glue to
						// output nodes. inputOutputGlueNode is non-null here, because an input
						// interface in this group made the first loop create it.
						insertEdge(inputGlueNode, node);
						insertEdge(node, inputOutputGlueNode);
					}
					else
					{
						node.setDataInterfaceType(DataInterfaceType.OUTPUT);
						if (inputOutputGlueNode != null)
							insertEdge(inputOutputGlueNode, node);
						else if (sourceOutputGlueNode  !=  null)
							insertEdge(sourceOutputGlueNode, node);
					}
				}
			}
		}
		interfacesBySourceGroup.clear();
	}

	private void buildMultipleSourceGroupNodes(SemanticInstance instance) {
		boolean hasField = false;
		// another optimization if just a single node is needed on the instance
		AbstractTransformation transformation =
			(AbstractTransformation)instance.getTransformation();
		if (transformation.hasDataInterfaces()) {
			List<DataInterface> dataInterfaces = transformation.getDataInterfaces();
			for (int i = 0; i < dataInterfaces.size(); i++) {
				if ((dataInterfaces.get(i)).hasDataElements()) {
					hasField = true;
					break;
				}
			}
		}
		if (! hasField) {
			MappingGraphNodeImpl node = getNewNode(instance);
			addNode(node);
			return;
		}
		// Organize transformation fields based on source groups
		// (a transformation field may belong to multiple source groups)
		if (interfacesBySourceGroup == null)
			interfacesBySourceGroup = new ArrayList<>();
		// Each non-empty source group gets one SOURCE_GROUP_GLUE node, and every interface in it
		// that has fields gets a node with an edge into that glue. getNode later redirects lookups
		// of such interface nodes to their glue node.
		instance.getDataInterfacesBySourceGroup(interfacesBySourceGroup);
		for (int i = 0; i < interfacesBySourceGroup.size(); i++) {
			List<TransformationDataInterface> txInterfaces = interfacesBySourceGroup.get(i);
			if (!txInterfaces.isEmpty()) {
				MappingGraphNodeImpl glueNode = getNewNode(instance);
				glueNode.setDataInterfaceType(DataInterfaceType.SOURCE_GROUP_GLUE);
				glueNode.setDataInterface(txInterfaces.get(0));
				addNode(glueNode);
				for (int j = 0; j < txInterfaces.size(); j++) {
					TransformationDataInterface txInterface = txInterfaces.get(j);
					if (txInterface.hasTxFields())
					{
						// separate nodes are built for individual interfaces of the group
						// (the node respects the interface because the effect of re-open can
						// differ among different interfaces of a source group)
						MappingGraphNodeImpl node = getNewNode(instance);
						node.setDataInterface(txInterface);
						addNode(node);
						insertEdge(node, glueNode);
					}
				}
			}
		}
		interfacesBySourceGroup.clear();
	}
	
	private void buildOtherGroupNodes(SemanticInstance instance) {
		boolean hasField = false;
		// another optimization if just a single node is needed on the instance
		AbstractTransformation transformation =
			(AbstractTransformation)instance.getTransformation();
		if (transformation.hasDataInterfaces()) {
			List<DataInterface> dataInterfaces = transformation.getDataInterfaces();
			for (int i = 0; i < dataInterfaces.size(); i++) {
				if ((dataInterfaces.get(i)).hasDataElements()) {
					hasField = true;
					break;
				}
			}
		}
		if (! hasField) {
			MappingGraphNodeImpl node = getNewNode(instance);
			addNode(node);
			return;
		}
		MappingGraphNodeImpl glueNode = null;
		// Only an instance that is neither input nor output gets a GLUE node joining its input
		// nodes to its output nodes. Sources and targets keep separate, unconnected input and
		// output nodes.
		if (!instance.isInput() && !instance.isOutput()) {
			glueNode = getNewNode(instance);
			glueNode.setDataInterfaceType(DataInterfaceType.GLUE);
			addNode(glueNode);
		}
		List<TransformationDataInterface> txInterfaces = transformation.getTxInterfaces();
		for (int i = 0; i < txInterfaces.size(); i++) {
			TransformationDataInterface txInterface = txInterfaces.get(i);
			if (txInterface.hasTxFields()) {
				List<TransformationField> fields = txInterface.getTxFields();
				boolean searchInput = txInterface.isInput();
				boolean searchOutput = txInterface.isOutput();
				assert (searchInput || searchOutput);
				// At most one INPUT node and one OUTPUT node are created per interface, at the
				// first input field and the first output field. For fields [in, in, out] on an
				// interface that is both input and output, field 0 creates INPUT, field 2 creates
				// OUTPUT, and the loop then breaks.
				for (int j = 0; j < fields.size(); j++) {
					TransformationField field = fields.get(j);
					if (searchInput && field.isInput()) {
						searchInput = false;
						MappingGraphNodeImpl node = getNewNode(instance);
						node.setDataInterface(txInterface);
						node.setDataInterfaceType(DataInterfaceType.INPUT);
						addNode(node);
						if (glueNode != null)
							insertEdge(node, glueNode);
					}
					if (searchOutput && field.isOutput()) {
						searchOutput = false;
						MappingGraphNodeImpl node = getNewNode(instance);
						node.setDataInterface(txInterface);
						node.setDataInterfaceType(DataInterfaceType.OUTPUT);
						addNode(node);
						if (glueNode != null)
							insertEdge(glueNode, node);
					}
					if (! searchInput && ! searchOutput)
						break;
				}
			}
		}
	}

	/**
	 * Only the first field of the first interface is inspected. When its type is a ComplexType,
	 * each feature becomes a parameter node per direction of the interface.
	 */
	private void buildParameterNodes(SemanticInstance instance) {
		AbstractTransformation transformation =
			(AbstractTransformation)instance.getTransformation();
		TransformationDataInterface txInterface = null;
		TransformationField txField = null;
		if (transformation.hasTxInterfaces()) {
			txInterface = transformation.getTxInterfaces().get(0);
			if (txInterface.hasTxFields())
				txField = txInterface.getTxFields().get(0);
		}
		if (txField == null) {
			// create a single node (no parameters at all)
			MappingGraphNodeImpl node = getNewNode(instance);
			addNode(node);
			return;
		}
		// no need to create glue nodes because this type of instance
		// allows at most one data interface
		boolean searchInput = txInterface.isInput();
		boolean searchOutput = txInterface.isOutput();
		assert (searchInput || searchOutput);
		// For example, a complex type with 3 features on an interface that is both input and
		// output yields 6 nodes: one INPUT and one OUTPUT node per feature.
		Type fieldType = txField.getType();
		if (fieldType instanceof ComplexType) {
			Iterator<StructuralFeature> parameters =
				((ComplexType)fieldType).getFeatures().iterator();
			while (parameters.hasNext()) {
				StructuralFeature parameter = parameters.next();
				if (searchInput) {
					MappingGraphNodeImpl node = getNewNode(instance);
					node.setDataInterface(txInterface);
					node.setDataInterfaceType (DataInterfaceType.INPUT);
					node.setParameter(parameter);
					addNode(node);
				}
				if (searchOutput) {
					MappingGraphNodeImpl node = getNewNode(instance);
					node.setDataInterface(txInterface);
					node.setDataInterfaceType (DataInterfaceType.OUTPUT);
					node.setParameter(parameter);
					addNode(node);
				}
			}
		}
	}
	
	/**
	 * Walks every port of every instance as a possible edge source. Edges are then added by the
	 * recursive overload below.
	 */
	private void buildAdjacencyList(boolean buildGroupNodes) {
		if (mapping.hasInstances())	{
			List<Instance> instances = mapping.getInstances();// travel each instance
			for (int i = 0; i < instances.size(); i++) {
				Instance instance = instances.get(i);
				if (instance.hasPorts()) {
					SemanticInstance fromInstance =
						AdapterUtilsHelper.getAdapter(instance, SemanticInstance.class);
					List<TransformationFieldPort> ports = instance.getPorts();						
					for (int j = 0; j < ports.size(); j++) {
						TransformationFieldPort port = ports.get(j);
						buildAdjacencyList(fromInstance,
							port.getTransformationField(), port, buildGroupNodes);
					}
				}
			}
		}
	}

	/**
	 * Adds an edge for each to-port linked back to this port, then recurses into nested child
	 * ports. The recursion passes the same top-level fromElement but the child port, so
	 * getParameterForPort can resolve the parameter from the nested port.
	 */
	private void buildAdjacencyList(SemanticInstance fromInstance,
		DataElement fromElement, Port fromPort, boolean buildGroupNodes) {
		if (fromPort.hasToPorts()) {
			List<Port> toPorts = fromPort.getToPorts();
			for (int i = 0; i < toPorts.size(); i++) {
				Port toPort = toPorts.get(i);
				// A to-port becomes an edge only when its own from-port is this port. A link
				// listed on a port that is not its from side is therefore skipped.
				if (toPort.getFromPort() == fromPort) {
					SemanticInstance toInstance =
						AdapterUtilsHelper.getAdapter(ModelUtils.getInstance(toPort),
							SemanticInstance.class);
					// Instance-level mode joins the instances' first nodes. Group mode resolves
					// the exact group or parameter node on each side from the field and port.
					if (! buildGroupNodes)
						insertEdge(fromInstance, toInstance);
					else
						insertEdge(fromInstance, fromElement, fromPort,
							toInstance, ModelUtils.getTransformationField(toPort), toPort);
				}
			}
		}

		if (fromPort.hasChildren())	{
			List<NestedPort> children = fromPort.getChildren();
			for (int i = 0; i < children.size(); i++)
				buildAdjacencyList(fromInstance, fromElement, children.get(i), buildGroupNodes);
		}
	}

	@Override
	public boolean isInstanceInPipeline(SemanticInstance instance) {
		return false;
	}

	@Override
	public void getNodesUpstream(SemanticInstance rootInstance, IClass metaClass, boolean activeNodesOnly,	boolean groupNodesOnly, boolean reset, List<MappingGraphNode> upstreamNodes)
	{
		
	}
	@Override
	public void getNodesUpstream(MappingGraphNode rootNode, IClass metaClass, boolean activeNodesOnly, boolean groupNodesOnly, boolean reset, List<MappingGraphNode> upstreamNodes) {
		// A single visitor is reused and cleared before each call, so filters from an earlier
		// query do not leak. Because the visitor is shared, each call overwrites its fields.
		if (upstreamNodeVisitor == null)
			upstreamNodeVisitor = new UpstreamNodeVisitor();
		else
			upstreamNodeVisitor.clear();
		upstreamNodeVisitor.rootNode = rootNode;
		upstreamNodeVisitor.metaClass = metaClass;
		upstreamNodeVisitor.activeInstancesOnly = activeNodesOnly;
		upstreamNodeVisitor.groupNodesOnly = groupNodesOnly;
		upstreamNodeVisitor.upstreamNodes = upstreamNodes;
		bfsVisit(upstreamNodeVisitor, rootNode, false);
	}
	/**
	 * Collects the upstream nodes that pass the configured filters.
	 */
	private static class  UpstreamNodeVisitor implements GraphNodeVisitor
	{
		private MappingGraphNode rootNode;
		private IClass metaClass;
		private boolean activeInstancesOnly;
		private boolean groupNodesOnly;
		private List<MappingGraphNode> upstreamNodes;

		/**
		 * Filters run in order: skip the root, then a metaClass mismatch, inactive nodes when only
		 * active ones are wanted, group-only mismatches, glue nodes and INPUT nodes. Each skipped
		 * node returns CONTINUE, so the visit still goes past it to reach nodes beyond.
		 */
		@Override
		public VisitCondition acceptNode(Node graphNode)
		{
			MappingGraphNode 	node = (MappingGraphNode) graphNode;
			SemanticInstance 	instance = node.getInstance();

			if (node == rootNode)
				return VisitCondition.CONTINUE;
			if ((metaClass != null) && (metaClass != instance.getTransformationMetaClass()))
				return VisitCondition.CONTINUE;
			if (activeInstancesOnly && !node.isActive())
				return VisitCondition.CONTINUE;
			if (groupNodesOnly && (!node.allowsMultiGroups() ||	node.allowsMultipleSourceGroups()))
				return VisitCondition.CONTINUE;
			if (node.isGlue())
				return VisitCondition.CONTINUE;
			DataInterfaceType interfaceType = node.getDataInterfaceType();
			
			if (interfaceType == DataInterfaceType.INPUT)
				return VisitCondition.CONTINUE;
			
			// A mapplet OUTPUT node whose only backward neighbor is a mapplet output glue node is
			// not collected, but the visit still continues past it.
			if ((interfaceType == DataInterfaceType.OUTPUT) && instance.isMapplet() && (node.getBackwardCount() == 1))
			{
				MappingGraphNode	bNode = (MappingGraphNode) node.getBackwardNode(0);
				DataInterfaceType 	bInterfaceType = bNode.getDataInterfaceType();
				if ((bInterfaceType == DataInterfaceType.MAPPLET_INPUT_OUTPUT_GLUE) ||
					(bInterfaceType == DataInterfaceType.MAPPLET_SOURCE_OUTPUT_GLUE))
				{
					return VisitCondition.CONTINUE;
				}
			}
			// The contains check keeps upstreamNodes free of duplicates. When the new node is a
			// SOURCE_GROUP_GLUE node, SKIP_NEIGHBORS is returned so the visit does not continue
			// past it.
			if (!upstreamNodes.contains(node))
			{
				upstreamNodes.add(node);
				if (interfaceType == DataInterfaceType.SOURCE_GROUP_GLUE)
					return VisitCondition.SKIP_NEIGHBORS;
			}
			return VisitCondition.CONTINUE;
		}

		private void clear()
		{
			rootNode 				= null;
			metaClass 				= null;
			activeInstancesOnly 	= false;
			groupNodesOnly 			= false;
			upstreamNodes 			= null;					
		}
	}

	/**
	 * Returns the first node bfsVisit hands to the visitor that passes its filters, or null when
	 * none does. STOP ends the visit at that node.
	 */
	@Override
	public MappingGraphNode getNearestActiveNodeUpstream(MappingGraphNode rootNode)
	{
		// travels upstream until it encounters a node which is active or acts as source
		if (nearestNodeVisitor == null)
			nearestNodeVisitor = new NearestActiveNodeVisitor();
		else
			nearestNodeVisitor.clear();
		nearestNodeVisitor.rootNode = rootNode;
		bfsVisit(nearestNodeVisitor, rootNode, false);
		return nearestNodeVisitor.nearestActiveNode;
	}

	private static class NearestActiveNodeVisitor implements GraphNodeVisitor
	{
		private MappingGraphNode rootNode,	nearestActiveNode;

		@Override
		public VisitCondition acceptNode(Node graphNode)
		{
			MappingGraphNode node = (MappingGraphNode) graphNode;
			if (node == rootNode)
				return VisitCondition.CONTINUE;
			// Only a node that acts as source or is active can be chosen. Others are passed
			// through with CONTINUE.
			if (!node.actsAsSource() && !node.isActive())
				return VisitCondition.CONTINUE;
			if ((node.getDataInterfaceType() == DataInterfaceType.OUTPUT) &&
				node.getInstance().isMapplet() && (node.getBackwardCount() == 1))
			{
				MappingGraphNode	bNode = (MappingGraphNode) node.getBackwardNode(0);
				DataInterfaceType 	bInterfaceType = bNode.getDataInterfaceType();
				if ((bInterfaceType == DataInterfaceType.MAPPLET_INPUT_OUTPUT_GLUE) ||
					(bInterfaceType == DataInterfaceType.MAPPLET_SOURCE_OUTPUT_GLUE))
				{
					return VisitCondition.CONTINUE;
				}
			}
			nearestActiveNode = node;
			return VisitCondition.STOP;
		}

		private void clear()
		{
			rootNode 			= null;
			nearestActiveNode 	= null;					
		}
	}

	/**
	 * Applies the same filters as getNodesUpstream, except that there is no metaClass filter and
	 * each collected node must act as source.
	 */
	@Override
	public void getSourceNodesUpstream(MappingGraphNode rootNode, boolean activeNodesOnly, boolean groupNodesOnly, boolean reset, List<MappingGraphNode> upstreamNodes)
	{
		if (upstreamSourceNodeVisitor == null)
			upstreamSourceNodeVisitor = new UpstreamSourceNodeVisitor();
		else
			upstreamSourceNodeVisitor.clear();
		upstreamSourceNodeVisitor.activeInstancesOnly 	= activeNodesOnly;
		upstreamSourceNodeVisitor.groupNodesOnly 		= groupNodesOnly;
		upstreamSourceNodeVisitor.upstreamNodes 		= upstreamNodes;
		bfsVisit(upstreamSourceNodeVisitor, rootNode, false);
	}

	private static class  UpstreamSourceNodeVisitor implements GraphNodeVisitor
	{
		private MappingGraphNode rootNode;
		private boolean activeInstancesOnly,groupNodesOnly;
		private List<MappingGraphNode> upstreamNodes;

		@Override
		public VisitCondition acceptNode(Node graphNode)
		{
			MappingGraphNode node = (MappingGraphNode) graphNode;
			if (node == rootNode)
				return VisitCondition.CONTINUE;
			if (!node.actsAsSource())
				return VisitCondition.CONTINUE;
			if (activeInstancesOnly && !node.isActive())
				return VisitCondition.CONTINUE;
			if (groupNodesOnly && (!node.allowsMultiGroups() || node.allowsMultipleSourceGroups()))
				return VisitCondition.CONTINUE;
			if (node.isGlue())
				return VisitCondition.CONTINUE;
			DataInterfaceType interfaceType = node.getDataInterfaceType();
			if (interfaceType == DataInterfaceType.INPUT)
				return VisitCondition.CONTINUE;
			if ((interfaceType == DataInterfaceType.OUTPUT) && node.getInstance().isMapplet() && (node.getBackwardCount() == 1))
			{
				MappingGraphNode	bNode = (MappingGraphNode) node.getBackwardNode(0);
				DataInterfaceType 	bInterfaceType = bNode.getDataInterfaceType();
				if ((bInterfaceType == DataInterfaceType.MAPPLET_INPUT_OUTPUT_GLUE) ||
					(bInterfaceType == DataInterfaceType.MAPPLET_SOURCE_OUTPUT_GLUE))
				{
					return VisitCondition.CONTINUE;
				}
			}
			if (!upstreamNodes.contains(node))
			{
				upstreamNodes.add(node);
				if (interfaceType == DataInterfaceType.SOURCE_GROUP_GLUE)
					return VisitCondition.SKIP_NEIGHBORS; // do not go further upstream
			}
			return VisitCondition.CONTINUE;
		}

		private void clear()
		{
			rootNode 				= null;
			activeInstancesOnly 	= false;
			groupNodesOnly 			= false;
			upstreamNodes 			= null;					
		}
	}

	@Override
	public void getNodesDownstream(SemanticInstance rootInstance, IClass metaClass, List<MappingGraphNode> downstreamNodes)
	{
		
	}

	/**
	 * A concatenation node here is a non-glue node with more than one backward edge. For each one
	 * that yields a result, the node is appended followed by its result nodes. With
	 * continueOnError false, the method returns after the first such group.
	 */
	@Override
	public void getActiveConcatenatedNodes(List<MappingGraphNode> activeConcatNodes, boolean continueOnError)
	{
		if (tempConcatNodes == null)
			tempConcatNodes = new ArrayList<MappingGraphNode>();
		else
			tempConcatNodes.clear();
		getConcatenatedNodes(tempConcatNodes);
		if (tempConcatNodes.isEmpty())
			return;
		if (resultingActiveNodes == null)
			resultingActiveNodes = new ArrayList<MappingGraphNode>();
		else
			resultingActiveNodes.clear();
		for (int i=0; i<tempConcatNodes.size(); i++)
		{
			MappingGraphNode 	concatNode = tempConcatNodes.get(i);
			getActiveConcatenatedNodes(concatNode, resultingActiveNodes);
			if (!resultingActiveNodes.isEmpty())
			{
				activeConcatNodes.add(concatNode);
				activeConcatNodes.addAll(resultingActiveNodes);
				resultingActiveNodes.clear();
				if (!continueOnError)
					return;
			}
		}
	}

	@Override
	public void getActiveConcatenatedNodes(MappingGraphNode node, List<MappingGraphNode> activeConcatNodes)
	{
		if (node.allowsActiveConcatenation())
			return;
		if (tempActiveNodes == null)
			tempActiveNodes = new ArrayList<MappingGraphNode>();
		else
			tempActiveNodes.clear();
		// The first pass collects active upstream nodes. Fewer than two means there is nothing
		// that could be concatenated, so no result is added.
		getNodesUpstream(node, null, true, false, true, tempActiveNodes);
		if (tempActiveNodes.size() <= 1)
			return;
		// Takes the first collected node, the first active node in bfsVisit order. The second
		// search runs while that node is set invisible. When the second search finds anything, the
		// pair of the closer node and the first node found is appended. Visibility is restored
		// before returning, so later traversals see the node again.
		MappingGraphNodeImpl closerNode = (MappingGraphNodeImpl) tempActiveNodes.get(0);
		reset();
		closerNode.setVisible(false);
		if (tempConcatNodes2 == null)
			tempConcatNodes2 = new ArrayList<MappingGraphNode>();
		else
			tempConcatNodes2.clear();
		getNodesUpstream(node, null, true, false, false, tempConcatNodes2);
		closerNode.setVisible(true);
		if (!tempConcatNodes2.isEmpty())
		{
			activeConcatNodes.add(closerNode);
			activeConcatNodes.add(tempConcatNodes2.get(0));
		}
	}

	@Override
	public void topologicalOrder(List<SemanticInstance> orderedList)
	{
		
	}

	/**
	 * Resolves the instance to its first node and lets that node append its backward neighbors.
	 */
	@Override
	public void getInputInstances(SemanticInstance instance, List<MappingGraphNode> inputNodes)
	{
		MappingGraphNode node = getNode(instance);
		node.getBackwardMappingGraphNodes(inputNodes);
	}

	/**
	 * A linear scan that returns the first node bound to the instance in insertion order, or null
	 * if none.
	 */
	@Override
	public MappingGraphNode getNode(SemanticInstance instance)
	{
		for (int i=0; i<nodes.size(); i++)
		{
			MappingGraphNode node = (MappingGraphNode) nodes.get(i);
			if (node.getInstance() == instance)
				return node;
		}
		return null;
	}

	/**
	 * Returns the node for this instance and interface. For a multi-source-group instance, an
	 * interface node whose single forward edge goes to a SOURCE_GROUP_GLUE node resolves to that
	 * glue node. For a mapplet, glue nodes tagged with the interface are skipped, and an input
	 * node fed only by MAPPLET_INPUT_GLUE resolves to that glue node, so edges attach to the group
	 * glue.
	 */
	@Override
	public MappingGraphNode getNode(SemanticInstance instance, TransformationDataInterface dataInterface)
	{
		for (int i=0; i<nodes.size(); i++)
		{
			MappingGraphNode node = (MappingGraphNode) nodes.get(i);
			if ((node.getInstance() == instance) && (node.getDataInterface() == dataInterface))
			{
				if (instance.allowsMultiSourceGroups() && (node.getForwardCount() == 1))
				{
					MappingGraphNode fNode = (MappingGraphNode) node.getForwardNode(0);
					if (fNode.getDataInterfaceType() == DataInterfaceType.SOURCE_GROUP_GLUE)
						return fNode;
				}
				else if (instance.isMapplet())
				{
					DataInterfaceType interfaceType = node.getDataInterfaceType();
					if ((interfaceType == DataInterfaceType.MAPPLET_INPUT_OUTPUT_GLUE) ||
						(interfaceType == DataInterfaceType.MAPPLET_SOURCE_OUTPUT_GLUE))
					{
						continue;
					}
					if (node.getBackwardCount() == 1)
					{
						MappingGraphNode bNode = (MappingGraphNode) node.getBackwardNode(0);
						if (bNode.getDataInterfaceType() == DataInterfaceType.MAPPLET_INPUT_GLUE)
							return bNode;
					}
				}
				return node;
			}
		}
		return null;
	}

	/**
	 * Like the interface lookup, but the node's parameter must also match the port's parameter. A
	 * null parameter from a non-nested port matches nodes without a parameter.
	 */
	public MappingGraphNode getParameterNode(SemanticInstance instance,
		TransformationDataInterface dataInterface, DataElement element, 
		Port		port)
	{
		StructuralFeature portParameter = getParameterForPort(port);
		for (int i=0; i<nodes.size(); i++) {
			MappingGraphNode node = (MappingGraphNode) nodes.get(i);
			if ((node.getInstance() == instance) && (node.getDataInterface() == dataInterface)
				&& (node.getParameter() == portParameter)) {
				if (instance.allowsMultiSourceGroups() && (node.getForwardCount() == 1)) {
					MappingGraphNode fNode = (MappingGraphNode) node.getForwardNode(0);
					if (fNode.getDataInterfaceType() == DataInterfaceType.SOURCE_GROUP_GLUE)
						return fNode;
				}
				return node;
			}
		}
		return null;
	}
	
	/**
	 * Climbs nested ports until reaching the one whose parent is a field port, and returns that
	 * level's feature. For field port F containing nested P1 (feature a) containing nested P2
	 * (feature b), resolving P2 recurses to P1 and returns a. A non-nested port yields null.
	 */
	private StructuralFeature getParameterForPort(Port port) {
		if (port instanceof NestedPort) {
			NestedPort 	nestedPort = (NestedPort) port;
			Port 		parentPort = nestedPort.getParent();

			if (parentPort instanceof TransformationFieldPort){
				return nestedPort.getStructuralFeature();
			}
			else {
				return getParameterForPort(parentPort);
			}
		}
		else {
			return null;
		}
	}
	
	@Override
	public MappingGraphNode getNode(SemanticInstance instance, DataElement element) {
		return getNode(instance, element, null);
	}
	
	/**
	 * Picks the interface lookup for multi-group instances and the parameter lookup for
	 * hierarchical ones, using the element's container as the interface. When neither finds a
	 * node, it falls back to the instance's first node.
	 */
	public MappingGraphNode getNode(SemanticInstance instance, DataElement element, Port port){
		MappingGraphNode node = null;
		if (instance.allowsMultiGroups())
			node = getNode(instance,
				(TransformationDataInterface)ModelUtils.getContainer(element));
		else if (instance.allowHierarchicalDataConcatenation()) {			
			assert (port != null);
			node = getParameterNode(instance,
				 (TransformationDataInterface)ModelUtils.getContainer(element), element, port);
		}
		if (node == null)
			node = getNode(instance);
		return node;
	}

	@Override
	public boolean isFromSameTransactionControlPoint(SemanticInstance instance)
	{
		return false;
	}

	@Override
	public void getTcConcatenatedNodes(List<MappingGraphNode> tcConcatNodes, boolean continueOnError)
	{
		
	}

	@Override
	public int isAllOrNoneTcInstances(List<SemanticInstance> targets)
	{
		return -1;
	}

	@Override
	public void getAllEffectiveTcInstances(List<MappingGraphNode> effectiveTcInstances)
	{
		
	}

	public List<MappingGraphNode> getAllNodes()
	{
		return null;
	}

	@Override
	public void getDeadZoneInstances(List<SemanticInstance> deadZoneInstances)
	{
		
	}

	/**
	 * Used only by group-mode edge building. It resolves both ends through the element- and
	 * port-aware getNode, then applies the same duplicate rule as the public insertEdge.
	 */
	private boolean insertEdge(
		SemanticInstance fromInstance,
		DataElement fromElement,
		Port		fromPort,
		SemanticInstance toInstance,
		DataElement toElement,
		Port		toPort)
	{
		boolean inserted = false;
		MappingGraphNode fromNode = getNode(fromInstance, fromElement, fromPort);
		MappingGraphNode toNode = getNode(toInstance, toElement, toPort);
		assert (fromNode != null);
		assert (toNode != null);
		if (allowDuplicateEdges || !fromNode.findForwardNode(toNode)) {
			inserted = true;
			// insert forward and backward edge
			fromNode.insertForwardEdge(toNode);
			toNode.insertBackwardEdge(fromNode);
		}
		return inserted;
	}
	
	/**
	 * Collects every non-glue node with more than one incoming edge, in insertion order.
	 */
	private void getConcatenatedNodes(List<MappingGraphNode> concatNodes) {
		for (int i = 0; i < nodes.size(); i++) {
			MappingGraphNode node = (MappingGraphNode) nodes.get(i);
			if ((node.getBackwardCount() > 1) && !node.isGlue())
				concatNodes.add(node);
		}
	}
	
	@Override
	public String getDisplayName(MappingGraphNode node)
	{
		// Delegates to the instance, passing the node's data interface, so separate nodes of one
		// instance can get different display names.
		return ((node.getInstance()).getDisplayName(node.getDataInterface()));
	}
}

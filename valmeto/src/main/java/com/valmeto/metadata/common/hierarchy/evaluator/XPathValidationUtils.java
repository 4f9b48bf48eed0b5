package com.valmeto.metadata.common.hierarchy.evaluator;

import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.validation.Diagnostic;
import com.valmeto.metadata.common.hierarchy.HPort;
import com.valmeto.metadata.common.hierarchy.InjectionPoint;
import com.valmeto.metadata.common.hierarchy.XPath;
import com.valmeto.metadata.common.hierarchy.function.evaluator.InfaKeyEvaluator;
import com.valmeto.metadata.common.hierarchy.function.evaluator.XPathFunctionValidator;
import com.valmeto.metadata.common.typesystem.typelibrary.StructuralFeature;
import com.valmeto.metadata.common.xsd.Schema;
import com.valmeto.metadata.common.xsd.util.SchemaImfEmfBridge;
import com.valmeto.metadata.common.xsd.util.VirtualSchemaUtils;
import com.valmeto.metadata.seed.platform.Platform;
import com.valmeto.utils.xpath.NamespaceContext;
import com.valmeto.utils.xpath.XPathBuilder;
import com.valmeto.utils.xpath.XPathCompositorNode;
import com.valmeto.utils.xpath.XPathElementNode;
import com.valmeto.utils.xpath.XPathNode;
import com.valmeto.utils.xpath.XPathQNameTypedNode;
import com.valmeto.utils.xpath.impl.XPathNodeUtils;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.eclipse.xsd.XSDSchema;
import org.eclipse.xsd.XSDTypeDefinition;

final class XPathValidationUtils {
	
	private static final String INVALID_XPATH_HIERARCHY_CONSTRAINT = "INVALID_XPATH_HIERARCHY";
	private static final String INVALID_XPATH_CARDINALITY_CONSTRAINT = "INVALID_XPATH_CARDINALITY";
	private static final String DERIVED_TYPE_ON_XPATH = "DERIVED_TYPE_ON_XPATH";
	private static final String PIVOT_VALUE_GREATER_THAN_OCCUR_MAXIMUM_VALUE_CONSTRAINT = "PIVOT_VALUE_GREATER_THAN_OCCUR_MAXIMUM_VALUE";
	private static final String XPATH_MISSING_PARENT_CONSTRAINT = "XPATH_MISSING_PARENT";
	private static final String XPATH_CORRESPONDS_TO_INJECTION_POINT_CONSTRAINT = "XPATH_CORRESPONDS_TO_INJECTION_POINT";
	private static final String KEY_TYPE_INVALID_CONSTRAINT = "KEY_TYPE_INVALID";
	private static final String INVALID_PIVOT_IN_KEY_LOCATION_CONSTRAINT = "INVALID_PIVOT_IN_KEY_LOCATION";
	
	private XPathValidationUtils(){
	}
	
    /**
     * Validates an xpath against a given schema
     * 
     * @param xPath the xpath to validate
     * @param schema the schema of the xpath (not used by the validation)
     * @param schemaImfEmfBridge - the imf (CMI) schema used to get the emf type and the XPathBuilder
     * @param canEndWithPivot boolean value indicating if the xpath may be terminated with a pivot
     * @param namespaceContext Namespace context
     *  
     * @return XPathNode - valid xpath or null
     */
    static XPathNode validateXPath(XPath xPath, Schema schema, SchemaImfEmfBridge schemaImfEmfBridge, boolean canEndWithPivot, 
    		NamespaceContext namespaceContext, XPathNode groupNode, List<XPathNode> injectionPointNodes,
    		List<XPathFunctionValidator> functionValidators, StructuralFeature feature, 
    		List<Diagnostic> returnDiagnostics, Object rootObject, Object failureObject,
    		String missingXPathConstraintId, String missageXPathErrorMessage, IProperty missingXPathProperty, XPathCustomizer xpathCustomizer){

    	// A missing or empty path is reported through the caller-supplied constraint, message and
    	// property rather than as an invalid hierarchy.
    	if (xPath == null || xPath.getPath().isEmpty()) {
    		Diagnostic diagnostic = new Diagnostic();
    		diagnostic.setRootObject(rootObject);
    		List<IProperty> toFailProps = new ArrayList<IProperty>();
    		toFailProps.add(missingXPathProperty);
    		diagnostic.addFailureObject(failureObject, toFailProps);
    		diagnostic.setConstraintId(missingXPathConstraintId);
    		String errorMessage = missageXPathErrorMessage;
    		diagnostic.addErrorMessage(errorMessage);
    		returnDiagnostics.add(diagnostic);
    		return null;
    	}
    	
    	assert schemaImfEmfBridge != null;
    	
    	String absoluteXPath = xPath.getPath();
    	
    	// traverse the xpath to be evaluated using the custom xpath traverser. 
    	XPathValidationTraverser pathTraverser = new XPathValidationTraverser(schemaImfEmfBridge, absoluteXPath, namespaceContext, injectionPointNodes, rootObject, failureObject, returnDiagnostics, xpathCustomizer);
		// Traversal fills the traverser's pivot and function state, which every later check reads,
		// so it must run before them.
		XPathNode xPathNode =  XPathNodeUtils.getXPathNode(null, absoluteXPath, namespaceContext, pathTraverser);
    	
		// a function without a matching function validator is not valid
    	if (functionValidators != null && pathTraverser.isFunction()) {
    		boolean foundValidator = false;
			if (pathTraverser.getFunctionNamespace()!= null) {
				// function validators configured - find the appropriate one and validate the function
				for (XPathFunctionValidator functionValidator :  functionValidators) {
					if (pathTraverser.getFunctionNamespace().equalsIgnoreCase(functionValidator.getNamespace()) && 
							pathTraverser.getFunctionName().equalsIgnoreCase(functionValidator.getFunctionName())){
						foundValidator = true;
						
						functionValidator.validateFunction(absoluteXPath, pathTraverser.getFunctionXPath(), returnDiagnostics, 
								rootObject, failureObject, xpathCustomizer);
						
						// Runs only after the generic validation of this function, so both its
						// diagnostics and the ones below can be reported.
						if (functionValidator instanceof InfaKeyEvaluator) {
							// infa:key funtion can operate only on integer or BigInteger data types
							if (feature != null && feature.getType() != Platform.integerDT && feature.getType() != Platform.bigIntegerDT ) {
					    		Diagnostic diagnostic = new Diagnostic();
					    		diagnostic.setRootObject(rootObject);
					    		List<IProperty> toFailProps = new ArrayList<IProperty>();
					    		toFailProps.add(HPort.Properties.FEATURE);
					    		diagnostic.addFailureObject(failureObject, toFailProps);
					    		diagnostic.setConstraintId(KEY_TYPE_INVALID_CONSTRAINT);
					    		String errorMessage = MessageFormat.format(HierarchyMsg.getText(HierarchyMsg.KEY_TYPE_INVALID),
					    				feature.getName(), feature.getType().getName());
					    		diagnostic.addErrorMessage(errorMessage);
					    		returnDiagnostics.add(diagnostic);
							}
							// the xpath input to the infa:key function must not contain pivots;
							// the traversal above recorded the pivot index of every step of the xpath
			    			if (hasAnyPivot(pathTraverser)){
					    		Diagnostic diagnostic = new Diagnostic();
					    		diagnostic.setRootObject(rootObject);
					    		List<IProperty> toFailProps = new ArrayList<IProperty>();
					    		toFailProps.add(XPath.Properties.PATH);
					    		diagnostic.addFailureObject(failureObject, toFailProps);
					    		diagnostic.setConstraintId(INVALID_PIVOT_IN_KEY_LOCATION_CONSTRAINT);
					    		String customizedXPath = absoluteXPath;
					    		if (xpathCustomizer != null) {
					    			customizedXPath = xpathCustomizer.getCustomizedXPath(absoluteXPath);
					    		}
					    		String errorMessage = MessageFormat.format(HierarchyMsg.getText(HierarchyMsg.INVALID_PIVOT_IN_KEY_LOCATION), customizedXPath);
					    		diagnostic.addErrorMessage(errorMessage);
					    		returnDiagnostics.add(diagnostic);
					    		return null;
			    			}
						}
					} 
				}
			}
			
			if (!foundValidator){
	    		Diagnostic diagnostic = new Diagnostic();
				diagnostic.setRootObject(rootObject);
				List<IProperty> toFailProps = new ArrayList<IProperty>();
				toFailProps.add(XPath.Properties.PATH);
				diagnostic.addFailureObject(failureObject, toFailProps);
				diagnostic.setConstraintId(INVALID_XPATH_HIERARCHY_CONSTRAINT);
	    		String customizedXPath = absoluteXPath;
	    		if (xpathCustomizer != null) {
	    			customizedXPath = xpathCustomizer.getCustomizedXPath(absoluteXPath);
	    		}
	    		String errorMessage = MessageFormat.format(HierarchyMsg.getText(HierarchyMsg.INVALID_XPATH_HIERARCHY_MESSAGE), customizedXPath);
				diagnostic.addErrorMessage(errorMessage);
				returnDiagnostics.add(diagnostic);
			}
    		return null;
		}
		
    	// A pivot on the last step is allowed only when canEndWithPivot is set. A null node means
    	// traversal failed or could not resolve the path.
    	if (xPathNode == null || (!canEndWithPivot && pathTraverser.getLastPivotIndex() != -1)) {
    		Diagnostic diagnostic = new Diagnostic();
    		diagnostic.setRootObject(rootObject);
    		List<IProperty> toFailProps = new ArrayList<IProperty>();
    		toFailProps.add(XPath.Properties.PATH);
    		diagnostic.addFailureObject(failureObject, toFailProps);
    		diagnostic.setConstraintId(INVALID_XPATH_HIERARCHY_CONSTRAINT);
    		String customizedXPath = absoluteXPath;
    		if (xpathCustomizer != null) {
    			customizedXPath = xpathCustomizer.getCustomizedXPath(absoluteXPath);
    		}
    		String errorMessage = MessageFormat.format(HierarchyMsg.getText(HierarchyMsg.INVALID_XPATH_HIERARCHY_MESSAGE), customizedXPath);
    		diagnostic.addErrorMessage(errorMessage);
    		returnDiagnostics.add(diagnostic);
    		return null; 
    	}

    	// A group node takes precedence over injection points: when one is given, injection points
    	// are used only by the traversal.
    	if (groupNode != null) {
    		// get the group nearest box -  containing all the nodes and any leaf desired
    		XPathNode commonAncestor = getNearestCommonParent(groupNode, xPathNode, namespaceContext);
    		// A null ancestor means the group and the xpath have different roots.
    		if (commonAncestor == null) {
        		Diagnostic diagnostic = new Diagnostic();
        		diagnostic.setRootObject(rootObject);
        		List<IProperty> toFailProps = new ArrayList<IProperty>();
        		toFailProps.add(XPath.Properties.PATH);
        		diagnostic.addFailureObject(failureObject, toFailProps);
        		diagnostic.setConstraintId(INVALID_XPATH_CARDINALITY_CONSTRAINT);
        		String customizedXPath = absoluteXPath;
        		if (xpathCustomizer != null) {
        			customizedXPath = xpathCustomizer.getCustomizedXPath(absoluteXPath);
        		}
        		String errorMessage = MessageFormat.format(HierarchyMsg.getText(HierarchyMsg.INVALID_XPATH_CARDINALITY_MESSAGE), customizedXPath);
        		diagnostic.addErrorMessage(errorMessage);
        		returnDiagnostics.add(diagnostic);
    		} else {
    			// validate the box cardinality
    			checkCardinality(xPathNode, namespaceContext, commonAncestor, pathTraverser, absoluteXPath, rootObject, failureObject, returnDiagnostics, xpathCustomizer);
    		}
    	} else if (injectionPointNodes != null) {
			// find a corresponding injection point that contains it
			XPathNode parentNode = getClosestParent(xPathNode, injectionPointNodes, namespaceContext, false);
			if (parentNode == null) {
        		Diagnostic diagnostic = new Diagnostic();
        		diagnostic.setRootObject(rootObject);
        		List<IProperty> toFailProps = new ArrayList<IProperty>();
        		toFailProps.add(XPath.Properties.PATH);
        		diagnostic.addFailureObject(failureObject, toFailProps);
        		diagnostic.setConstraintId(XPATH_MISSING_PARENT_CONSTRAINT);
        		String customizedXPath = absoluteXPath;
        		if (xpathCustomizer != null) {
        			customizedXPath = xpathCustomizer.getCustomizedXPath(absoluteXPath);
        		}
        		String errorMessage = MessageFormat.format(HierarchyMsg.getText(HierarchyMsg.INJECTION_POINT_MISSING_PARENT),  customizedXPath);
        		diagnostic.addErrorMessage(errorMessage);
        		returnDiagnostics.add(diagnostic);
			} else {
					// validate the box cardinality and check for derived types
					checkCardinality(xPathNode, namespaceContext, parentNode, pathTraverser, absoluteXPath, rootObject, failureObject, returnDiagnostics, xpathCustomizer);
					noDerivedTypeOnPath(xPathNode, namespaceContext, parentNode, pathTraverser, absoluteXPath, rootObject, failureObject, returnDiagnostics, xpathCustomizer);
			}
		}
		
		// The node is returned even when cardinality or derived-type diagnostics were added, so
		// callers must check returnDiagnostics as well.
		return xPathNode;
    }

	private static boolean hasAnyPivot(XPathValidationTraverser pathTraverser) {
		for (Integer pivotIndex : pathTraverser.getPivotIndices().values()) {
			if (pivotIndex != null && pivotIndex.intValue() != -1) {
				return true;
			}
		}
		return false;
	}

	public static XPathNode getRoot(List<XPathNode> pointNodes, NamespaceContext context) {
		// Find the node that is a prefix of all the other points
		for (XPathNode possibleRoot : pointNodes) {
			boolean noPrefix = true;
			for (XPathNode point : pointNodes) {
				if (possibleRoot == point) {
					continue;
				} else {
					if (!isXPathPrefixOf(point, possibleRoot, context)) {
						noPrefix = false;
						break;
					}
				}
			}
			if (noPrefix) {
				return possibleRoot;
			}
		}
		return null;
	}
	
	public static boolean isLeaf(XPathNode node, List<XPathNode> pointNodes, NamespaceContext context) {
		// traverse the list of points and see if the node is prefix of any points
		for (XPathNode point : pointNodes) {
			// Compared by reference, so a distinct but equal node in the list still makes the node
			// a non-leaf.
			if (node != point) {
				if (isXPathPrefixOf(point, node, context)) {
					return false;
				}
			}
		}
		return true;
	}
	
	/**
	 * Get string XPath for an InjectionPoint
	 * @param injPoint
	 * @param xpathCustomizer
	 * @return the customized xpath of the injection point, or null if it has no path
	 */
	public static String getStringXPathforInjectionPoint(InjectionPoint injPoint, XPathCustomizer xpathCustomizer) {
		String customizedXPath = null;
		XPath pointPath = injPoint.getPath();
		if (pointPath != null) {
			String xpath = pointPath.getPath();
			customizedXPath = xpath;
			if (xpathCustomizer != null) {
				customizedXPath = xpathCustomizer.getCustomizedXPath(xpath);
			}
		}
		return customizedXPath;
	}
	
	/**
	 * Check if the node is the prefix of any of the injection point and return it
	 * if it's the lowest point. If it's in the middle of any injection point, return null
	 * The assumption is that the node is not leaf any of the points, so by default there
	 * should be a parent. 
	 * 
	 * During the search among all the points, if the point list beyond the node PB,PC, etc,
	 * PB is 1,2,3/3 and the PC is 1/1, the node is 1/2/1, the check must return that's
	 * not valid. 
	 * 
	 * @param node
	 * @param pointNodes
	 * @param context
	 * @param bEqualCheck - if equality with point shall be checked as prefix for getting closets parent
	 * @return the closest parent point, or null
	 */
	public static XPathNode getClosestParent(XPathNode node, List<XPathNode> pointNodes, NamespaceContext context, boolean bEqualCheck) {
		XPathNode lastPrefix = null;
		for (XPathNode point : pointNodes) {
			// With bEqualCheck set, a point equal to the node is skipped, so only proper ancestors
			// can be returned as its parent.
			if (bEqualCheck && areNodesEqual(point, node, context)) {
				continue;
			}
			if (isXPathPrefixOf(node, point, context)) {
				if (lastPrefix == null) {
					// first found
					lastPrefix = point;
				} else {
					// if the current point is the lower bound of the last point, keep it
					if (isXPathPrefixOf(point, lastPrefix, context)) {
						lastPrefix = point;
					} else if (isXPathPrefixOf(lastPrefix,point,context)) {
						// if the latest known point is the lower bound of the current, do nothing
					} else {
						// the current point isn't on the same degree with any of the rest of the points
						return null;
					}
				} 
			}
		}
		return lastPrefix;
	}
	
	private static void noDerivedTypeOnPath(XPathNode xPathNode, NamespaceContext context, XPathNode commonAncestor, 
			XPathValidationTraverser pathTraverser, String absoluteXPath, Object rootObject, Object failureObject, 
			List<Diagnostic> returnDiagnostics, XPathCustomizer xpathCustomizer) {
		XPathNode currentNode = xPathNode;
		// Walks from the xpath node up to the injection point, not including the point itself. It
		// relies on the point being an ancestor, as getClosestParent guarantees; otherwise
		// getParentNode would run out and the next comparison would fail on null.
		while (!areNodesEqual(currentNode, commonAncestor, context)) {
			if (currentNode instanceof XPathElementNode) {
				XPathElementNode xPathElementNode = (XPathElementNode) currentNode;
				XSDTypeDefinition typeDef =  (XSDTypeDefinition)xPathElementNode.getAdapter(XSDTypeDefinition.class);
				// Substituted types are allowed only when they resolve to the virtual string type;
				// the first other substitution found produces one diagnostic and ends the walk.
				if (xPathElementNode.isSubstitutedType() && !VirtualSchemaUtils.isVirtualStringType(typeDef)) {
            		Diagnostic diagnostic = new Diagnostic();
            		diagnostic.setRootObject(rootObject);
            		List<IProperty> toFailProps = new ArrayList<IProperty>();
            		toFailProps.add(XPath.Properties.PATH);
            		diagnostic.addFailureObject(failureObject, toFailProps);
            		diagnostic.setConstraintId(DERIVED_TYPE_ON_XPATH);
            		String customizedXPath = absoluteXPath;
            		if (xpathCustomizer != null) {
            			customizedXPath = xpathCustomizer.getCustomizedXPath(absoluteXPath);
            		}
            		String errorMessage = MessageFormat.format(HierarchyMsg.getText(HierarchyMsg.DERIVED_TYPE_ON_XPATH), customizedXPath);
            		diagnostic.addErrorMessage(errorMessage);
            		returnDiagnostics.add(diagnostic);
            		break;
				}
			}
			currentNode = currentNode.getParentNode();
		}
	}
	
	private static void checkCardinality(XPathNode xPathNode, NamespaceContext context, XPathNode commonAncestor, XPathValidationTraverser pathTraverser,
			String absoluteXPath, Object rootObject, Object failureObject, List<Diagnostic> returnDiagnostics, XPathCustomizer xpathCustomizer) {
		XPathNode currentNode = xPathNode;;
		while (!areNodesEqual(currentNode, commonAncestor, context)) {
			// Only nodes recorded by the traverser are checked. A node with pivot -1 selects no
			// single occurrence, so it must not repeat between the xpath and the common ancestor.
			// Here maxOccurs -1 means unbounded.
			if (pathTraverser.getPivotIndices().containsKey(currentNode)) {
				int pivotIndex = pathTraverser.getPivotIndices().get(currentNode);
				if (pivotIndex == -1) {
					// a node without a pivot must not repeat inside the box
					boolean invalid = false;
					if (currentNode instanceof XPathElementNode){
						XPathElementNode xPathElementNode = (XPathElementNode) currentNode;
						int computedMaxOccurs = xPathElementNode.getComputedMaxOccurs();
						if (computedMaxOccurs == -1 ||
							computedMaxOccurs > 1) {
							invalid = true;
						}
					} else if (currentNode instanceof XPathCompositorNode){
						XPathCompositorNode xPathCompositorNode = (XPathCompositorNode) currentNode;
						int maxOccurs = xPathCompositorNode.getMaxOccurs();
						if (maxOccurs == -1 ||
								maxOccurs > 1){
							invalid = true;
						}
					}
					if (invalid) {
	            		Diagnostic diagnostic = new Diagnostic();
	            		diagnostic.setRootObject(rootObject);
	            		List<IProperty> toFailProps = new ArrayList<IProperty>();
	            		toFailProps.add(XPath.Properties.PATH);
	            		diagnostic.addFailureObject(failureObject, toFailProps);
	            		diagnostic.setConstraintId(INVALID_XPATH_CARDINALITY_CONSTRAINT);
	            		String customizedXPath = absoluteXPath;
	            		if (xpathCustomizer != null) {
	            			customizedXPath = xpathCustomizer.getCustomizedXPath(absoluteXPath);
	            		}
	            		String errorMessage = MessageFormat.format(HierarchyMsg.getText(HierarchyMsg.INVALID_XPATH_CARDINALITY_MESSAGE), customizedXPath);
	            		diagnostic.addErrorMessage(errorMessage);
	            		returnDiagnostics.add(diagnostic);
	            		// One cardinality diagnostic per xpath is enough, so the walk stops at the
	            		// first repeating node.
	            		break;
					}
				}
			}
			currentNode = currentNode.getParentNode();
		}		
	}

	
    public static XPathNode getNearestCommonParent(XPathNode firstNode, XPathNode secondNode, NamespaceContext context) {
    	XPathNode returnNode = null;
    	
    	if (areNodesEqual(firstNode, secondNode, context)) {
    		returnNode = firstNode;
    	} else {
	    	XPathNode traverseNode = firstNode;
			// Initial capacity only; deeper paths grow the list.
			List<XPathNode> firstPathNodes = new ArrayList<XPathNode>(16); //preallocated
			while (traverseNode != null) {
				firstPathNodes.add(traverseNode);
				traverseNode = traverseNode.getParentNode();
			}
			
			traverseNode = secondNode;
			List<XPathNode> secondPathNodes = new ArrayList<XPathNode>(16); //preallocated
			while (traverseNode != null) {
				secondPathNodes.add(traverseNode);
				traverseNode = traverseNode.getParentNode();
			}
			
			int i = firstPathNodes.size();
			int j = secondPathNodes.size();
			
			
			// The two paths are compared from the root down, because both lists run from the node
			// up to its root. Different roots mean the nodes share no ancestor, so null is
			// returned.
			if (areNodesEqual(firstPathNodes.get(i-1), secondPathNodes.get(j-1), context)) {
				// roots are the same ...
				while (i > 0 && j > 0 && areNodesEqual(firstPathNodes.get(i-1), secondPathNodes.get(j-1), context)) { 
					i--;
					j--;
				}
				returnNode = firstPathNodes.get(i);
			} else {
				returnNode = null;
			}
    	}
		return returnNode;
    }
	
    public static boolean areNodesEqual(XPathNode n1, XPathNode n2, NamespaceContext context) { 
    	// Nodes of different runtime classes are never equal, so an element node and a compositor
    	// node with the same position do not match.
    	if (n1.getClass() != n2.getClass()){
    		return false;
    	}
    	if (n1 instanceof XPathCompositorNode && n2 instanceof XPathCompositorNode) {
    		// compositor nodes do not have named so consider them equal
    		return true;
    	}
		if (n1 instanceof XPathQNameTypedNode && n2 instanceof XPathQNameTypedNode){
			return ((XPathQNameTypedNode)n1).getXPathLiteral(context).equals(
					((XPathQNameTypedNode)n2).getXPathLiteral(context));
		} 
    	// Reached only for node classes that are neither compositors nor QName-typed nodes. With
    	// assertions disabled, such nodes are treated as unequal.
    	assert(false);
    	return false;
    }
	
    /**
     * Returns <code>true</code> if the prefix node is the given node or one of its ancestors, <code>false</code> otherwise
     *
     * @param xpathNode The node whose path is checked
     * @param prefixNode The possible prefix node
     * @param context Namespace context
     * @return <code>true</code> if the prefix node is a prefix of the given XPath node, <code>false</code> otherwise
     */
    public static boolean isXPathPrefixOf(XPathNode xpathNode, XPathNode prefixNode, NamespaceContext context) {
		while (xpathNode.getParentNode() != null) {
			if (areNodesEqual(xpathNode, prefixNode, context)) {
				// Stops while xpathNode is the root, so the root is compared here after the loop;
				// a prefix equal to the node itself also counts, because the node is compared
				// before climbing.
				return true;
			}
			xpathNode = xpathNode.getParentNode();
		}
		return areNodesEqual(xpathNode, prefixNode, context);
    }
    
	/**
	 * Traverser for a single xpath. It records the pivot of each visited node and the last
	 * function call seen, and it adds pivot diagnostics during traversal. The pivot state builds
	 * up over one traversal, so a fresh instance is needed for each xpath.
	 */
	private static class XPathValidationTraverser implements XPathNodeUtils.XPathTraverser {
		private SchemaImfEmfBridge schemaImfEmfBridge;
    	private String absoluteXPath;
    	private Object rootObject;
    	private Object failureObject;
		private List<Diagnostic> returnDiagnostics;
    	private NamespaceContext context;
    	private boolean isFunction;
    	private String functionNamespace;
    	private String functionName;
    	private XPathNode functionXPath;
    	private Map<XPathNode, Integer> pivotIndices;
    	private int lastPivotIndex;
    	private List<XPathNode> pointNodes;
    	private XPathCustomizer xpathCustomizer;
    	
    	public XPathValidationTraverser(SchemaImfEmfBridge schemaImfEmfBridge, String absoluteXPath, 
    			NamespaceContext context,
    			List<XPathNode> pointNodes, Object rootObject, Object failureObject, 
    			List<Diagnostic> returnDiagnostics, XPathCustomizer xpathCustomizer) {
    		this.schemaImfEmfBridge =  schemaImfEmfBridge;
    		this.absoluteXPath = absoluteXPath;
    		this.context = context;
    		this.pointNodes = pointNodes;
        	this.rootObject = rootObject;
        	this.failureObject = failureObject;
    		this.returnDiagnostics = returnDiagnostics;
    		pivotIndices = new HashMap<XPathNode, Integer>();
    		lastPivotIndex = -1;
    		this.xpathCustomizer = xpathCustomizer;
    	}
    	
		/**
		 * Returns null when the schema, its XPath builder or the root element cannot be found;
		 * that null is what the path lookup in validateXPath receives back.
		 */
		public XPathNode visitRoot(String name, String namespace) {
			XSDSchema xsdSchema = schemaImfEmfBridge.getEmfSchema(name, namespace);
			if (xsdSchema != null) {
				XPathBuilder xPathBuilder = schemaImfEmfBridge.getXPathBuilder(xsdSchema);
				if (xPathBuilder != null) {
					XPathNode rootNode = xPathBuilder.getXPathRootNode(name, namespace, false);
					if (rootNode != null) {
						return rootNode;
					}
				}
			}
			return null;
		}

		@Override
		public boolean visit(XPathNode node, int pivotValue) {
			// record the pivot index of every visited node
			pivotIndices.put(node, pivotValue);
			// Overwritten on every visit, so after traversal this holds the pivot of the last
			// visited node only; -1 means that node carried no pivot, even if an earlier node did.
			lastPivotIndex = pivotValue;
			if (pivotValue > -1) {
				// if a pivot node then check that pivot value does not exceed the maximum value in schema
				if (node instanceof XPathElementNode){
					XPathElementNode xPathElementNode = (XPathElementNode) node;
					int computedMaxOccurs = xPathElementNode.getComputedMaxOccurs();
					// A pivot is rejected when it exceeds a bounded maxOccurs, when the element
					// occurs at most once (any pivot on it is invalid), or when it is below 1. For
					// example, with maxOccurs 3, pivot 4 fails, pivot 2 passes and pivot 0 fails;
					// with maxOccurs -1 (unbounded) any pivot of 1 or more passes the first test.
					if (computedMaxOccurs != -1 && pivotValue > computedMaxOccurs 
							|| computedMaxOccurs == 1 && pivotValue != -1
							|| pivotValue < 1) {
	            		Diagnostic diagnostic = new Diagnostic();
	            		diagnostic.setRootObject(rootObject);
	            		List<IProperty> toFailProps = new ArrayList<IProperty>();
	            		toFailProps.add(XPath.Properties.PATH);
	            		diagnostic.addFailureObject(failureObject, toFailProps);
	            		diagnostic.setConstraintId(PIVOT_VALUE_GREATER_THAN_OCCUR_MAXIMUM_VALUE_CONSTRAINT);
	            		String customizedXPath = absoluteXPath;
	            		if (xpathCustomizer != null) {
	            			customizedXPath = xpathCustomizer.getCustomizedXPath(absoluteXPath);
	            		}
	            		String errorMessage = MessageFormat.format(HierarchyMsg.getText(HierarchyMsg.PIVOT_VALUE_GREATER_THAN_OCCUR_MAXIMUM_VALUE), 
	            				xPathElementNode.getName(), customizedXPath, pivotValue, computedMaxOccurs);
	            		diagnostic.addErrorMessage(errorMessage);
	            		returnDiagnostics.add(diagnostic);
						// Returning false ends the traversal at the first pivot that is out of
						// range, so no further nodes are recorded in pivotIndices and
						// lastPivotIndex keeps this pivot value.
						return false;
					}
				}
				// check for injection point intersection
				if (pointNodes != null) {
					for (XPathNode point : pointNodes) {
						if (isXPathPrefixOf(point, node, context)) {
		            		Diagnostic diagnostic = new Diagnostic();
		            		diagnostic.setRootObject(rootObject);
		            		List<IProperty> toFailProps = new ArrayList<IProperty>();
		            		toFailProps.add(XPath.Properties.PATH);
		            		diagnostic.addFailureObject(failureObject, toFailProps);
		            		diagnostic.setConstraintId(XPATH_CORRESPONDS_TO_INJECTION_POINT_CONSTRAINT);
		            		String customizedXPath = absoluteXPath;
		            		if (xpathCustomizer != null) {
		            			customizedXPath = xpathCustomizer.getCustomizedXPath(absoluteXPath);
		            		}
		            		String errorMessage = MessageFormat.format(HierarchyMsg.getText(HierarchyMsg.XPATH_CORRESPONDS_TO_INJECTION_POINT_MESSAGE), customizedXPath);
		            		diagnostic.addErrorMessage(errorMessage);
		            		returnDiagnostics.add(diagnostic);
						}
					}
				}
			}
			return true;
		}
		
		@Override
		public boolean visit(String namespace, String functionName, Object[] parameters){
			// saves the last found function and its single xpath parameter, if any
			this.isFunction = true;
			this.functionNamespace = namespace;
			this.functionName = functionName;
			this.functionXPath = null;
			if (parameters != null && parameters.length == 1 && parameters[0] instanceof XPathNode){
				this.functionXPath = (XPathNode) parameters[0];
			}
			return true;
		}
		
		public boolean isFunction(){
			return this.isFunction;
		}
		
		public String getFunctionNamespace(){
			return this.functionNamespace;
		}
		
		public String getFunctionName(){
			return this.functionName;
		}
		
		public XPathNode getFunctionXPath(){
			return this.functionXPath;
		}
		
		public Map<XPathNode, Integer> getPivotIndices() {
			return pivotIndices;
		}
		
		public int getLastPivotIndex() {
			return lastPivotIndex;
		}
	}

}

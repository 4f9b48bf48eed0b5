package com.valmeto.metadata.common.hierarchy.evaluator;

import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.validation.Diagnostic;
import com.valmeto.imf.validation.ValidationUtils;
import com.valmeto.metadata.common.hierarchy.HPort;
import com.valmeto.metadata.common.hierarchy.InjectionPoint;
import com.valmeto.metadata.common.hierarchy.RHComponent;
import com.valmeto.metadata.common.hierarchy.RHGroup;
import com.valmeto.metadata.common.hierarchy.XPath;
import com.valmeto.metadata.common.hierarchy.function.evaluator.XPathFunctionValidator;
import com.valmeto.metadata.common.typesystem.typelibrary.StructuralFeature;
import com.valmeto.metadata.common.xsd.Schema;
import com.valmeto.metadata.common.xsd.util.SchemaImfEmfBridge;
import com.valmeto.utils.xpath.NamespaceContext;
import com.valmeto.utils.xpath.XPathNode;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Validates one group and returns the XPath nodes of its injection points and ports for the checks
 * made across the whole component.
 */
final class RHGroupValidationUtils {
	// constraint for failing if no features are specified in a port
	private static final String RHGROUP_MISSING_FIELD_CONSTRAINT = "RHGROUP_MISSING_FIELD";
	// constraint for failing if no injection points are specified
	private static final String RHGROUP_MISSING_INJECTION_POINT_CONSTRAINT = "RHGROUP_MISSING_INJECTION_POINT";
	
	private static final String DUPLICATE_FIELD_XPATH_CONSTRAINT = "DUPLICATE_FIELD_XPATH";

	static RHGroupNodeData validateRHGroup(RHGroup rHGroup, Schema schema, RHComponent hComponent, SchemaImfEmfBridge schemaImfEmfBridge, NamespaceContext namespaceContext, List<XPathFunctionValidator> functionValidators, List<Diagnostic> returnDiagnostics, XPathCustomizer xpathCustomizer) {
		RHGroupNodeData nodeData = new RHGroupNodeData();
		// The name is taken before the port null check, since it is needed for the message either
		// way.
		String groupName = ValidationUtils.getName(rHGroup.getPort());
		
		// check to see if the port specified has some features
		// if there are no features associated then report it
		if( rHGroup.getPort() != null && rHGroup.getPort().hasFeatures() ) {
			
		} else {
			// need to add a diagnostic...
			returnDiagnostics.add(createDiagnostic(hComponent, RHGroup.Properties.PORTS, RHGROUP_MISSING_FIELD_CONSTRAINT, MessageFormat.format(HierarchyMsg.getText(HierarchyMsg.RHGROUP_MISSING_FIELD_MESSAGE), groupName)));
		}

		// PK and FK fields of all injection points in the group are gathered first and handed to
		// every port check together.
		Set<StructuralFeature> pkFeatures = new HashSet<StructuralFeature>();

		Set<StructuralFeature> fkFeatures = new HashSet<StructuralFeature>();

		List<XPathNode> injectionNodes;
		
		// check to see if this RHGroup has injection points or not
		if( rHGroup.hasInjectionPoints() ) {
			// allocate space in buffer for the XPathNodes generated from validating the XPaths for the InjectionPoints
			injectionNodes = new ArrayList<XPathNode>( rHGroup.getInjectionPoints().size() );

			// create Set of StructuralFeatures representing all the fields available to the Ports of this hierarchy group
			Set<StructuralFeature> features = new HashSet<StructuralFeature>();
			// A null port yields an empty feature set, so each injection point is checked against
			// no fields instead of failing.
			if( rHGroup.getPort() != null ) {
				features.addAll( rHGroup.getPort().getFeatures() );
			}

			// iterate through the injection points and evaluate each one individually
			for( InjectionPoint point : rHGroup.getInjectionPoints() ) {
			
				pkFeatures.addAll( point.getPrimaryKey() );
				fkFeatures.addAll( point.getForeignKey() );
				
				// A null result means the point's XPath did not validate; such a point is left out
				// of both the node list and the map.
				XPathNode pointNode = InjectionPointValidationUtils.validateInjectionPoint( point, schema, hComponent, features, schemaImfEmfBridge, namespaceContext, returnDiagnostics, xpathCustomizer );
				
				if( pointNode != null ) {
					injectionNodes.add( pointNode );
					
					// add to map associating this InjectionPoint to its XPathNode
					nodeData.addXPathForInjectionPoint( point, pointNode );
				}
			}
		} else {
			// adding a Diag for the condition that there are injectionPoints not specified
			injectionNodes = null;
			// Port validation still runs below, with null injection nodes in place of a list.
			returnDiagnostics.add(createDiagnostic(hComponent, RHGroup.Properties.INJECTION_POINTS, RHGROUP_MISSING_INJECTION_POINT_CONSTRAINT, MessageFormat.format(HierarchyMsg.getText(HierarchyMsg.RHGROUP_MISSING_INJECTION_POINT_MESSAGE), groupName)));
		}
		
		// Port paths are only unique within this group, since the set is new for every call.
		Set<String> portPaths = new HashSet<String>();
		
		// iterate through the ports and evaluate each one individually
		for( HPort port : rHGroup.getPorts() ) {
			// evaluate the individual port
			XPathNode portNode = HPortValidationUtils.validateRHPort( port, schema, hComponent, schemaImfEmfBridge, namespaceContext, injectionNodes, pkFeatures, fkFeatures, functionValidators, returnDiagnostics, xpathCustomizer );
			
			// add port to map associating HPort to XPathNode
			if (portNode != null) {
				nodeData.addXPathForPort(port, portNode);
			}

			//xpath duplicate check for ports
			XPath portPath = port.getPath();
			if (portPath != null) {
				String xpath = portPath.getPath();
				
				// The customized form is used only in the message; the duplicate check uses the
				// raw path.
				String customizedXPath = xpath;
				
				if (xpathCustomizer != null) {
					customizedXPath = xpathCustomizer.getCustomizedXPath(xpath);
				}
				
				//track the port paths already seen for duplication
				if (portPaths.contains(xpath)) {
					// adding a Diag for each instance where we find a port with a duplicate xpath
					returnDiagnostics.add(createDiagnostic(hComponent, HPort.Properties.PATH, DUPLICATE_FIELD_XPATH_CONSTRAINT, MessageFormat.format(HierarchyMsg.getText(HierarchyMsg.DUPLICATE_FIELD_XPATH), customizedXPath)));
				} else {
					portPaths.add(xpath);
				}
			}
		}
		
		return nodeData;
	}

	private static Diagnostic createDiagnostic(RHComponent hComponent, IProperty failureProperty, String constraintID, String errorMessage) {
		Diagnostic diagnostic = new Diagnostic();
		diagnostic.setRootObject(hComponent);
		List<IProperty> toFailProps = new ArrayList<IProperty>();
		toFailProps.add(failureProperty);
		diagnostic.addFailureObject(hComponent, toFailProps);
		diagnostic.setConstraintId( constraintID );
		diagnostic.addErrorMessage( errorMessage );

		return diagnostic;
	}
	
	private RHGroupValidationUtils() { }
	
	/**
	 * Maps each injection point and port of one group to its validated XPath node. Only items that
	 * validated are present.
	 */
	static class RHGroupNodeData {
		private Map<InjectionPoint,XPathNode> pointNodes = new HashMap<InjectionPoint,XPathNode>();
		private Map<HPort,XPathNode> portNodes = new HashMap<HPort,XPathNode>();
		
		public XPathNode getXPathForInjectionPoint(InjectionPoint point) {
			return pointNodes.get(point);
		}
		
		//get the injection point associated with an xpath node
		public InjectionPoint getInjectionPointForXPathNode(XPathNode xpathNode, NamespaceContext context) {
			// A linear search that returns the first point whose node equals the given one under
			// the namespace context, or null if none does.
			for (InjectionPoint injPoint: pointNodes.keySet()) {
				if (XPathValidationUtils.areNodesEqual(xpathNode, pointNodes.get(injPoint), context)) {
					return injPoint;
				}
			}
			return null;
		}

		public XPathNode getXPathForPort(HPort port) {
			return portNodes.get(port);
		}

		public Collection<XPathNode> getInjectionPointNodes() {
			return pointNodes.values();
		}

		public Collection<InjectionPoint> getInjectionPoints() {
			return pointNodes.keySet();
		}
		
		public Collection<XPathNode> getPortNodes() {
			return portNodes.values();
		}

		void addXPathForInjectionPoint(InjectionPoint point, XPathNode node) {
			pointNodes.put(point, node);
		}
		
		void addXPathForPort(HPort port, XPathNode node) {
			portNodes.put(port, node);
		}
	}
}

package com.valmeto.metadata.common.hierarchy.evaluator;

import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.validation.Diagnostic;
import com.valmeto.imf.validation.ObjectValidator;
import com.valmeto.imf.validation.UnresolvableEvaluatorException;
import com.valmeto.metadata.common.hierarchy.InjectionPoint;
import com.valmeto.metadata.common.hierarchy.RHComponent;
import com.valmeto.metadata.common.hierarchy.RHGroup;
import com.valmeto.metadata.common.hierarchy.XPath;
import com.valmeto.metadata.common.hierarchy.evaluator.RHGroupValidationUtils.RHGroupNodeData;
import com.valmeto.metadata.common.hierarchy.function.evaluator.XPathFunctionValidator;
import com.valmeto.metadata.common.typesystem.typelibrary.StructuralFeature;
import com.valmeto.metadata.common.xsd.Schema;
import com.valmeto.metadata.common.xsd.util.SchemaImfEmfBridge;
import com.valmeto.utils.xpath.NamespaceContext;
import com.valmeto.utils.xpath.XPathNode;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Static validation for a whole RHComponent. All problems are appended to the caller's diagnostics
 * list rather than thrown, so one pass reports every error found; only the model validation
 * delegated for the schema may throw.
 */
class RHComponentValidationUtils {
	// constraint for failing if no schema is specified
	private static final String RHCOMPONENT_MISSING_SCHEMA_CONSTRAINT = "RHCOMPONENT_MISSING_SCHEMA";
	// constraint indicating a missing group
	private static final String RHCOMPONENT_MISSING_GROUP_CONSTRAINT = "RHCOMPONENT_MISSING_GROUP";
	private static final String INJECTION_POINT_DUPLICATE_XPATH_CONSTRAINT = "INJECTION_POINT_DUPLICATE_XPATH";
	// constraint indicating that an injection point does not have a closest parent (unless its the root) 
	private static final String INJECTION_POINT_CLOSEST_PARENT_CONSTRAINT = "INJECTION_POINT_CLOSEST_PARENT_CONSTRAINT";
	// constraint indicating that RH doesnt have a root injection point 
	private static final String NO_ROOT_INJECTION_POINT_CONSTRAINT = "NO_ROOT_INJECTION_POINT";
	// constraint indicating a missing PK on an injection point
	private static final String NO_PK_INJECTION_POINT_CONSTRAINT = "NO_PK_INJECTION_POINT";
	// constraint indicating a missing FK on an injection point
	private static final String NO_FK_INJECTION_POINT_CONSTRAINT = "NO_FK_INJECTION_POINT";
	// constraint indicating a mismatch between the size of the PK and the FK of a parent and child injection point (parent PK, child FK)
	private static final String INJECTION_POINT_PKFK_MISMATCH_KEYFIELDCOUNT_CONSTRAINT = "INJECTION_POINT_PKFK_MISMATCH_KEYFIELDCOUNT_CONSTRAINT";
	// constraint indicating a mismatch between the type of a key field in a relationship among a parent and child injection point (parent PK, child FK)
	private static final String INJECTION_POINT_PKFK_MISMATCH_KEYFIELD_CONSTRAINT = "INJECTION_POINT_PKFK_MISMATCH_KEYFIELD_CONSTRAINT";

	/**
	 * Exposed static utility method to ensure a RHComponent is valid in terms of model
	 * 
	 * @param targetRHComponent particular RHComponent to be validated
	 * @param validationServiceProvider to delegate model validation required internally
	 * @param schemaOverride optional particular schema to be used by this validation; if null, it will not be used
	 * @param schemaResolver optional SchemaResolver to be used to bridge Schema to IMF
	 * @param returnDiagnostics modifiable list of Diagnostics to return with any resulting errors
	 * @throws UnresolvableEvaluatorException in case model validation is not satisfied
	 */
	static void validateRHComponent(RHComponent targetRHComponent, ObjectValidator validationServiceProvider, Schema schemaOverride, SchemaImfEmfBridge.SchemaResolver schemaResolver, List<XPathFunctionValidator> functionValidators, List<Diagnostic> returnDiagnostics, XPathCustomizer xpathCustomizer) throws UnresolvableEvaluatorException {
		// find active Schema
		Schema schema;
		
		// An override schema wins over the component's own, so a caller can validate the component
		// against a schema it does not yet hold.
		if (schemaOverride != null) {
			schema = schemaOverride;
		} else {
			schema = targetRHComponent.getSchema();
		}

		// A null validator list is replaced by an empty one so the group and port checks below
		// never have to test for null.
		if (functionValidators == null) {
			functionValidators = new ArrayList<XPathFunctionValidator>();
		}
		
		// if no SchemaResolver is given then construct the bridge directly
		SchemaImfEmfBridge schemaImfEmfBridge = ( schemaResolver == null ) ? new SchemaImfEmfBridge( schema ) : schemaResolver.getBridge( schema );
		
		// The namespace context stays null when there is no schema; it is only used inside the
		// schema branch below.
		SchemaNamespaceContext context = (schema == null) ? null : new SchemaNamespaceContext( schema ); 
		
		// adding a Diag for the condition that no groups are specified
		if (targetRHComponent.getGroups().size() < 1) {
			returnDiagnostics.add(createDiagnostic(targetRHComponent, RHComponent.Properties.GROUPS,RHCOMPONENT_MISSING_GROUP_CONSTRAINT, HierarchyMsg.getText(HierarchyMsg.RHCOMPONENT_MISSING_GROUP_MESSAGE)));
		}

		// Without a schema none of the XPaths can be resolved, so the group, injection point and
		// root checks are skipped entirely and only the missing-schema diagnostic is reported.
		if(schema == null) {
			// a specialized diagnostic should result
			returnDiagnostics.add( createDiagnostic( targetRHComponent, RHComponent.Properties.SCHEMA, RHCOMPONENT_MISSING_SCHEMA_CONSTRAINT, HierarchyMsg.getText( HierarchyMsg.RHCOMPONENT_MISSING_SCHEMA_MESSAGE ) ) );			
		} else {
			// validate the schema
			SchemaValidationUtils.validateSchema(schema, validationServiceProvider, targetRHComponent, returnDiagnostics);

			// Path strings seen so far across all groups, so a duplicate is caught even when the
			// two points sit in different groups.
			Set<String> pointPaths = new HashSet<String>();
			// XPath nodes of every valid injection point in every group; root and closest-parent
			// lookups search this whole list.
			List<XPathNode> pointNodes = new ArrayList<XPathNode>();
			List<RHGroupNodeData> groupNodes = new ArrayList<RHGroupNodeData>();
			
			// The duplicate check compares raw path strings before any customization, so two paths
			// that differ only in text are not treated as duplicates here.
			for (RHGroup group : targetRHComponent.getGroups()) {
				List<InjectionPoint> groupInjectionPoints = group.getInjectionPoints();
				
				for (InjectionPoint point: groupInjectionPoints) {
					XPath pointPath = point.getPath();
					
					if (pointPath != null) {
						String xpath = pointPath.getPath();
						
						// The first occurrence is kept silently; every later repeat adds its own
						// diagnostic, so three equal paths give two errors.
						if (pointPaths.contains(xpath)) {
							String customizedXPath = xpath;
							
							if (xpathCustomizer != null) {
								customizedXPath = xpathCustomizer.getCustomizedXPath(xpath);
							}

							// adding a Diag for each instance where injection points with duplicate paths are found
							returnDiagnostics.add(createDiagnostic(targetRHComponent, RHGroup.Properties.INJECTION_POINTS, INJECTION_POINT_DUPLICATE_XPATH_CONSTRAINT, MessageFormat.format(HierarchyMsg.getText(HierarchyMsg.DUPLICATE_INJECTION_POINT_XPATH), customizedXPath)));
						} else {
							pointPaths.add(xpath);
						}
					}
				}
				// Points whose XPath fails validation are left out of nodeData, so they take no
				// part in the root or PK/FK checks below.
				RHGroupNodeData nodeData = RHGroupValidationUtils.validateRHGroup(group,schema, targetRHComponent, schemaImfEmfBridge, context, functionValidators, returnDiagnostics, xpathCustomizer);
				groupNodes.add(nodeData);
				
				//nodeData contains all the injection points for the group, so this is the same as adding all the 
				//injection point xPaths
				Collection<XPathNode> gpNodes = nodeData.getInjectionPointNodes();
				pointNodes.addAll(gpNodes);
			}
			//declare the root node
			XPathNode rootNode = XPathValidationUtils.getRoot(pointNodes, context);
			// Both a missing root and more than one candidate root give null here, and both are
			// reported as the same constraint.
			if (rootNode == null) {
				//this can mean that there is no root injection point or there are multiple ones
				returnDiagnostics.add(createDiagnostic(targetRHComponent, RHGroup.Properties.INJECTION_POINTS, NO_ROOT_INJECTION_POINT_CONSTRAINT, HierarchyMsg.getText(HierarchyMsg.NO_ROOT_INJECTION_POINT_MESSAGE)));
			} else {
				// PK/FK checks need a single root to tell which point is allowed to lack a foreign
				// key, so they only run once a root is found.
				validatePKFKType(groupNodes, pointNodes, rootNode, context, returnDiagnostics, targetRHComponent, xpathCustomizer);
			}
		}
	}
	/**
	 * This function will figure out if the PK/FK of the list of injection points is valid.
	 * 
	 * @param groupNodes - these are the injection point nodes to evaluate for the root
	 * @param pointNodes - these contain all the injection points for the complete schema
	 * @param rootNode - the injection point for the root node
	 * @param context - namespace context
	 * @param returnDiagnostics - used for returning diagnostics with errors.
	 * @param targetRHComponent - the hierarchy for which the injection points are being evaluated
	 * 
	 */
	private static void validatePKFKType(
			List<RHGroupNodeData> groupNodes, 
			List<XPathNode> pointNodes,
			XPathNode rootNode, 
			NamespaceContext context,
			List<Diagnostic> returnDiagnostics,
			RHComponent targetRHComponent,
			XPathCustomizer xpathCustomizer) {
		
		//declare a set that will keep track of all invalid injection points
		//an invalid injection point is defined as one which does not have a PK.
		//an injection point can be added to this list when it is recognized as a parent but it is invalid (missing PK/FK, etc.)
		//an injection point should not be processed twice. 
		Set<InjectionPoint> invalidInjPointsMissingPK = new HashSet<InjectionPoint>();
		
		
		//For each of the groups, for each of the injection points, if the xpath is not root
		for (RHGroupNodeData group : groupNodes) {
			//for each of the injection points in the group
			for (InjectionPoint childInjPoint : group.getInjectionPoints()) {
				//if the group doesnt have a FK, this implies that there is no FK.
				//A root injection point has no FK, but a root xpath should not be yielded as the childXPath returned here
				XPathNode injPoint = group.getXPathForInjectionPoint(childInjPoint);
				// Only points that got an XPath node are keys of this map, so the lookup is
				// expected to succeed.
				assert(injPoint != null);
				// The root is the one point that needs no FK and no parent; every other point is
				// checked against its closest parent.
				if (!XPathValidationUtils.areNodesEqual(injPoint, rootNode, context)) {
					
					// A missing FK is reported but the parent checks still run; its FK list is
					// then compared as empty.
					if(!childInjPoint.hasForeignKey()) {
						//log an error
						String customizedXPath = XPathValidationUtils.getStringXPathforInjectionPoint(childInjPoint, xpathCustomizer);
						assert(customizedXPath != null);
						returnDiagnostics.add(createDiagnostic(targetRHComponent, RHGroup.Properties.INJECTION_POINTS, NO_FK_INJECTION_POINT_CONSTRAINT, MessageFormat.format(HierarchyMsg.getText(HierarchyMsg.INJECTION_POINT_INVALID_FK_MESSAGE), customizedXPath)));
					} 

					//get the immediate parent of the child
					//if there is no parent, report it and move on: Basically this is an Injection point that is missing the root...
					XPathNode closestParent = XPathValidationUtils.getClosestParent(injPoint, pointNodes, context, true);
					
					// No enclosing injection point means the child cannot be tied to a parent key,
					// so the remaining checks are skipped for it.
					if (closestParent == null) {
						String customizedXPath = XPathValidationUtils.getStringXPathforInjectionPoint(childInjPoint, xpathCustomizer);
						assert(customizedXPath != null);
						returnDiagnostics.add(createDiagnostic(targetRHComponent, RHGroup.Properties.INJECTION_POINTS, INJECTION_POINT_CLOSEST_PARENT_CONSTRAINT, MessageFormat.format(HierarchyMsg.getText(HierarchyMsg.INJECTION_POINT_MULTIPLE_PARENT), customizedXPath)));
						continue;				
					}
					
					//the parent can be in this group or in another one
					InjectionPoint parentInjPoint = group.getInjectionPointForXPathNode(closestParent, context);
					if (parentInjPoint == null) {
						//the parent was not found in this group, but maybe it is found in a different group
						//search in the other groups
						for (RHGroupNodeData node : groupNodes) {
							parentInjPoint = node.getInjectionPointForXPathNode(closestParent, context);
							if (parentInjPoint != null) {
								//stop at the first match
								break;
							}
						}
					}
					
					// The closest parent came from pointNodes, which holds only nodes of
					// registered points, so some group should map it back to its point.
					assert(parentInjPoint != null);
					
					//hold the parent xpath so that it doesnt have to be regenerated all the time.
					String customizedParentXPath = null;
					//remember that we are here for the child injection point. The following compares the PK/FK sizes, and the PK/FK column types
					if (!parentInjPoint.hasPrimaryKey() && !invalidInjPointsMissingPK.contains(parentInjPoint)) {
						
						//this case means that the invalid parent was not already processed. If there is a missing PK in the parent and he is processed
						//multiple times, this would create multiple errors. Which is OK, but lets keep the system sane and clean.
						
						//mark this parent injection point as invalid
						invalidInjPointsMissingPK.add(parentInjPoint);
						//log an error
						//the parent injection point is missing the PK. so the PK/FK cannot be yielded. That is the assumption.
						if (customizedParentXPath == null) {
							customizedParentXPath = XPathValidationUtils.getStringXPathforInjectionPoint(parentInjPoint, xpathCustomizer);
							assert(customizedParentXPath != null);
						}
						
						returnDiagnostics.add(createDiagnostic(targetRHComponent, RHGroup.Properties.INJECTION_POINTS, NO_PK_INJECTION_POINT_CONSTRAINT, MessageFormat.format(HierarchyMsg.getText(HierarchyMsg.INJECTION_POINT_INVALID_PK_MESSAGE), customizedParentXPath)));
					} 
					
					//error out if the size of the PK is not same as the FK
					if (parentInjPoint.getPrimaryKey().size() != childInjPoint.getForeignKey().size()) {
						//the injection ports are part of injection points which are PK/FK of a root and/or PK/FK of a child
						
						//log an error
						if (parentInjPoint.getPrimaryKey().size() > 0 && childInjPoint.getForeignKey().size() > 0) {
							// There is no point in reporting this error if the PK is empty. It will erroneously add errors.
							String customizedXPath = XPathValidationUtils.getStringXPathforInjectionPoint(childInjPoint, xpathCustomizer);
							assert(customizedXPath != null);
							if (customizedParentXPath == null) {
								customizedParentXPath = XPathValidationUtils.getStringXPathforInjectionPoint(parentInjPoint, xpathCustomizer);
								assert(customizedParentXPath != null);
							}
							// Message arguments are the child path followed by the parent path.
							returnDiagnostics.add(createDiagnostic(targetRHComponent, RHGroup.Properties.INJECTION_POINTS, INJECTION_POINT_PKFK_MISMATCH_KEYFIELDCOUNT_CONSTRAINT, MessageFormat.format(HierarchyMsg.getText(HierarchyMsg.INJECTION_POINT_PK_FK_MISMATCH_ON_KEYFIELD_COUNT), customizedXPath, customizedParentXPath)));
						}
					} else {
						//compare the types of the structural features of the PK and FK 
						List<StructuralFeature> pkKeys = parentInjPoint.getPrimaryKey();
						// Index into the PK list that walks in step with the FK loop; the
						// equal-size check above keeps it in range.
						int i = 0;
						//every mismatching key field is reported, not only the first one
						for (StructuralFeature fk : childInjPoint.getForeignKey()) {
							StructuralFeature pk = pkKeys.get(i);
							//type has to be the same, precision and scale has to be the same
							if (!pk.getType().equals(fk.getType()) || pk.getPrecision() != fk.getPrecision() || pk.getScale() != fk.getScale()) {
								
								//log an error
								String customizedXPath = XPathValidationUtils.getStringXPathforInjectionPoint(childInjPoint, xpathCustomizer);
								assert(customizedXPath != null);
								if (customizedParentXPath == null) {
									customizedParentXPath = XPathValidationUtils.getStringXPathforInjectionPoint(parentInjPoint, xpathCustomizer);
									assert(customizedParentXPath != null);
								}
								// Message arguments are the FK field, the child path, the PK field
								// and the parent path, in that order.
								returnDiagnostics.add(createDiagnostic(targetRHComponent, RHGroup.Properties.INJECTION_POINTS, INJECTION_POINT_PKFK_MISMATCH_KEYFIELD_CONSTRAINT, MessageFormat.format(HierarchyMsg.getText(HierarchyMsg.INJECTION_POINT_PK_FK_MISMATCH_KEYFIELD), fk.getName(), customizedXPath, pk.getName(), customizedParentXPath)));
							}
							i++;
						}
					}
				} 
			}
		}
	}

	/**
	 * Builds an error that points at one property of the component, so the failure shows on that
	 * property.
	 */
	private static Diagnostic createDiagnostic(RHComponent targetHComponent, IProperty failureProperty, String constraintID, String errorMessage) {
		Diagnostic diagnostic = new Diagnostic();
		diagnostic.setRootObject(targetHComponent);
		List<IProperty> toFailProps = new ArrayList<IProperty>();
		toFailProps.add(failureProperty);
		diagnostic.addFailureObject(targetHComponent, toFailProps);
		diagnostic.setConstraintId( constraintID );
		diagnostic.addErrorMessage( errorMessage );

		return diagnostic;
	}
	
	private RHComponentValidationUtils() {
	}	
}

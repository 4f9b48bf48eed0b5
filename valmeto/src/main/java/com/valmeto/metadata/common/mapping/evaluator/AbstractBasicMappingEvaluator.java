/*
 * Validates a Mapping and appends Diagnostic records to the caller's list instead of throwing for
 * model errors. evaluateConstraints runs a fixed sequence: super-object evaluation,
 * characteristics, imported and defined type libraries, instances, transformation names, graph
 * structure, then parameters. Most helpers collect nested diagnostics in a private list and
 * re-root them at the mapping, so the caller sees every problem reported against the mapping being
 * validated. The graph checks rebuild MappingGraph views of the mapping and stop early when a
 * cycle is found. validateExecutionEnvironments is a separate protected entry that checks the
 * runtime characteristic's selected environment and runs per-environment validators over the whole
 * mapping.
 */
package com.valmeto.metadata.common.mapping.evaluator;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IMFRuntime;
import com.valmeto.imf.icore.IObjectInfo;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.semanticframework.metadata.utils.ObjectUtils;
import com.valmeto.imf.validation.Diagnostic;
import com.valmeto.imf.validation.Evaluator;
import com.valmeto.imf.validation.ObjectValidator;
import com.valmeto.imf.validation.UnresolvableEvaluatorException;
import com.valmeto.imf.validation.ValidationUtils;
import com.valmeto.metadata.common.core.NamedElement;
import com.valmeto.metadata.common.core.evaluator.AdapterUtilsHelper;
import com.valmeto.metadata.common.core.evaluator.ExecutionEnvironmentValidatorManager;
import com.valmeto.metadata.common.mapping.Characteristic;
import com.valmeto.metadata.common.mapping.Instance;
import com.valmeto.metadata.common.mapping.Mapping;
import com.valmeto.metadata.common.mapping.NestedPort;
import com.valmeto.metadata.common.mapping.Port;
import com.valmeto.metadata.common.mapping.TransformationFieldPort;
import com.valmeto.metadata.common.mapping.evaluator.graph.MappingGraph;
import com.valmeto.metadata.common.mapping.evaluator.graph.MappingGraphNode;
import com.valmeto.metadata.common.mapping.evaluator.graph.MappingGraphUtils;
import com.valmeto.metadata.common.mapping.evaluator.graph.ModelUtils;
import com.valmeto.metadata.common.mapping.evaluator.graph.Node;
import com.valmeto.metadata.common.mapping.semantic.graph.SemanticInstance;
import com.valmeto.metadata.common.parameter.Parameter;
import com.valmeto.metadata.common.parameter.ParameterValue;
import com.valmeto.metadata.common.parameter.StringParameterValue;
import com.valmeto.metadata.common.parameter.UserDefinedParameter;
import com.valmeto.metadata.common.runtime.ExecutionEnvironment;
import com.valmeto.metadata.common.runtime.ExecutionEnvironmentType;
import com.valmeto.metadata.common.runtime.RuntimeCharacteristic;
import com.valmeto.metadata.common.transformation.AbstractTransformation;
import com.valmeto.metadata.common.transformation.evaluator.TransformationEvaluatorUtils;
import com.valmeto.metadata.common.types.Type;
import com.valmeto.metadata.common.types.TypedElement;
import com.valmeto.metadata.common.typesystem.typelibrary.TypeLibrary;
import com.valmeto.metadata.common.typesystem.typelibrary.evaluator.TypeValidationUtils;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.ListIterator;
import java.util.Queue;
import java.util.Set;

/**
 * This is the evaluator class for the IClass: {@link Mapping}.
 */
public class AbstractBasicMappingEvaluator implements Evaluator {
   
	/**
	 * Constraint identifiers are stored on each Diagnostic through setConstraintId so consumers
	 * can tell failure kinds apart; each one in this block is set by a single check in this class.
	 */
	private static final String INVALID_REUSABLE_TRANSFORMATION_INSTANCE_CONSTRAINT = "INVALID_REUSABLE_TRANSFORMATION_INSTANCE";
	
	private static final String INVALID_IMPORT_LIBRARY_CONSTRAINT = "INVALID_IMPORT_LIBRARY";
	
	private static final String CYCLE_NOT_ALLOWED_CONSTRAINT = "CYCLE_NOT_ALLOWED";
	
	private static final String INVALID_TYPE_PAIR_CONSTRAINT = "INVALID_TYPE_PAIR";
    
    private static final String ACTIVE_CONCATENATION_CONSTRAINT = "ACTIVE_CONCATENATION";
    
    private static final String DUPLICATED_INSTANCE_NAME_CONSTRAINT = "DUPLICATED_INSTANCE_NAME";
    
    private static final String AT_LEAST_ONE_INSTANCE_CONSTRAINT = "AT_LEAST_ONE_INSTANCE";
    
    private static final String NO_SOURCE_CONSTRAINT = "NO_SOURCE";
    
    private static final String NO_TARGET_CONSTRAINT = "NO_TARGET";
    
    private static final String NO_LINKS_TO_SOURCE_CONSTRAINT = "NO_LINKS_TO_SOURCE";
    
    private static final String NO_LINKS_FROM_TARGET_CONSTRAINT = "NO_LINKS_FROM_TARGET";
    
    private static final String PATH_DOES_NOT_LEAD_TO_TARGET_CONSTRAINT = "PATH_DOES_NOT_LEAD_TO_TARGET";
    
    private static final String PATH_DOES_NOT_LEAD_FROM_SOURCE_CONSTRAINT = "PATH_DOES_NOT_LEAD_FROM_SOURCE";
    
    private static final String NO_HANG_CONSTRAINT = "NO_HANG";
    
    /**
     * Separator used only by buildPortNames, so two ports render as a bracketed list such as
     * "[A,B]".
     */
    private static final String CONCAT_DELIMITER = ",";
    
    private static final String DUPLICATED_TX_NAME_CONSTRAINT = "DUPLICATED_TX_NAME";
    
    private static final String ROW_TYPE_ALTERING_TX_IN_INPUT_OF_ROW_TYPE_IGNORING_TX_CONSTRAINT = "ROW_TYPE_ALTERING_TX_IN_INPUT_OF_ROW_TYPE_IGNORING_TX";
    
	private static final String SELECTED_EXECUTION_ENV_IS_NOT_PART_OF_INTENT_CONSTRAINT = "SELECTED_EXECUTION_ENV_IS_NOT_PART_OF_INTENT";
	
	private static final String NO_INTENDED_ENV_CONSTRAINT = "NO_INTENDED_ENV";
	
	private static final String NO_SELECTED_ENV_CONSTRAINT = "NO_SELECTED_ENV";

    /**
     * @see com.valmeto.imf.validation.Evaluator#evaluateConstraints(java.
     * lang.Object, java.util.List,
     * com.valmeto.imf.validation.ObjectValidator)
     */
    @Override
    public void evaluateConstraints(Object targetObject,
            List<Diagnostic> returnDiagnostics,
            ObjectValidator validationServiceProvider)
            throws UnresolvableEvaluatorException {

        // Any target object that is not a Mapping fails here with a ClassCastException before any
        // diagnostics are added.
        Mapping targetMapping = (Mapping) targetObject;

        // Diagnostics from the super-object evaluation land in the same list ahead of every
        // mapping-specific diagnostic added below.
        validationServiceProvider.evaluateSuperObject(Mapping.ICLASS,
                targetMapping, returnDiagnostics);

        // Validate characteristics
        validateMappingCharacteristic(targetMapping, returnDiagnostics,
                validationServiceProvider);
        
        //Validate imported libraries
        validateImportedLibrary(targetMapping, returnDiagnostics,
                validationServiceProvider);
        
        //Validate defined library
        validateDefinedLibrary(targetMapping, returnDiagnostics, validationServiceProvider);

        // Validate instances
        validateInstances(targetMapping, returnDiagnostics, validationServiceProvider);
        
        // Transformation names are checked separately from instance names, against the mapping's
        // transformation list, with the same case-insensitive duplicate rule.
        validateTransformationNames(targetMapping, returnDiagnostics,
                validationServiceProvider); 

        // Validate Mapping graph
        validateMappingGraph(targetMapping, returnDiagnostics);
        
        //validate Parameters
        validateParameters(targetMapping, returnDiagnostics, validationServiceProvider);
                    
    }

    /**
     * Parameters are evaluated with the mapping as the extra argument and write directly into
     * returnDiagnostics; unlike characteristics, their diagnostics are not re-rooted here and the
     * returned validity is ignored.
     */
    private void validateParameters(Mapping targetMapping,List<Diagnostic> returnDiagnostics, ObjectValidator validationServiceProvider) throws UnresolvableEvaluatorException {
    	
    	//Validate parameters
	    if (targetMapping.hasParameters()) {
	        List<UserDefinedParameter> parameters = targetMapping.getParameters();
	        for (int i = 0; i < parameters.size(); i++) {
	        	validationServiceProvider.evaluateObject(parameters.get(i),targetMapping, returnDiagnostics);
	        }
        }
    }
    
    /**
     * Each characteristic is validated into its own short list; only when evaluation reports
     * failure are its diagnostics re-rooted at the mapping and copied out, so any diagnostics
     * produced by a characteristic judged valid are dropped.
     */
    private void validateMappingCharacteristic(Mapping targetMapping,
            List<Diagnostic> returnDiagnostics,
            ObjectValidator validationServiceProvider)
            throws UnresolvableEvaluatorException {
        List<Characteristic> characteristics = targetMapping
                .getCharacteristics();
        int characteristicCount = characteristics.size();
        for (int i = 0; i < characteristicCount; i++) {
            Object characteristic = characteristics.get(i);
            // The capacity of 2 is only an initial size hint; the list grows if a characteristic
            // produces more diagnostics.
            List<Diagnostic> diagnostics = new ArrayList<Diagnostic>(2);
            boolean isValid = validationServiceProvider.evaluateObject(
                    characteristic, diagnostics);
            if (!isValid) {
                if (diagnostics.size() != 0) {
                    for (int count = 0; count < diagnostics.size(); count++) {
                        Diagnostic diag = diagnostics.get(count);
                        // Re-rooting makes the failure appear under the mapping rather than under
                        // the characteristic that produced it.
                        diag.setRootObject(targetMapping);
                        returnDiagnostics.add(diag);
                    }
                }
            }
        }
    }
    
    /**
     * Each imported library is evaluated straight into updateDiagList, so its own diagnostics keep
     * their original root; on failure one extra INVALID_IMPORT_LIBRARY diagnostic rooted at the
     * mapping points at the library through the IMPORTED_LIBRARIES property.
     */
    private void validateImportedLibrary(Mapping targetMapping, List<Diagnostic> updateDiagList,
    		ObjectValidator validationServiceProvider) throws UnresolvableEvaluatorException {

    	// With no imported libraries the method returns before getImportedLibraries is called, and
    	// no diagnostic is added.
    	if(!targetMapping.hasImportedLibraries()) {
    		return;
    	}
	    List<TypeLibrary> importedTypLibrary = targetMapping.getImportedLibraries();
	    for (TypeLibrary typeLib : importedTypLibrary) {
	    	boolean isValid = validationServiceProvider.evaluateObject(typeLib,updateDiagList);
	    	if (!isValid) {
	    		Diagnostic diagnostic = new Diagnostic();
	            diagnostic.setRootObject(targetMapping);
	            List<IProperty> failProps = new ArrayList<IProperty>();
	            failProps.add(Mapping.Properties.IMPORTED_LIBRARIES);
	            diagnostic.addFailureObject(typeLib, failProps);
	            diagnostic.setConstraintId(INVALID_IMPORT_LIBRARY_CONSTRAINT);
	            // Message arguments are {0} the mapping name and {1} the library name.
	            String errorMessage = MessageFormat.format(MappingMsg
	                    .getText(MappingMsg.INVALID_IMPORT_LIBRARY),
	                    new Object[] { ValidationUtils
	                            .getName(targetMapping),
	                            ValidationUtils.getName(typeLib) });
	            diagnostic.addErrorMessage(errorMessage);
	            updateDiagList.add(diagnostic);
	    	}
	    }
    	
    }
    
    /**
     * A single defined library is checked; its diagnostics are buffered and re-rooted at the
     * mapping only on failure, and no summary diagnostic is added, unlike imported libraries. A
     * null library means nothing is checked.
     */
    private void validateDefinedLibrary(Mapping targetMapping, List<Diagnostic> updateDiagList, ObjectValidator validationServiceProvider) throws UnresolvableEvaluatorException {

    	TypeLibrary definedTypeLibrary = targetMapping.getDefinedLibraries();
    	if(definedTypeLibrary!=null) {
    		List<Diagnostic> definedTLDiagnostics = new ArrayList<Diagnostic>(5);
    		boolean isValid = validationServiceProvider.evaluateObject(definedTypeLibrary,definedTLDiagnostics);
		    if (!isValid) {
		      for(Diagnostic diagnostic : definedTLDiagnostics) {
		    	  diagnostic.setRootObject(targetMapping);
		    	  updateDiagList.add(diagnostic);
		      }
		    }
    	}
    }
    
    /**
     * An empty mapping yields exactly one AT_LEAST_ONE_INSTANCE diagnostic and returns, skipping
     * all per-instance checks. Otherwise every instance is validated by transformation kind and
     * then checked for a duplicate name.
     */
    private void validateInstances(Mapping targetMapping,List<Diagnostic> updateDiagList,ObjectValidator validationServiceProvider) throws UnresolvableEvaluatorException {
    	
    	AbstractTransformation transformation;
    	
    	if(!targetMapping.hasInstances()) {
			 Diagnostic diagnostic = new Diagnostic();
	         diagnostic.setRootObject(targetMapping);
	         List<IProperty> failProps = new ArrayList<IProperty>();
	         failProps.add(Mapping.Properties.INSTANCES);
	         diagnostic.addFailureObject(targetMapping, failProps);
	         diagnostic.setConstraintId(AT_LEAST_ONE_INSTANCE_CONSTRAINT);
	         String errorMessage = MappingMsg.getText(MappingMsg.AT_LEAST_ONE_INSTANCE);
	         diagnostic.addErrorMessage(errorMessage);
	         updateDiagList.add(diagnostic);
	         return;
		}
		
		Set<String> existingNames = new HashSet<String>();
		
		List<Instance> instances = targetMapping.getInstances();
		
		for(Instance instance : instances) {
			
			transformation = instance.getTransformation();
			
			// Reusable and non-reusable transformations differ in how their nested diagnostics are
			// re-rooted and whether a summary diagnostic is added.
			if(TransformationEvaluatorUtils.isReusableTransformation(transformation)) {
				validateForReusableTransformation(targetMapping,instance,updateDiagList,validationServiceProvider);
			} else {
				validateForNonReusableTransformation(targetMapping,instance,updateDiagList,validationServiceProvider);
			}
			
			//Check for duplicate names
			String instanceName = instance.getName();
			// Names are compared after upper-casing, so the check is case-insensitive;
			// toUpperCase() uses the default locale. Example: instances "Join", "JOIN", "join"
			// give two DUPLICATED_INSTANCE_NAME diagnostics, for the second and third, while the
			// first is never flagged.
			String instanceNameToCheck = instanceName.toUpperCase();
			if(existingNames.contains(instanceNameToCheck)) {
				Diagnostic diagnostic = new Diagnostic();
		        diagnostic.setRootObject(targetMapping);
		        List<IProperty> failProps = new ArrayList<IProperty>();
		        failProps.add(NamedElement.Properties.NAME);
		        diagnostic.addFailureObject(instance, failProps);
		        diagnostic.setConstraintId(DUPLICATED_INSTANCE_NAME_CONSTRAINT);
		        String errorMessage =MessageFormat.format(MappingMsg
		                .getText(MappingMsg.DUPLICATED_INSTANCE_NAME), new Object[]{instanceName});
		        diagnostic.addErrorMessage(errorMessage);
		        updateDiagList.add(diagnostic);
			} else {
				// Only the first spelling of a name is recorded; later duplicates are reported but
				// not added again.
				existingNames.add(instanceNameToCheck);
			}
		}
    }
    
    /**
     * Same rule as instance names: for transformations "Sort" and "sort", only the second gets a
     * DUPLICATED_TX_NAME diagnostic, reported with its original spelling.
     */
    private void validateTransformationNames(Mapping targetMapping, List<Diagnostic> updateDiagList,
    		ObjectValidator validationServiceProvider) throws UnresolvableEvaluatorException {
    	
    	Set<String> txNames = new HashSet<String>();
		List<AbstractTransformation> transformations = targetMapping.getTransformations();
		int count = transformations.size();
		for (int i=0;i<count;i++) {
			AbstractTransformation transformation = transformations.get(i);
			String txName = transformation.getName();
			String txNameToCheck = txName.toUpperCase();
			if(txNames.contains(txNameToCheck)) {
				Diagnostic diagnostic = new Diagnostic();
		        diagnostic.setRootObject(targetMapping);
		        List<IProperty> failProps = new ArrayList<IProperty>();
		        failProps.add(NamedElement.Properties.NAME);
		        diagnostic.addFailureObject(transformation, failProps);
		        diagnostic.setConstraintId(DUPLICATED_TX_NAME_CONSTRAINT);
		        String errorMessage =MessageFormat.format(MappingMsg
		                .getText(MappingMsg.DUPLICATED_TX_NAME), new Object[]{txName});
		        diagnostic.addErrorMessage(errorMessage);
		        updateDiagList.add(diagnostic);
			} else {
				txNames.add(txNameToCheck);
			}
		}
    }
    
    /**
     * Non-reusable path: diagnostics whose root object sits anywhere inside the mapping's
     * containment chain are re-rooted at the mapping and given the instance as failure object;
     * diagnostics rooted elsewhere pass through unchanged. No summary diagnostic is added.
     */
    private void validateForNonReusableTransformation(Mapping targetMapping,Instance instance, List<Diagnostic> updateDiagList,
    		ObjectValidator validationServiceProvider) throws UnresolvableEvaluatorException {
    	
    	List<Diagnostic> txDiagnostics = new ArrayList<Diagnostic>(5);
		boolean isValid = validationServiceProvider.evaluateObject(instance,txDiagnostics);
		if (!isValid) {
			for(Diagnostic diagnostic : txDiagnostics) {
				Object rootObject = diagnostic.getRootObject();
				// isParent walks the root object's containers upward, so a diagnostic rooted at
				// something nested several levels below the mapping still qualifies.
				if (isParent(targetMapping,rootObject)) {
					// Set the root obj to Mapping
					diagnostic.setRootObject(targetMapping);
					// Set the failure obj to the Instance
					updateDiagList.add(MappingUtils.assignFailureObject(diagnostic,instance));
				} else {
					updateDiagList.add(diagnostic);
				}
			}
		}
    }
    
    /**
     * Reusable path: only diagnostics rooted at the instance itself, by identity, are re-rooted at
     * the mapping; all others, including those rooted inside the transformation, keep their root.
     * On failure one INVALID_REUSABLE_TRANSFORMATION_INSTANCE diagnostic is added after them.
     */
    private void validateForReusableTransformation(Mapping targetMapping,Instance instance, List<Diagnostic> updateDiagList,
    		ObjectValidator validationServiceProvider) throws UnresolvableEvaluatorException {
    	
    	List<Diagnostic> txDiagnostics = new ArrayList<Diagnostic>(5);
		boolean isValid = validationServiceProvider.evaluateObject(instance,txDiagnostics);
		if (!isValid) {
			for(Diagnostic diagnostic : txDiagnostics) {
				if(diagnostic.getRootObject()==instance) {
					diagnostic.setRootObject(targetMapping);
				}
				updateDiagList.add(diagnostic);
			}
			
			AbstractTransformation transformation = instance.getTransformation();
			
		    Diagnostic diagnostic = new Diagnostic();
	        diagnostic.setRootObject(targetMapping);
	        List<IProperty> failProps = new ArrayList<IProperty>();
	        failProps.add(Mapping.Properties.INSTANCES);
	        diagnostic.addFailureObject(instance, failProps);
	        diagnostic.setConstraintId(INVALID_REUSABLE_TRANSFORMATION_INSTANCE_CONSTRAINT);
	        // Message arguments are {0} the instance name and {1} the transformation name.
	        String errorMessage = MessageFormat.format(MappingMsg
	                .getText(MappingMsg.INVALID_REUSABLE_TRANSFORMATION_INSTANCE),
	                new Object[] {ValidationUtils.getName(instance), ValidationUtils.getName(transformation) });
	        diagnostic.addErrorMessage(errorMessage);
	        updateDiagList.add(diagnostic);
		}
    }
    
    /**
     * Three graph builds are used: the cycle, concatenation and type checks share the first; the
     * hang check gets a separate build made with the same flag; and the source, target, path and
     * row-type checks use a build made with false.
     */
    private void validateMappingGraph(Mapping targetMapping,
            List<Diagnostic> returnDiagnostics) {
        MappingGraph graph = MappingGraphUtils.rebuildGraph(targetMapping, true);
               
        List<Diagnostic> cycleGraphDiagnostics = new ArrayList<Diagnostic>();
        validateNoCycleGraph(targetMapping, graph, cycleGraphDiagnostics);
        // Any cycle diagnostic ends graph validation here, so none of the later graph checks run;
        // the breadth-first walks in validatePathsEndInTarget and validatePathsStartAtSource keep
        // no visited set, so a cycle would make them revisit nodes without end.
        if (cycleGraphDiagnostics.size() > 0) {
            returnDiagnostics.addAll(cycleGraphDiagnostics);
            return;
        }
        
        //If no cycles, continue with the remaining graph checks
        validateActiveConcatenation(targetMapping, graph, returnDiagnostics);
        validateTypeConversion(targetMapping, graph, returnDiagnostics);

        MappingGraph hangDetectionGraph = MappingGraphUtils.rebuildGraph(targetMapping, true);
        validateNoHang(targetMapping, hangDetectionGraph, returnDiagnostics);

        graph = MappingGraphUtils.rebuildGraph(targetMapping, false);
        
        validateSourcesAndTargets(targetMapping, graph, returnDiagnostics);
        validatePathsFromSourcesToTargets(targetMapping, graph, returnDiagnostics);
        validateRowTypeRestriction(targetMapping, graph, returnDiagnostics);        
    }
    
    /**
     * getCycles, started from the first node of the graph, fills two parallel lists in which
     * fromNodes[i] links to toNodes[i]; one CYCLE_NOT_ALLOWED diagnostic is added per pair, naming
     * both instances and the ports linking them.
     */
    private void validateNoCycleGraph(Mapping targetMapping, MappingGraph mappingGraph,List<Diagnostic> returnDiagnostics) {
        if (mappingGraph.hasCycle()) {
        	List<Node> nodes = new ArrayList<Node>();
        	mappingGraph.getAllNodes(nodes);
        	List<Node> fromNodes = new ArrayList<Node>();
        	List<Node> toNodes = new ArrayList<Node>();
        	mappingGraph.getCycles(nodes.get(0),fromNodes,toNodes);
        	ListIterator<Node> fromIterator = fromNodes.listIterator();
        	ListIterator<Node> toIterator = toNodes.listIterator();
        	MappingGraphNode fromNode = null;
        	MappingGraphNode toNode = null;
        	Diagnostic diagnostic = null;
        	List<Port> ports = null;
        	// One builder is reused for every pair; buildPortNames clears it first, and
        	// MessageFormat formats it immediately, so later reuse does not change earlier
        	// messages.
        	StringBuilder portNames = new StringBuilder();
        	while (fromIterator.hasNext()) {
        		if (toIterator.hasNext()) {
        			diagnostic = new Diagnostic();
        			diagnostic.setRootObject(targetMapping);
        			List<IProperty> fromFailProps = new ArrayList<IProperty>();
        			fromNode = (MappingGraphNode)fromIterator.next();
        			toNode = (MappingGraphNode)toIterator.next();
        			fromFailProps.add(Instance.Properties.PORTS);
        			Instance failureObject = (Instance)AdapterUtilsHelper.getAdaptee(fromNode.getInstance());
        			diagnostic.addFailureObject(failureObject, fromFailProps);
        			diagnostic.setConstraintId(CYCLE_NOT_ALLOWED_CONSTRAINT);
        			// Ports linking the from-instance to the to-instance of this pair; the
        			// from-node's instance is the failure object, reported through its PORTS
        			// property.
        			ports = ModelUtils.getPortLinks((Instance)fromNode.getInstance().getAdaptee(), (Instance)toNode.getInstance().getAdaptee());
        			buildPortNames(ports, portNames);
					// Message arguments are {0} the to-instance name, {1} the bracketed port list,
					// and {2} the from-instance name.
					String errorMessage = MessageFormat.format(MappingMsg
		                    .getText(MappingMsg.CYCLE_NOT_ALLOWED), new Object[] {
		            		toNode.getInstance().getName(),
		                    portNames, fromNode.getInstance().getName()});
					diagnostic.addErrorMessage(errorMessage);
					returnDiagnostics.add(diagnostic);
        		} else {
        			// If toNodes is shorter than fromNodes, the remaining unpaired from-nodes
        			// produce no diagnostics.
        			return;
        		}
        	}
        }
    }
    
    /**
     * getActiveConcatenatedNodes returns a flat list read in groups of three; in each group, port
     * links are read from node2 into node1 and from node3 into node1, and one ACTIVE_CONCATENATION
     * diagnostic is added on node1's instance. Example: six nodes give two diagnostics, from
     * indexes 0 to 2 and 3 to 5.
     */
    private void validateActiveConcatenation(Mapping targetMapping, MappingGraph mappingGraph,List<Diagnostic> returnDiagnostics) {
        
        List<MappingGraphNode> tempNodes = new ArrayList<MappingGraphNode>(); // A list to take in the returned nodes from the graph, not necessarily only 3 nodes.
        String node2to1PortNames = null, node3to1PortNames = null;
        StringBuilder portNames = new StringBuilder();
        List<Port> ports = null;
        Diagnostic diagnostic = null;
        
        mappingGraph.getActiveConcatenatedNodes(tempNodes, true);
        //Build diagnostic messages
        for (int index = 0; index < tempNodes.size(); index += 3) {
	        MappingGraphNode node1 = tempNodes.get(index);
	        MappingGraphNode node2 = tempNodes.get(index+1);
	    	MappingGraphNode node3 = tempNodes.get(index+2);
	        try {
	        	node1 = tempNodes.get(index);
		        node2 = tempNodes.get(index+1);
		    	node3 = tempNodes.get(index+2);
	        } catch (ArrayIndexOutOfBoundsException e) {
	        	return;
	        }
        
	        // Render port names for node2
	        ports = ModelUtils.getPortLinks((Instance)node2.getInstance().getAdaptee(), (Instance)node1.getInstance().getAdaptee());
	        buildPortNames(ports, portNames);
	        // The string must be copied now because the next buildPortNames call clears the shared
	        // builder.
	        node2to1PortNames = portNames.toString();
	        // Render port names for node3
	        ports = ModelUtils.getPortLinks((Instance)node3.getInstance().getAdaptee(), (Instance)node1.getInstance().getAdaptee());
	        buildPortNames(ports, portNames);
	        node3to1PortNames = portNames.toString();
	        // Populate diagnostic
	        diagnostic = new Diagnostic();
	        diagnostic.setRootObject(targetMapping);
	        List<IProperty> failProps = new ArrayList<IProperty>();
	        failProps.add(Instance.Properties.PORTS);
	        // The failure object is the adaptee behind node1's instance, reported through the
	        // PORTS property.
	        Object failureObject = AdapterUtilsHelper.getAdaptee(node1.getInstance());
	        diagnostic.addFailureObject(failureObject, failProps);
	        diagnostic.setConstraintId(ACTIVE_CONCATENATION_CONSTRAINT);
	        Instance instance1 = (Instance)AdapterUtilsHelper.getAdaptee(node1.getInstance());
	        Instance instance2 = (Instance)AdapterUtilsHelper.getAdaptee(node2.getInstance());
	        Instance instance3 = (Instance)AdapterUtilsHelper.getAdaptee(node3.getInstance());
	        // Message arguments are {0} node1's instance, {1} node2's instance, {2} node2's ports,
	        // {3} node3's instance, {4} node3's ports.
	        String errorMessage = MessageFormat.format(MappingMsg
	                .getText(MappingMsg.ACTIVE_CONCATENATION), new Object[] {
	        		ValidationUtils.getName(instance1),
	        		ValidationUtils.getName(instance2), node2to1PortNames,
	        		ValidationUtils.getName(instance3), node3to1PortNames});
	        diagnostic.addErrorMessage(errorMessage);
	        returnDiagnostics.add(diagnostic);
        }
    }
    
    /**
     * Every graph node's instance is checked once: the set skips an instance seen through an
     * earlier node, and instances for which ModelUtils.hasFromPort is false are skipped. Each port
     * of a remaining instance is handed to validatePortType, which also descends into nested
     * ports.
     */
    private void validateTypeConversion(Mapping targetMapping, MappingGraph mappingGraph,List<Diagnostic> returnDiagnostics) {
    	
    	List<MappingGraphNode> nodes = new ArrayList<MappingGraphNode>();
    	MappingGraphUtils.getAllNodes(nodes,mappingGraph);
    	
    	Instance instance = null;
    	List<TransformationFieldPort> txFieldPorts = null;
    	Set<Instance> validatedIntances = new HashSet<Instance>();
    	
    	for(MappingGraphNode node : nodes) {
    		instance = node.getInstance();
    		if(validatedIntances.contains(instance)) {
    			continue;
    		}
    		validatedIntances.add(instance);
    		
    		if(!ModelUtils.hasFromPort(instance)) {
				continue;
			}
    		txFieldPorts = instance.getPorts();
    		
    		for(TransformationFieldPort tfp : txFieldPorts) {
    			validatePortType(targetMapping, tfp, returnDiagnostics);    			
    		}
    	}
    }
    
    /**
     * At most one NO_HANG diagnostic is added, carrying the detector's own message and failing the
     * mapping's TRANSFORMATIONS property; findHang must run before getErrorMessage is read.
     */
    private void validateNoHang(Mapping targetMapping, MappingGraph mappingGraph,List<Diagnostic> returnDiagnostics) {
        HangDetector hangDetector = new HangDetector(mappingGraph);
        if (hangDetector.findHang()) {
            Diagnostic diagnostic = new Diagnostic();
            diagnostic.setRootObject(targetMapping);
            List<IProperty> fromFailProps = new ArrayList<IProperty>();
            fromFailProps.add(Mapping.Properties.TRANSFORMATIONS);
            diagnostic.addFailureObject(targetMapping, fromFailProps);
            diagnostic.setConstraintId(NO_HANG_CONSTRAINT);
            diagnostic.addErrorMessage(hangDetector.getErrorMessage());
            returnDiagnostics.add(diagnostic);
        }
    }
    
    /**
     * Checks the link into toPort: when both the linked fromPort and toPort have typed elements,
     * their types must pass TypeValidationUtils.validateTypeConversion, otherwise an
     * INVALID_TYPE_PAIR diagnostic is put on the receiving instance. Nested ports are then checked
     * recursively, depth first.
     */
    private void validatePortType(Mapping targetMapping, Port toPort,List<Diagnostic> returnDiagnostics) {
    	
    	Port fromPort = toPort.getFromPort();
    	Type fromType = null;
    	Type toType = null;
    	boolean isValid = true;

    	// A port with no incoming link, or with a missing typed element on either side, has
    	// nothing to compare and adds no diagnostic.
    	if(fromPort!=null) {
    		TypedElement fromTypedElement = fromPort.getTypedElement();
    		TypedElement toTypedElement = toPort.getTypedElement();
    		if(fromTypedElement!=null && toTypedElement!=null) {
    			fromType = fromTypedElement.getType();
        		toType = toTypedElement.getType();
    			isValid = TypeValidationUtils.validateTypeConversion(fromType, toType);	
    			if(!isValid) {
    				Instance fromInstance = ModelUtils.getInstance(fromPort);
    		        Instance toInstance = ModelUtils.getInstance(toPort);
		            Diagnostic diagnostic = new Diagnostic();
		            diagnostic.setRootObject(targetMapping);
		            List<IProperty> toFailProps = new ArrayList<IProperty>();
		            toFailProps.add(Instance.Properties.PORTS);
		            diagnostic.addFailureObject(toInstance, toFailProps);
		            diagnostic.setConstraintId(INVALID_TYPE_PAIR_CONSTRAINT);
		            // Message arguments are instance, field and type names, first of the from side
		            // and then of the to side, six values in all.
		            String errorMessage = MessageFormat.format(MappingMsg
		                    .getText(MappingMsg.INVALID_TYPE_PAIR),
		                    new Object[] { ValidationUtils.getName(fromInstance),
		    		                fromPort.getTypedElement().getName(),
		    		                fromType.getName(),
		    		                ValidationUtils.getName(toInstance),
		    		                toPort.getTypedElement().getName(),
		    		                    toType.getName() });
		            diagnostic.addErrorMessage(errorMessage);
		            returnDiagnostics.add(diagnostic);
    			}
    		}
    	}	
    	
    	// Children are visited whether or not this port was linked or passed, so a nested link is
    	// checked even under an unlinked parent port.
    	if(toPort.hasChildren()) {
    		List<NestedPort> children = toPort.getChildren();
    		for (NestedPort child : children)  {
    			validatePortType(targetMapping, child, returnDiagnostics);
    		}
    	}
    }
    
    // Common helper to build the port names list as comma separated list
    private void buildPortNames(List<Port> ports, StringBuilder portNames) {
        // Clearing first lets callers reuse one builder; ports named A and B give "[A,B]", and an
        // empty list gives "[]".
        portNames.delete(0, portNames.length());
        portNames.append("[");
        ListIterator<Port> portIterator = ports.listIterator();
        while (portIterator.hasNext()) {
            Port port = portIterator.next();
            // The displayed name is that of the transformation field behind the port, not the port
            // object itself.
            portNames.append(MappingUtils.getTransformationField(port).getName());
            if (portIterator.hasNext()) {
                portNames.append(CONCAT_DELIMITER);
            }
        }
        portNames.append("]");
    }
    
    /**
     * One pass over the graph nodes: a source that has to-outline links gets NO_LINKS_TO_SOURCE,
     * and a target that has from-outline links gets NO_LINKS_FROM_TARGET. A node may count as both
     * source and target and then faces both checks.
     */
    private void validateSourcesAndTargets(Mapping targetMapping, MappingGraph mappingGraph, List<Diagnostic> returnDiagnostics)
    {
    	List<MappingGraphNode> nodes = new ArrayList<MappingGraphNode>();
    	MappingGraphUtils.getAllNodes(nodes,mappingGraph);
    	SemanticInstance semanticInstance = null;
    	
    	boolean hasSource = false, hasTarget = false;
    	
    	for(MappingGraphNode node: nodes)
    	{
    		semanticInstance = node.getInstance();
        	// Source and target tests are independent ifs, not else branches, so one node can set
        	// both flags.
        	if(semanticInstance.actsAsSource()) {
        		hasSource = true;
        		if(semanticInstance.hasToOutlineLinks()) {
        			Diagnostic diagnostic = new Diagnostic();
    	            diagnostic.setRootObject(targetMapping);
    	            List<IProperty> toFailProps = new ArrayList<IProperty>();
    	            toFailProps.add(Instance.Properties.TO_OUTLINE_LINKS);
    	            Object failureObject = AdapterUtilsHelper.getAdaptee(semanticInstance);
    	            diagnostic.addFailureObject(failureObject, toFailProps);
    	            diagnostic.setConstraintId(NO_LINKS_TO_SOURCE_CONSTRAINT);
    	            String errorMessage = MessageFormat.format(MappingMsg
    	                    .getText(MappingMsg.NO_LINKS_TO_SOURCE),
    	                    new Object[] { semanticInstance.getName() });
    	            diagnostic.addErrorMessage(errorMessage);
    	            returnDiagnostics.add(diagnostic);
        		}
        	}
        	if(semanticInstance.isTarget()) {
        		hasTarget = true;
        		if(semanticInstance.hasFromOutlineLinks()) {
        			Diagnostic diagnostic = new Diagnostic();
    	            diagnostic.setRootObject(targetMapping);
    	            List<IProperty> toFailProps = new ArrayList<IProperty>();
    	            toFailProps.add(Instance.Properties.FROM_OUTLINE_LINKS);
    	            Object failureObject = AdapterUtilsHelper.getAdaptee(semanticInstance);
    	            diagnostic.addFailureObject(failureObject, toFailProps);
    	            diagnostic.setConstraintId(NO_LINKS_FROM_TARGET_CONSTRAINT);
    	            String errorMessage = MessageFormat.format(MappingMsg
    	                    .getText(MappingMsg.NO_LINKS_FROM_TARGET),
    	                    new Object[] { semanticInstance.getName() });
    	            diagnostic.addErrorMessage(errorMessage);
    	            returnDiagnostics.add(diagnostic);
        		}
        	}
    	}
    	
    	// After the loop, a graph without any source or without any target each adds one
    	// mapping-level diagnostic; an empty graph therefore yields both NO_SOURCE and NO_TARGET.
    	if(!hasSource) {
    		Diagnostic diagnostic = new Diagnostic();
            diagnostic.setRootObject(targetMapping);
            List<IProperty> toFailProps = new ArrayList<IProperty>();
            toFailProps.add(Mapping.Properties.TRANSFORMATIONS);
            diagnostic.addFailureObject(targetMapping, toFailProps);
            diagnostic.setConstraintId(NO_SOURCE_CONSTRAINT);
            String errorMessage = MappingMsg
                    .getText(MappingMsg.NO_SOURCE);
            diagnostic.addErrorMessage(errorMessage);
            returnDiagnostics.add(diagnostic);
    	}
    	
    	if(!hasTarget) {
    		Diagnostic diagnostic = new Diagnostic();
            diagnostic.setRootObject(targetMapping);
            List<IProperty> toFailProps = new ArrayList<IProperty>();
            toFailProps.add(Mapping.Properties.TRANSFORMATIONS);
            diagnostic.addFailureObject(targetMapping, toFailProps);
            diagnostic.setConstraintId(NO_TARGET_CONSTRAINT);
            String errorMessage = MappingMsg
                    .getText(MappingMsg.NO_TARGET);
            diagnostic.addErrorMessage(errorMessage);
            returnDiagnostics.add(diagnostic);
    	}
    }
    
    /**
     * Nodes are first split into source and target lists, and a node can sit in both. Each source
     * is then walked forward and each target backward, and every failing node gets one diagnostic
     * on its instance.
     */
    private void validatePathsFromSourcesToTargets(Mapping targetMapping, MappingGraph mappingGraph, List<Diagnostic> returnDiagnostics) {
    	
    	List<MappingGraphNode> nodes = new ArrayList<MappingGraphNode>();
    	List<MappingGraphNode> sourceNodes = new ArrayList<MappingGraphNode>();
    	List<MappingGraphNode> targetNodes = new ArrayList<MappingGraphNode>();
    	
    	MappingGraphUtils.getAllNodes(nodes,mappingGraph);
    	
    	SemanticInstance semanticInstance = null;
    	for(MappingGraphNode node : nodes)
    	{    		
    		semanticInstance = node.getInstance();
    		if(semanticInstance.actsAsSource()) {
    			sourceNodes.add(node);
    		}
    		if(semanticInstance.isTarget()) {
    			targetNodes.add(node);
    		}
    	}
    	
    	for(MappingGraphNode node: sourceNodes) {
    		boolean pathsEndInTarget = validatePathsEndInTarget(node);
    		if(!pathsEndInTarget) {
    			Diagnostic diagnostic = new Diagnostic();
    	        diagnostic.setRootObject(targetMapping);
    	        List<IProperty> toFailProps = new ArrayList<IProperty>();
    	        // Sources fail through their FROM_OUTLINE_LINKS property, targets below through
    	        // TO_OUTLINE_LINKS.
    	        toFailProps.add(Instance.Properties.FROM_OUTLINE_LINKS);
    	        Object failureObject = AdapterUtilsHelper.getAdaptee(node.getInstance());
    	        diagnostic.addFailureObject(failureObject, toFailProps);
    	        diagnostic.setConstraintId(PATH_DOES_NOT_LEAD_TO_TARGET_CONSTRAINT);
    	        String errorMessage = MessageFormat.format(MappingMsg
    	                .getText(MappingMsg.PATH_DOES_NOT_LEAD_TO_TARGET),
    	                new Object[] {ValidationUtils.getName(failureObject)});
    	        diagnostic.addErrorMessage(errorMessage);
    	        returnDiagnostics.add(diagnostic);
    		}
    	}
    	
    	for(MappingGraphNode node: targetNodes) {
    		boolean pathsStartAtSource = validatePathsStartAtSource(node);
    		if(!pathsStartAtSource) {
    			Diagnostic diagnostic = new Diagnostic();
    	        diagnostic.setRootObject(targetMapping);
    	        List<IProperty> toFailProps = new ArrayList<IProperty>();
    	        toFailProps.add(Instance.Properties.TO_OUTLINE_LINKS);
    	        Object failureObject = AdapterUtilsHelper.getAdaptee(node.getInstance());
    	        diagnostic.addFailureObject(failureObject, toFailProps);
    	        diagnostic.setConstraintId(PATH_DOES_NOT_LEAD_FROM_SOURCE_CONSTRAINT);
    	        String errorMessage = MessageFormat.format(MappingMsg
    	                .getText(MappingMsg.PATH_DOES_NOT_LEAD_FROM_SOURCE),
    	                new Object[] {ValidationUtils.getName(failureObject)});
    	        diagnostic.addErrorMessage(errorMessage);
    	        returnDiagnostics.add(diagnostic);
    		}
    	}
    }
    
    /**
     * Breadth-first walk forward from a source; it returns false at the first reached node whose
     * input groups are not all projected, or at the first dead end that is not a target. Example:
     * S to F to T, with T a target, returns true; if F had no forward node and were not a target,
     * it returns false.
     */
    private boolean validatePathsEndInTarget(MappingGraphNode rootNode) {
    	
    	Queue<MappingGraphNode> nodeQueue = new LinkedList<MappingGraphNode>();
    	nodeQueue.add(rootNode);
    	
    	while (nodeQueue.size() > 0) {
    		// Nodes reachable by several routes are queued and checked again each time, since no
    		// visited set is kept.
    		MappingGraphNode node = nodeQueue.remove();
    		// Check input dependencies for current node is satisfied.
    		SemanticInstance instance = node.getInstance();
    		if(!instance.checkAllInputGroupsProjected()) {
    			return false;
    		}

    		List<MappingGraphNode> nodeForwardNodes = new LinkedList<MappingGraphNode>();
    		node.getForwardMappingGraphNodes(nodeForwardNodes);
    		if(nodeForwardNodes != null && nodeForwardNodes.size()!=0) {
    			nodeQueue.addAll(nodeForwardNodes);
    		} else if(!instance.isTarget()) {
    			return false;
    		}
    	}
    	return true;
    }
    
    /**
     * Mirror of validatePathsEndInTarget walking backward from a target: every dead end reached
     * must act as a source, and every visited node must have all input groups projected.
     */
    private boolean validatePathsStartAtSource(MappingGraphNode rootNode) {
    	Queue<MappingGraphNode> nodeQueue = new LinkedList<MappingGraphNode>();
    	nodeQueue.add(rootNode);

    	while (nodeQueue.size() > 0) {
    		MappingGraphNode node = nodeQueue.remove();
    		// Check input dependencies for current node is satisfied.    
    		SemanticInstance instance = node.getInstance();
    		if(!instance.checkAllInputGroupsProjected()) {
    			return false;
    		}

    		List<MappingGraphNode> nodeBackwardNodes = new LinkedList<MappingGraphNode>();
    		node.getBackwardMappingGraphNodes(nodeBackwardNodes);
    		if(nodeBackwardNodes != null && nodeBackwardNodes.size()!=0) {
    			nodeQueue.addAll(nodeBackwardNodes);
    		} else if(!instance.actsAsSource()) {
    			return false;
    		}
    	}
    	return true;
    }
    
    /**
     * Depth-first walk upstream that stops at two kinds of node: one that alters row type is
     * collected once, and one that ignores row type is neither collected nor passed through. Any
     * other node is recursed through. Example: A (alters) to B (neither) to C gives [A] from C; if
     * B ignored row type, A would not be reached.
     */
    private void getAllBackwardNodesThatAlterRowType(MappingGraphNode node, List<MappingGraphNode> returnNodes) {
    	List<MappingGraphNode> backwardNodes = new ArrayList<MappingGraphNode>();
    	node.getBackwardMappingGraphNodes(backwardNodes);
    	for(MappingGraphNode backwardNode : backwardNodes) {
    		// The altering test comes first, so a node that both alters and ignores row type is
    		// collected.
    		if(backwardNode.getInstance().altersRowType()) {
    			if(!returnNodes.contains(backwardNode)) {
    				returnNodes.add(backwardNode);	    					
    			}
    		} else if(backwardNode.getInstance().ignoresRowType()) {
    			continue;
    		} else {
    			getAllBackwardNodesThatAlterRowType(backwardNode,returnNodes);
    		}
    	}
    }
    
    /**
     * For every node that ignores row type, each upstream node found to alter it yields its own
     * ROW_TYPE_ALTERING diagnostic on the ignoring node's instance, with {0} the altering name and
     * {1} the ignoring name.
     */
    private void validateRowTypeRestriction(Mapping targetMapping, MappingGraph mappingGraph, List<Diagnostic> returnDiagnostics) {
    	
    	List<MappingGraphNode> nodes = new ArrayList<MappingGraphNode>();
    	MappingGraphUtils.getAllNodes(nodes,mappingGraph);
    	SemanticInstance semanticInstance = null;

    	for(MappingGraphNode node : nodes)
    	{    		
    		semanticInstance = node.getInstance();
    		if(semanticInstance.ignoresRowType()) {
    			List<MappingGraphNode> returnNodes = new ArrayList<MappingGraphNode>();
    			getAllBackwardNodesThatAlterRowType(node, returnNodes);
    			if(returnNodes.size()>0) {
    				for(MappingGraphNode returnNode : returnNodes) {
    					Diagnostic diagnostic = new Diagnostic();
    			        diagnostic.setRootObject(targetMapping);
    			        List<IProperty> toFailProps = new ArrayList<IProperty>();
    			        toFailProps.add(Instance.Properties.TO_OUTLINE_LINKS);
    			        Object failureObject = AdapterUtilsHelper.getAdaptee(node.getInstance());
    			        diagnostic.addFailureObject(failureObject, toFailProps);
    			        diagnostic.setConstraintId(ROW_TYPE_ALTERING_TX_IN_INPUT_OF_ROW_TYPE_IGNORING_TX_CONSTRAINT);
    			        String errorMessage = MessageFormat.format(MappingMsg
    			                .getText(MappingMsg.ROW_TYPE_ALTERING_TX_tx_IN_INPUT_OF_ROW_TYPE_IGNORING_TX_tx),
    			                new Object[] {returnNode.getInstance().getName(),
    			        	            node.getInstance().getName() });
    			        diagnostic.addErrorMessage(errorMessage);
    			        returnDiagnostics.add(diagnostic);
    				}
    			}
    		}
    	}
    }
    
	/**
	 * Method to check if 1st argument is a parent object over 2nd argument object
	 * @param parent the candidate container
	 * @param object the object whose containers are walked
	 * @return true if parent is found among the containers of object
	 */
	public static boolean isParent(Object parent,Object object) {
		// The walk starts at the object's direct container, so an object is never counted as its
		// own parent.
		IObjectInfo iobjectInfo = IMFRuntime.getInstance().getIObjectInfo(object);
		Object parentObject = iobjectInfo.getContainer();
		
		IObjectInfo iparentObjectInfo = IMFRuntime.getInstance().getIObjectInfo(parentObject);
		while ( parentObject != null){
			// Identity comparison: an equal but distinct object does not match. Example: object O
			// in C in M; isParent(M, O) checks C, then M, and returns true.
			if ( parentObject == parent ){
				return true;
			}
			// The loop ends with false once the chain reaches an object whose container is null.
			parentObject = iparentObjectInfo.getContainer();
			iparentObjectInfo = IMFRuntime.getInstance().getIObjectInfo(parentObject);
		}
		return false;
	}

	/**
	 * Uses the first RuntimeCharacteristic only. The selected environment setting is checked
	 * first, and its UnresolvableEvaluatorException propagates; then a validator created for each
	 * listed environment evaluates the whole mapping into the same list, with exceptions printed
	 * instead of stopping the remaining environments.
	 */
	protected void validateExecutionEnvironments(Mapping targetMapping, List<Diagnostic> returnDiagnostics, 
			ObjectValidator validationServiceProvider) throws UnresolvableEvaluatorException{
		RuntimeCharacteristic runChar = getRuntimeCharacteristic(targetMapping);
		validateExecutionEnvironemntSetting(targetMapping,returnDiagnostics,validationServiceProvider,runChar);
		
		List<ExecutionEnvironment> environments = null;
		if(runChar!=null){
			environments = runChar.getEnvironments();
		}
		
		if(environments!= null && !environments.isEmpty()){
			ObjectValidator objectValidator;
			for(ExecutionEnvironment env:environments){
				objectValidator = ExecutionEnvironmentValidatorManager.getInstance().createValidator(env);
				try {
					objectValidator.evaluateObject(targetMapping, returnDiagnostics);
				} catch (UnresolvableEvaluatorException e) {
					e.printStackTrace();
				}
			}
		}else{
			//if user has not set characteristics, validate with native execution environment 
			ObjectValidator objectValidator = ExecutionEnvironmentValidatorManager.getInstance().createValidator("com.valmeto.metadata.common.runtime.NativeExecutionEnvironment");	
			try {
				objectValidator.evaluateObject(targetMapping, returnDiagnostics);
			} catch (UnresolvableEvaluatorException e) {
				e.printStackTrace();
			}
		}	
	}
	
	/**
	 * Two modes depend on whether the selected environment name is bound to a Parameter. In
	 * literal mode, a non-blank name is validated, and a blank or null name with environments
	 * present gives NO_SELECTED_ENV. In parameter mode, a UserDefinedParameter's default value
	 * supplies the name, and an empty environment list gives NO_INTENDED_ENV.
	 */
	private void validateExecutionEnvironemntSetting(Mapping targetMapping, List<Diagnostic> returnDiagnostics,
			ObjectValidator validationServiceProvider, RuntimeCharacteristic targetRuntimeCharacteristic) throws UnresolvableEvaluatorException{
		
		if(targetRuntimeCharacteristic == null){
			return;
		}
		
		String selectedExecutionEnvironmentName = targetRuntimeCharacteristic.getSelectedExecutionEnvironmentName();
		List<ExecutionEnvironment> environments = targetRuntimeCharacteristic.getEnvironments();
		
		if(targetRuntimeCharacteristic.getSelectedExecutionEnvironmentName$() == null){
			if(selectedExecutionEnvironmentName!=null && selectedExecutionEnvironmentName.trim().length()>0){
				validateSelectedExecutionEnvName(selectedExecutionEnvironmentName,targetMapping,returnDiagnostics,validationServiceProvider,targetRuntimeCharacteristic);
			}else{
				// A blank name with no environments at all adds nothing here.
				if(!(environments== null || environments.isEmpty())){
					Diagnostic diagnostic = new Diagnostic();
			        diagnostic.setRootObject(targetMapping);
			        Object failureObject = targetMapping;
			        List<IProperty> failProps = new ArrayList<IProperty>();
			        IProperty failedProperty = Mapping.Properties.CHARACTERISTICS;
		            failProps.add(failedProperty);
			        diagnostic.addFailureObject(failureObject, failProps);
			        String constraintId = NO_SELECTED_ENV_CONSTRAINT;
			        String messageValue = MappingMsg.getText(MappingMsg.NO_SELECTED_ENV);  
			        diagnostic.setConstraintId(constraintId);
			        diagnostic.addErrorMessage(messageValue);
			        returnDiagnostics.add(diagnostic);
				}
			}	
		}else{
			Parameter userDefinedParam = targetRuntimeCharacteristic.getSelectedExecutionEnvironmentName$();
			if(userDefinedParam!=null && userDefinedParam instanceof UserDefinedParameter){
				ParameterValue defaultVal = ((UserDefinedParameter)userDefinedParam).getDefaultValue();
				// Reset so the literal name read above is not reused once the parameter's default
				// decides the name.
				selectedExecutionEnvironmentName = null;
				if(defaultVal instanceof StringParameterValue){
					selectedExecutionEnvironmentName = ((StringParameterValue)defaultVal).getValueLiteral();
				}else if(defaultVal != null){
					// A non-string default value is replaced by the literal "INVALID", which then
					// goes through the same name check as any other name.
					selectedExecutionEnvironmentName = "INVALID";
				}
				if(selectedExecutionEnvironmentName!=null && selectedExecutionEnvironmentName.trim().length()>0){
					validateSelectedExecutionEnvName(selectedExecutionEnvironmentName,targetMapping,returnDiagnostics,validationServiceProvider,targetRuntimeCharacteristic);
				}
			}
			
			if(environments== null || environments.isEmpty()){
				Diagnostic diagnostic = new Diagnostic();
		        diagnostic.setRootObject(targetMapping);
		        Object failureObject = targetMapping;
		        List<IProperty> failProps = new ArrayList<IProperty>();
		        IProperty failedProperty = Mapping.Properties.CHARACTERISTICS;
	            failProps.add(failedProperty);
		        diagnostic.addFailureObject(failureObject, failProps);
		        String constraintId = NO_INTENDED_ENV_CONSTRAINT;
		        // If the parameter is not a UserDefinedParameter, the name here is still the
		        // literal read at the start; otherwise it is the resolved default, possibly null.
		        String messageValue = MappingMsg.getText(MappingMsg.NO_INTENDED_ENV,selectedExecutionEnvironmentName);  
		        diagnostic.setConstraintId(constraintId);
		        diagnostic.addErrorMessage(messageValue);
		        returnDiagnostics.add(diagnostic);
			}			
		}
					
	}
	
	/**
	 * Returns the first RuntimeCharacteristic in list order, or null when there is none; any later
	 * runtime characteristics are ignored.
	 */
	private RuntimeCharacteristic getRuntimeCharacteristic(Mapping targetMapping){
		List<Characteristic> characteristics = targetMapping.getCharacteristics();
		for(Characteristic characteristic: characteristics){
			if(characteristic instanceof RuntimeCharacteristic){
				return (RuntimeCharacteristic)characteristic;
			}
		}
		return null;
	}
	
	/**
	 * Resolves the name to an environment class name through ExecutionEnvironmentType objects in
	 * the seed registry, matched case-insensitively; if several types match, the last one wins.
	 * Each listed environment is then validated, and the intent check passes only when a listed
	 * environment's meta-class has that qualified name.
	 */
	private void validateSelectedExecutionEnvName(String selectedExecutionEnvironmentName,Mapping targetMapping,List<Diagnostic> returnDiagnostics, 
			ObjectValidator validationServiceProvider, RuntimeCharacteristic targetRuntimeCharacteristic) throws UnresolvableEvaluatorException{
		String selectedExecutionEnvironmentClassName = "";
		boolean isSelectedExeEnvPartOfIntent = false;
		
		// If no type matches, the class name stays at its initial value and the intent comparison
		// runs against that.
		List<Object> objects = IMFRuntime.getInstance().getSeedRegistry().getObjectsByType(ExecutionEnvironmentType.ICLASS);
		for (int i=0; i<objects.size(); i++) {
			ExecutionEnvironmentType exEnvType = (ExecutionEnvironmentType)objects.get(i);
			if(exEnvType.getName().equalsIgnoreCase(selectedExecutionEnvironmentName)){
				selectedExecutionEnvironmentClassName =  exEnvType.getExecutionEnvironmentClassName();
			}
		}
		
		for(ExecutionEnvironment exectionEnvironment: targetRuntimeCharacteristic.getEnvironments()){
			IClass metaClass = ObjectUtils.getMetaClass(exectionEnvironment);
			if(metaClass.getQualifiedName().equalsIgnoreCase(selectedExecutionEnvironmentClassName)){
				isSelectedExeEnvPartOfIntent = true;
			}
			List<Diagnostic> diagnostics = new ArrayList<Diagnostic>(2);
			// Validation continues for every environment even after a match is found, so all
			// environments are checked.
			boolean isValid = validationServiceProvider.evaluateObject(exectionEnvironment,diagnostics);
			if(!isValid){
				int diagnosticCount = diagnostics.size();
				for(int j = 0; j<diagnosticCount;j++) {
					Diagnostic diagnostic = diagnostics.get(j);
					// These diagnostics are rooted at the runtime characteristic, not the mapping,
					// unlike those re-rooted by the other helpers.
					diagnostic.setRootObject(targetRuntimeCharacteristic);
					returnDiagnostics.add(diagnostic);
				}
			}
		}
		
		if(!isSelectedExeEnvPartOfIntent){
			Diagnostic diagnostic = new Diagnostic();
	        diagnostic.setRootObject(targetMapping);
	        Object failureObject = targetMapping;
	        List<IProperty> failProps = new ArrayList<IProperty>();
	        IProperty failedProperty = Mapping.Properties.CHARACTERISTICS;
            failProps.add(failedProperty);
	        diagnostic.addFailureObject(failureObject, failProps);
	        String constraintId = SELECTED_EXECUTION_ENV_IS_NOT_PART_OF_INTENT_CONSTRAINT;
	        // The missing-intent message carries the selected name as typed, not the resolved
	        // class name.
	        String messageValue = MappingMsg.getText(MappingMsg.SELECTED_EXECUTION_ENV_IS_NOT_PART_OF_INTENT,selectedExecutionEnvironmentName);
	        diagnostic.setConstraintId(constraintId);
	        diagnostic.addErrorMessage(messageValue);
	        returnDiagnostics.add(diagnostic);
		}
	}
}

package com.valmeto.metadata.common.mapping.mapplet.evaluator;

import com.valmeto.imf.validation.Diagnostic;
import com.valmeto.imf.validation.Evaluator;
import com.valmeto.imf.validation.ObjectValidator;
import com.valmeto.imf.validation.UnresolvableEvaluatorException;
import com.valmeto.imf.validation.ValidationUtils;
import com.valmeto.metadata.common.core.evaluator.AdapterUtilsHelper;
import com.valmeto.metadata.common.mapping.Instance;
import com.valmeto.metadata.common.mapping.Mapping;
import com.valmeto.metadata.common.mapping.evaluator.graph.Graph;
import com.valmeto.metadata.common.mapping.evaluator.graph.MappingGraph;
import com.valmeto.metadata.common.mapping.evaluator.graph.MappingGraphNode;
import com.valmeto.metadata.common.mapping.evaluator.graph.Node;
import com.valmeto.metadata.common.mapping.evaluator.graph.impl.MappingGraphImpl;
import com.valmeto.metadata.common.mapping.mapplet.MappletCharacteristic;
import com.valmeto.metadata.common.mapping.mapplet.MappletInputTx;
import com.valmeto.metadata.common.mapping.semantic.graph.SemanticInstance;
import com.valmeto.metadata.common.transformation.AbstractTransformation;

import java.text.MessageFormat;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Implements validation constraints for mapplet.
 */
public class MappletCharacteristicEvaluator implements Evaluator {
    
    /**
     * This is an implementation of an evaluator for {@code MappletCharacteristic}. It uses Java implementation of
     * constraints. 
     */
    
    public MappletCharacteristicEvaluator() {
    }
    
    /**
     * Runs the parent-class constraints first, then reports a missing mapplet input and output,
     * then checks how each target connects; all findings are added to returnDiagnostics rather
     * than thrown.
     */
    @Override
    public void evaluateConstraints(
            Object targetObject, List<Diagnostic> returnDiagnostics, ObjectValidator validationServiceProvider)
            throws UnresolvableEvaluatorException {
        
        // Evaluate super constraints of this object
        validationServiceProvider.evaluateSuperObject(MappletCharacteristic.ICLASS, targetObject, returnDiagnostics);
        
        MappletCharacteristic characteristic = (MappletCharacteristic)targetObject;
        // The characteristic's container is cast to Mapping; that mapping is the mapplet being
        // validated.
        Mapping mapplet = MappletUtils.getMapping(characteristic);
        
        // get mapplet input instance
        Instance inputInstance = MappletUtils.getMappletInputInstance(mapplet);
        
        // get mapplet output instance
        Instance outputInstance = MappletUtils.getMappletOutputInstance(mapplet);
        
        /*
         * Constraint: INPUT_OR_OUTPUT_REQUIRED_CONSTRAINT
         * Description: 0. A mapplet must contain a mapplet input or mapplet output.
         */

        if (inputInstance == null && outputInstance == null) {

            // The failure is pinned to the INSTANCES property, because adding an input or output
            // instance is what clears it.
            Diagnostic diagnostic = new Diagnostic();
            diagnostic.setRootObject(mapplet);
            diagnostic.addFailureObject(mapplet, Collections.singletonList(Mapping.Properties.INSTANCES));
            diagnostic.setConstraintId(INPUT_OR_OUTPUT_REQUIRED_CONSTRAINT);

            String message = MessageFormat.format(
                MappletMsg.getText(MappletMsg.INPUT_OR_OUTPUT_REQUIRED), ValidationUtils.getName(mapplet));
            
            diagnostic.addErrorMessage(message);
            returnDiagnostics.add(diagnostic);
        }
        
        // Runs even when both boundary instances are null; validateTargets then does nothing, so
        // only the error above is reported.
        validateTargets(mapplet, inputInstance, outputInstance, returnDiagnostics);
    }

    private void validateTargets(
            Mapping mapplet,
            Instance inputInstance,
            Instance outputInstance,
            List<Diagnostic> returnDiagnostics) {
        
        /*
         * Constraint: TARGET_NOT_CONNECTED_TO_INPUT_CONSTRAINT
         * Description: 1. If mapplet input is present, check if there is a path from target to it.
         */

        if (inputInstance != null) {
            
            // The graph and visitor are built lazily on the first real target, so a mapplet with
            // no targets never builds a graph.
            MappingGraph graph = null;
            InputVisitor inputVisitor = null;
            
            // we should check every target instance
            List<Instance> instances = mapplet.getInstances();
            for (int i = 0; i < instances.size(); i++) {
                
                Instance instance = instances.get(i); 
                SemanticInstance semanticInstance = AdapterUtilsHelper.getAdapter(instance, 
                        SemanticInstance.class);
                
                // check only target instance other than mapplet output
                if (!isTarget(semanticInstance)) {
                    // Non-targets and the mapplet output itself are skipped; only targets other
                    // than the output need a path to the input.
                    continue;
                }
                
                if (graph == null) {
                    graph = new MappingGraphImpl(mapplet, false, false);
                    inputVisitor = new InputVisitor();
                }
                else {
                    // One visitor is reused across targets, so its flag must be reset, or one
                    // connected target would mark every later target as connected.
                    inputVisitor.clear();
                }
                
                MappingGraphNode node = graph.getNode(semanticInstance);
                // The search stops as soon as the visitor finds the mapplet input node.
                graph.dfsVisit(inputVisitor, node, false, false, true);
                if (inputVisitor.inputVisited) {
                    /**
                     * mapplet input has been visited, which means there is a path between target instance and mapplet
                     * input
                     */
                    continue;
                }
                else {
                    /**
                     * mapplet input has not been visited, so target instance is not connected to mapplet input
                     */
                    
                    Diagnostic diagnostic = new Diagnostic();
                    diagnostic.setRootObject(mapplet);
                    diagnostic.addFailureObject(semanticInstance, Collections.singletonList(Mapping.Properties.INSTANCES));
                    diagnostic.setConstraintId(TARGET_NOT_CONNECTED_TO_INPUT_CONSTRAINT);
                    
                    String message = MessageFormat.format(
                    	MappletMsg.getText(MappletMsg.TARGET_NOT_CONNECTED_TO_INPUT), ValidationUtils.getName(instance));
                    
                    diagnostic.addErrorMessage(message);
                    returnDiagnostics.add(diagnostic);
                }
            }
            
        }
        /*
         * Constraint: TARGET_INDEPENDENT_PIPELINE_CONSTRAINT
         * Description: 2. If mapplet output is present without mapplet input (independent), then each target instance should be
         * on the same pipeline as the output
         */
        else if (outputInstance != null) {
            // first check if there is any target instance except output instance
            boolean hasTarget = false;
            // A first pass only checks whether any target exists, so the graph is not built when
            // there is none.
            List<Instance> instances = mapplet.getInstances();
            for (int i = 0; i < instances.size(); i++) {
                SemanticInstance semanticInstance = AdapterUtilsHelper.getAdapter(instances.get(i), 
                        SemanticInstance.class);
                if (isTarget(semanticInstance)) {
                    hasTarget = true;
                    break;
                }
            }
            
            // there is explicit target and the mapplet does not have input to connect
            if (hasTarget) {
                boolean samePipeline = true;
                
                MappingGraph graph = new MappingGraphImpl(mapplet, false, false);
                OuputUpstreamNodeVisitor outputVisitor = new OuputUpstreamNodeVisitor();
                
                // retrieve node of mapplet output and then all upstream candidate
                SemanticInstance semanticOutputInstance = AdapterUtilsHelper.getAdapter(outputInstance, 
                        SemanticInstance.class);
                MappingGraphNode outputNode = graph.getNode(semanticOutputInstance);
                // The root is recorded so the visitor leaves the output node out of its own
                // upstream set.
                outputVisitor.rootNode = outputNode;

                // collect all nodes upstream of the mapplet output
                graph.bfsVisit(outputVisitor, outputNode, false);
                
                // if there is no upstream node for mapplet output, it is not in a same pipeline for all target instances
                if (outputVisitor.upstreamNodes.isEmpty()) {
                    // If the output has no upstream nodes, no target can share its pipeline, so
                    // every target is reported.
                    samePipeline = false;
                }

                TargetUpstreamNodeVisitor targetVisitor = null;
                
                // we should check every target instance
                for (int i = 0; i < instances.size(); i++) {
                    Instance instance = instances.get(i);
                    SemanticInstance semanticInstance = AdapterUtilsHelper.getAdapter(instance, 
                            SemanticInstance.class);
                    
                    // only check target instance other than mapplet output
                    if (!isTarget(semanticInstance)) {
                        continue;
                    }

                    // here we need to check further again if the pipeline of target is the same pipeline of output                   
                    if (samePipeline) {
                        if (targetVisitor == null) {
                            // The visitor holds a reference to the output's upstream set and does
                            // not copy it, so that set must not change while targets are checked.
                            targetVisitor = new TargetUpstreamNodeVisitor(outputVisitor.upstreamNodes);
                        }
                        else {
                            targetVisitor.clear();
                        }
                        
                        MappingGraphNode targetNode = graph.getNode(semanticInstance);
                        // check whether any node upstream of the target is also upstream of the output
                        graph.bfsVisit(targetVisitor, targetNode, false);
                    
                        // A target counts as connected when any node reached from it is also
                        // upstream of the output, meaning the two flows share a node.
                        if (!targetVisitor.containOutputStreamNode) {
                            // Once false, samePipeline stays false, so this target and every later
                            // target are reported without being searched again. The result
                            // therefore depends on instance order.
                            samePipeline = false;
                        }
                    }
                    
                    if (samePipeline) {
                        // good, then mapplet is in a good structure
                        continue;
                    }
                    

                    /**
                     * the target instance is not on the same pipeline as the mapplet output
                     */

                    Diagnostic diagnostic = new Diagnostic();
                    diagnostic.setRootObject(mapplet);
                    diagnostic.addFailureObject(semanticInstance, Collections.singletonList(Mapping.Properties.INSTANCES));
                    diagnostic.setConstraintId(TARGET_INDEPENDENT_PIPELINE_CONSTRAINT);
                    
                    String message = MessageFormat.format(
                    	MappletMsg.getText(MappletMsg.TARGET_INDEPENDENT_PIPELINE), ValidationUtils.getName(instance));
                    
                    diagnostic.addErrorMessage(message);
                    returnDiagnostics.add(diagnostic);
                }
            }
        }
    }
    
    /**
     * Targets are instances the semantic layer flags as targets, excluding the mapplet output,
     * which also counts as a target there.
     */
    private static boolean isTarget(SemanticInstance semanticInstance) {
        return semanticInstance.isTarget() && !MappletUtils.isMappletOutputTx(semanticInstance.getTransformation());
    }

    /**
     * Graph visitor that records whether the search reaches a mapplet input transformation.
     */
    private static class InputVisitor implements Graph.GraphNodeVisitor {
        
        private boolean inputVisited;

        public InputVisitor() {
            clear();
        }

        @Override
        public Graph.VisitCondition acceptNode(Node graphNode) {
            
            MappingGraphNode node = (MappingGraphNode) graphNode;
            AbstractTransformation transformation = node.getInstance().getTransformation();
            // The metaclass is compared by identity, so subclasses of the mapplet input do not
            // match.
            if (ValidationUtils.getMetaClass(transformation) == MappletInputTx.ICLASS) {
                inputVisited = true;
                return Graph.VisitCondition.STOP;
            }
            
            return Graph.VisitCondition.CONTINUE;
        }
        
        public void clear() {
            inputVisited = false;
        }
    }
    
    /**
     * Collects every node the search reaches from rootNode, apart from rootNode itself.
     */
    private static class OuputUpstreamNodeVisitor implements Graph.GraphNodeVisitor {
        
        private MappingGraphNode rootNode;
        private Set<MappingGraphNode> upstreamNodes;

        public OuputUpstreamNodeVisitor() {
            upstreamNodes = new HashSet<MappingGraphNode>();
            clear();
        }

        @Override
        public Graph.VisitCondition acceptNode(Node graphNode) {
            
            MappingGraphNode node = (MappingGraphNode) graphNode;

            // every visited node except the root is upstream of the root
            if (node != rootNode && !upstreamNodes.contains(node)) {
                upstreamNodes.add(node);
            }
            
            return Graph.VisitCondition.CONTINUE;
        }
        
        /**
         * Clearing sets rootNode to null, so the caller must set it again before the next search,
         * or the root will land in upstreamNodes.
         */
        public void clear() {
            rootNode = null;
            if (upstreamNodes != null) {
                upstreamNodes.clear();
            }
        }
    }
    
    /**
     * Records whether the search from a target reaches any node that is upstream of the mapplet
     * output.
     */
    private static class TargetUpstreamNodeVisitor implements Graph.GraphNodeVisitor {
        
        private Set<MappingGraphNode> outputUpstreamNodes;

        private boolean containOutputStreamNode;

        public TargetUpstreamNodeVisitor(Set<MappingGraphNode> outputUpstreamNodes) {
            this.outputUpstreamNodes = outputUpstreamNodes;
            clear();
        }

        @Override
        public Graph.VisitCondition acceptNode(Node graphNode) {
            
            // stop when there is any node of target upstream case that is the intersection
            // of output upstream
            if (outputUpstreamNodes.contains(graphNode)) {
                containOutputStreamNode = true;
                // we stop the visit from the target immediately
                return Graph.VisitCondition.STOP;
            }   
            
            return Graph.VisitCondition.CONTINUE;
        }
        
        public void clear() {
            containOutputStreamNode = false;
        }
    }
    
    private static final String INPUT_OR_OUTPUT_REQUIRED_CONSTRAINT = "INPUT_OR_OUTPUT_REQUIRED_CONSTRAINT";
    private static final String TARGET_NOT_CONNECTED_TO_INPUT_CONSTRAINT = "TARGET_NOT_CONNECTED_TO_INPUT_CONSTRAINT";
    private static final String TARGET_INDEPENDENT_PIPELINE_CONSTRAINT = "TARGET_INDEPENDENT_PIPELINE_CONSTRAINT";
}

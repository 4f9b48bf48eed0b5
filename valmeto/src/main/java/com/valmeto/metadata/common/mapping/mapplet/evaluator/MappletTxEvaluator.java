package com.valmeto.metadata.common.mapping.mapplet.evaluator;

import com.valmeto.imf.validation.Diagnostic;
import com.valmeto.imf.validation.Evaluator;
import com.valmeto.imf.validation.ObjectValidator;
import com.valmeto.imf.validation.UnresolvableEvaluatorException;
import com.valmeto.imf.validation.ValidationUtils;
import com.valmeto.metadata.common.mapping.Instance;
import com.valmeto.metadata.common.mapping.Mapping;
import com.valmeto.metadata.common.mapping.TransformationFieldPort;
import com.valmeto.metadata.common.mapping.mapplet.MappletTx;
import com.valmeto.metadata.common.transformation.AbstractTransformation;
import com.valmeto.metadata.common.transformation.TransformationDataInterface;

import java.text.MessageFormat;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Implements validation constraints for mapplet transformation
 */
public class MappletTxEvaluator implements Evaluator {
    
    /**
     * This is an implementation of an evaluator for {@code MappletTx}. It uses Java implementation of
     * constraints. 
     */
    
    public MappletTxEvaluator() {
    }
    
    /**
     * Checks the first instance that uses this mapplet tx: its ports, then recursively the mapplet
     * it refers to. A tx outside any mapping yields only the not-in-mapping error.
     */
    @Override
    public void evaluateConstraints(
            Object targetObject, List<Diagnostic> returnDiagnostics, ObjectValidator validationServiceProvider)
            throws UnresolvableEvaluatorException {
        
        // Evaluate super constraints of this object
        validationServiceProvider.evaluateSuperObject(MappletTx.ICLASS, targetObject, returnDiagnostics);
        
        MappletTx mappletTx = (MappletTx)targetObject;
        Mapping mapping = (Mapping)ValidationUtils.getContainer(mappletTx);
        
        if (mapping != null) {
            // validate against the first instance in the mapping referring to this mapplet tx
            Instance mappletInstance = MappletUtils.getMappletInstance(mapping, mappletTx);
            if (mappletInstance == null) {
                return;
            }

            validatePorts(mappletInstance, returnDiagnostics);
            
            validateMapplet(mappletInstance ,validationServiceProvider, returnDiagnostics);
        }
        else {
            // this is an error, every mapplet tx should be in some mapping
            
            Diagnostic diagnostic = new Diagnostic();
            diagnostic.setRootObject(mappletTx);
            diagnostic.addFailureObject(mappletTx, Collections.singletonList(Mapping.Properties.TRANSFORMATIONS));
            diagnostic.setConstraintId(MAPPLET_TX_NOT_IN_MAPPING_CONSTRAINT);

            String errorMessage = MessageFormat.format(
                MappletMsg.getText(MappletMsg.MAPPLET_TX_NOT_IN_MAPPING),
                    ValidationUtils.getName(mappletTx));
            
            diagnostic.addErrorMessage(errorMessage);
            returnDiagnostics.add(diagnostic);       
        }
    }

    /**
     * Reports each group that has fields but no port on the instance, using the input or output
     * constraint depending on the group's direction.
     */
    private void validatePorts(Instance mappletInstance, List<Diagnostic> returnDiagnostics) {

        AbstractTransformation transformation = mappletInstance.getTransformation();
        if (!transformation.hasTxInterfaces()) {
            return;
        }
        
        List<TransformationDataInterface> txInterfaces = transformation.getTxInterfaces();
        int interfaceCount = txInterfaces.size();
        // Holds the groups that have at least one port on the instance; the set is sized to the
        // number of groups.
        Set<TransformationDataInterface> interfaceSet = new HashSet<TransformationDataInterface>(interfaceCount);
        
        // collect the groups that have at least one port on the instance
        if (mappletInstance.hasPorts()) {
            List<TransformationFieldPort> ports = mappletInstance.getPorts();
            for (int i = 0; i < ports.size(); i++) {
                TransformationFieldPort port = ports.get(i);
                TransformationDataInterface txInterface = 
                        MappletUtils.getDataInterface(port.getTransformationField());
                
                // to determine whether the group has outgoing, just add the group to the existing set;
                // once the size of set has reached then group count, we then know all groups contain out.
                interfaceSet.add(txInterface);
                // all groups are connected
                if (interfaceSet.size() == interfaceCount) {
                    // Returns early once every group has a port, for example 3 distinct groups
                    // among the ports of a transformation with 3 groups. This assumes every port's
                    // group belongs to txInterfaces.
                    return;
                }
            }
        }
        
        // check the rest of groups
        for (int i = 0; i < txInterfaces.size(); i++) {
            TransformationDataInterface txInterface = txInterfaces.get(i);
            
            // if the group does not have any fields, ignore it
            if (!txInterface.hasTxFields()) {
                // Groups with no fields are never reported, since they have nothing to connect.
                continue;
            }
            
            if (interfaceSet.contains(txInterface)) {
                continue;
            }

            /**
             * input group and output group should report the different errors and constraint IDs
             */
    
            // Prepare diagnostic and report error to the client  

            String constraintId = txInterface.isInput() ? INPUT_GROUP_NOT_CONNECTED : OUTPUT_GROUP_NOT_CONNECTED;
            String errorMessage = txInterface.isInput() ? 
                    MappletMsg.getText(MappletMsg.INPUT_GROUP_NOT_CONNECTED) : 
                    MappletMsg.getText(MappletMsg.OUTPUT_GROUP_NOT_CONNECTED);
    
            Diagnostic diagnostic = new Diagnostic();
            diagnostic.setRootObject(ValidationUtils.getContainer(mappletInstance));
            
            diagnostic.addFailureObject(mappletInstance, Collections.singletonList(Instance.Properties.PORTS));
            diagnostic.setConstraintId(constraintId);
            
            String message = 
            		MessageFormat.format(errorMessage, ValidationUtils.getName(txInterface), 
            				ValidationUtils.getName(mappletInstance));
            
            diagnostic.addErrorMessage(message);
            returnDiagnostics.add(diagnostic);
        }
    }
    
    private void validateMapplet(Instance mappletInstance, ObjectValidator validationServiceProvider, List<Diagnostic> returnDiagnostics)
            throws UnresolvableEvaluatorException {

        // resolve the mapplet through the mapplet transformation of the instance
        Mapping mapplet = ((MappletTx)mappletInstance.getTransformation()).getMapplet(); 

        Mapping mapping = (Mapping)ValidationUtils.getContainer(mappletInstance);
        
        /** recursive check if mapplet is valid or not */
        boolean isValid = validationServiceProvider.evaluateObject(mapplet, returnDiagnostics);
        
        /* Constraint: INVALID_MAPPLET_CONSTRAINT */
        if (!isValid) {
            // The mapplet is not valid, then we report an error to the target mapping
            Diagnostic diagnostic = new Diagnostic();
            diagnostic.setRootObject(mapping);
            diagnostic.addFailureObject(mappletInstance, Collections.singletonList(Mapping.Properties.INSTANCES));
            diagnostic.setConstraintId(INVALID_MAPPLET_CONSTRAINT);

            String errorMessage = MessageFormat.format(
                    MappletMsg.getText(MappletMsg.INVALID_MAPPLET),
                        ValidationUtils.getName(mappletInstance),
                        ValidationUtils.getName(mapplet));
            diagnostic.addErrorMessage(errorMessage);
            returnDiagnostics.add(diagnostic);
        }
    }
    
    private static final String INPUT_GROUP_NOT_CONNECTED = "INPUT_GROUP_NOT_CONNECTED_CONSTRAINT";
    private static final String OUTPUT_GROUP_NOT_CONNECTED = "OUTPUT_GROUP_NOT_CONNECTED_CONSTRAINT";
    private static final String INVALID_MAPPLET_CONSTRAINT = "INVALID_MAPPLET_CONSTRAINT";
    private static final String MAPPLET_TX_NOT_IN_MAPPING_CONSTRAINT = "MAPPLET_TX_NOT_IN_MAPPING_CONSTRAINT";
}

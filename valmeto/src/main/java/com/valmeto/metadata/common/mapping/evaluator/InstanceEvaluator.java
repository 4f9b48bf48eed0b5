/*
 * Validates one transformation instance of a mapping and adds any problems to the caller's
 * diagnostic list. It runs the inherited Instance constraints, adapts the instance to its
 * SemanticInstance and validates that instance's transformation. For anything other than a
 * mapplet, it then checks that the links of every leaf port agree in both directions. It also
 * checks that the transformation has an input field and an output field, unless the semantic flags
 * imply them. Each failure becomes a Diagnostic with a constraint id and a localized message, and
 * a failure does not end the evaluation, so one call can add several diagnostics.
 */
package com.valmeto.metadata.common.mapping.evaluator;

import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.validation.Diagnostic;
import com.valmeto.imf.validation.Evaluator;
import com.valmeto.imf.validation.ObjectValidator;
import com.valmeto.imf.validation.UnresolvableEvaluatorException;
import com.valmeto.imf.validation.ValidationUtils;
import com.valmeto.metadata.common.core.evaluator.AdapterUtilsHelper;
import com.valmeto.metadata.common.mapping.Instance;
import com.valmeto.metadata.common.mapping.Port;
import com.valmeto.metadata.common.mapping.semantic.graph.SemanticInstance;
import com.valmeto.metadata.common.transformation.AbstractTransformation;
import com.valmeto.metadata.common.transformation.TransformationDataInterface;
import com.valmeto.metadata.common.transformation.TransformationField;

import java.util.ArrayList;
import java.util.List;

public class InstanceEvaluator implements Evaluator {
    /**
     * Constraint ids attached to the diagnostics. The mapplet variants are used when the semantic
     * instance is mapplet-specific, and INVALID_PORT covers every port-link mismatch.
     */
    private static final String AT_LEAST_ONE_INPUT_PORT_CONSTRAINT = "AT_LEAST_ONE_INPUT_PORT";
    private static final String AT_LEAST_ONE_OUTPUT_PORT_CONSTRAINT = "AT_LEAST_ONE_OUTPUT_PORT";
    private static final String MAPPLET_AT_LEAST_ONE_INPUT_PORT_CONSTRAINT = "MAPPLET_AT_LEAST_ONE_INPUT_PORT";
    private static final String MAPPLET_AT_LEAST_ONE_OUTPUT_PORT_CONSTRAINT = "MAPPLET_AT_LEAST_ONE_OUTPUT_PORT";
    private static final String INVALID_PORT_CONSTRAINT = "INVALID_PORT";

    @Override
    public void evaluateConstraints(Object targetObject, List<Diagnostic> returnDiagnostics, ObjectValidator validationServiceProvider) throws UnresolvableEvaluatorException {
        Instance targetInstance = (Instance) targetObject;

        // first do the inherited constraints
        validationServiceProvider.evaluateSuperObject(Instance.ICLASS, targetInstance, returnDiagnostics);

        // The semantic view supplies the transformation, the ports and the flags that decide which
        // checks apply; a null adapter result would make the next line throw.
        SemanticInstance semanticInstance = AdapterUtilsHelper.getAdapter(targetInstance, SemanticInstance.class);

        AbstractTransformation transformation = semanticInstance.getTransformation();

        // validate the transformation itself
        validationServiceProvider.evaluateObject(transformation, returnDiagnostics);

        // Mapplet instances skip the field checks and port checks; only the inherited checks and
        // the transformation checks apply to them.
        if (!semanticInstance.isMapplet()) {
            // check whether the transformation has input and output fields
            boolean hasInputField = false;
            boolean hasOutputField = false;
            // A transformation without interfaces leaves both flags false, so both errors below
            // are raised unless the semantic flags imply an input and an output.
            if (transformation.hasTxInterfaces()) {
                List<TransformationDataInterface> groups = transformation.getTxInterfaces();
                int groupCount = groups.size();
                // The scan runs only until both an input field and an output field have been seen.
                // For example, with group A holding an input field and group B an output field, A
                // sets the input flag, B sets the output flag, and the inner and outer breaks end
                // both loops. A single field that is both input and output ends the scan at once.
                for (int i = 0; i < groupCount; i++) {
                    TransformationDataInterface group = groups.get(i);
                    List<TransformationField> fields = group.getTxFields();
                    int fieldCount = fields.size();
                    for (int j = 0; j < fieldCount; j++) {
                        TransformationField field = fields.get(j);
                        if (field.isInput()) {
                            hasInputField = true;
                        }
                        if (field.isOutput()) {
                            hasOutputField = true;
                        }
                        if (hasInputField && hasOutputField) {
                            break;
                        }
                    }

                    if (hasInputField && hasOutputField) {
                        break;
                    }
                }
            }

            // every port must be linked consistently
            validatePorts(semanticInstance, semanticInstance.getPorts(), returnDiagnostics);

            // no inputFields and no implied input -> error
            if (!hasInputField && !semanticInstance.actsAsSource() && !semanticInstance.isInput()) {
                // An instance without input fields passes only if it acts as a source or is an
                // input. Otherwise this error is recorded against the instance, with TX_FIELDS as
                // the failing property.
                Diagnostic diagnostic = new Diagnostic();
                diagnostic.setRootObject(targetInstance);

                List<IProperty> failProps = new ArrayList<IProperty>();

                IProperty failedProperty = TransformationDataInterface.Properties.TX_FIELDS;
                failProps.add(failedProperty);
                diagnostic.addFailureObject(targetInstance, failProps);
                String constraintId;
                String messageValue;
                // Mapplet-specific instances get a message without the instance name; all other
                // instances are named in the message.
                if (semanticInstance.isMappletSpecific()) {
                    constraintId = MAPPLET_AT_LEAST_ONE_INPUT_PORT_CONSTRAINT;
                    messageValue = MappingMsg.getText(MappingMsg.MAPPLET_AT_LEAST_ONE_INPUT_PORT);
                } else {
                    constraintId = AT_LEAST_ONE_INPUT_PORT_CONSTRAINT;
                    messageValue = MappingMsg.getText(MappingMsg.AT_LEAST_ONE_INPUT_PORT, ValidationUtils.getName(targetInstance));
                }
                diagnostic.setConstraintId(constraintId);
                diagnostic.addErrorMessage(messageValue);
                returnDiagnostics.add(diagnostic);
            }

            // no outputFields and no implied output -> error
            if (!hasOutputField && !semanticInstance.isTarget() && !semanticInstance.isOutput()) {
                // Mirror of the input check: an instance without output fields passes only if it
                // is a target or an output.
                Diagnostic diagnostic = new Diagnostic();
                diagnostic.setRootObject(targetInstance);

                List<IProperty> failProps = new ArrayList<IProperty>();

                IProperty failedProperty = TransformationDataInterface.Properties.TX_FIELDS;
                failProps.add(failedProperty);
                diagnostic.addFailureObject(targetInstance, failProps);
                String constraintId;
                String messageValue;
                if (semanticInstance.isMappletSpecific()) {
                    constraintId = MAPPLET_AT_LEAST_ONE_OUTPUT_PORT_CONSTRAINT;
                    messageValue = MappingMsg.getText(MappingMsg.MAPPLET_AT_LEAST_ONE_OUTPUT_PORT);
                } else {
                    constraintId = AT_LEAST_ONE_OUTPUT_PORT_CONSTRAINT;
                    messageValue = MappingMsg.getText(MappingMsg.AT_LEAST_ONE_OUTPUT_PORT, ValidationUtils.getName(targetInstance));
                }
                diagnostic.setConstraintId(constraintId);
                diagnostic.addErrorMessage(messageValue);
                returnDiagnostics.add(diagnostic);
            }
        }
    }

    /**
     * Walks the port tree recursively. Ports with children act only as containers, so their
     * children are checked instead. Each leaf port must have a from-port or at least one to-port.
     * Its from-port must list it among its to-ports, and each of its to-ports must name it as
     * their from-port. Returns false if any leaf anywhere in the subtree fails. One leaf can add
     * up to two diagnostics, one from the from-side check and one from the to-side check.
     */
    private <T extends Port> boolean validatePorts(SemanticInstance semanticInstance, List<T> ports, List<Diagnostic> returnDiagnostics) {
        boolean valid = true;
        for (Port port : ports) {
            if (port.hasChildren()) {
                if (!validatePorts(semanticInstance, port.getChildren(), returnDiagnostics)) {
                    valid = false;
                }
            } else {
                Port fromPort = port.getFromPort();
                List<Port> toPorts = port.getToPorts();
                // A leaf with no links at all is invalid. The toPorts list is expected to be
                // non-null here, since size() is called on it.
                if (fromPort == null && toPorts.size() == 0) {
                    valid = false;
                    Diagnostic diagnostic = new Diagnostic();
                    // Port diagnostics are rooted at the semantic instance rather than at the
                    // Instance. The message names both the adaptee and the port's typed element.
                    diagnostic.setRootObject(semanticInstance);

                    List<IProperty> failProps = new ArrayList<IProperty>();

                    IProperty failedProperty = Instance.Properties.PORTS;
                    failProps.add(failedProperty);
                    diagnostic.addFailureObject(semanticInstance, failProps);
                    String constraintId = INVALID_PORT_CONSTRAINT;
                    String messageValue = MappingMsg.getText(MappingMsg.INVALID_PORT, ValidationUtils.getName(semanticInstance.getAdaptee()), ValidationUtils.getName(port.getTypedElement()));
                    diagnostic.setConstraintId(constraintId);
                    diagnostic.addErrorMessage(messageValue);
                    returnDiagnostics.add(diagnostic);
                } else if (fromPort != null) {
                    // Back-link check: for example, a port P whose from-port F has the to-ports
                    // [Q] yields one INVALID_PORT diagnostic.
                    if (!fromPort.getToPorts().contains(port)) {
                        valid = false;
                        Diagnostic diagnostic = new Diagnostic();
                        diagnostic.setRootObject(semanticInstance);

                        List<IProperty> failProps = new ArrayList<IProperty>();

                        IProperty failedProperty = Instance.Properties.PORTS;
                        failProps.add(failedProperty);
                        diagnostic.addFailureObject(semanticInstance, failProps);
                        String constraintId = INVALID_PORT_CONSTRAINT;
                        String messageValue = MappingMsg.getText(MappingMsg.INVALID_PORT, ValidationUtils.getName(semanticInstance.getAdaptee()), ValidationUtils.getName(port.getTypedElement()));
                        diagnostic.setConstraintId(constraintId);
                        diagnostic.addErrorMessage(messageValue);
                        returnDiagnostics.add(diagnostic);
                    }
                }

                // Each to-port must point back to this port by identity. The first mismatch adds
                // one diagnostic and stops the loop, so a port with several bad to-ports still
                // yields only one diagnostic from this check.
                for (Port toPort : toPorts) {
                    if (toPort.getFromPort() != port) {
                        valid = false;
                        Diagnostic diagnostic = new Diagnostic();
                        diagnostic.setRootObject(semanticInstance);

                        List<IProperty> failProps = new ArrayList<IProperty>();

                        IProperty failedProperty = Instance.Properties.PORTS;
                        failProps.add(failedProperty);
                        diagnostic.addFailureObject(semanticInstance, failProps);
                        String constraintId = INVALID_PORT_CONSTRAINT;
                        String messageValue = MappingMsg.getText(MappingMsg.INVALID_PORT, ValidationUtils.getName(semanticInstance.getAdaptee()), ValidationUtils.getName(port.getTypedElement()));
                        diagnostic.setConstraintId(constraintId);
                        diagnostic.addErrorMessage(messageValue);
                        returnDiagnostics.add(diagnostic);
                        break;
                    }
                }
            }
        }

        return valid;
    }

}

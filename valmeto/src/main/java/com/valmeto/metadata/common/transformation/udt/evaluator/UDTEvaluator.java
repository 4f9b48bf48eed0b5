/*
 * Validates an unstructured data transformation and appends one Diagnostic per broken rule to the
 * caller's list, never throwing for a rule failure. The entry method runs the inherited checks
 * first. It then sorts the transformation's data interfaces into one input group, one default
 * output group and other output groups, walking each relational hierarchy from its root as it
 * goes. Next it checks the fields of the input group and the default output group, and finally the
 * service name setting. The hierarchy walk fills a shared list that the entry method reads
 * afterwards to find output groups that belong to no hierarchy.
 */
package com.valmeto.metadata.common.transformation.udt.evaluator;

import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.validation.Diagnostic;
import com.valmeto.imf.validation.Evaluator;
import com.valmeto.imf.validation.ObjectValidator;
import com.valmeto.imf.validation.UnresolvableEvaluatorException;
import com.valmeto.imf.validation.ValidationUtils;
import com.valmeto.metadata.common.transformation.udt.ExposeStatusType;
import com.valmeto.metadata.common.transformation.udt.InputType;
import com.valmeto.metadata.common.transformation.udt.OutputType;
import com.valmeto.metadata.common.transformation.udt.PortType;
import com.valmeto.metadata.common.transformation.udt.UdtDataInterface;
import com.valmeto.metadata.common.transformation.udt.UdtField;
import com.valmeto.metadata.common.transformation.udt.UnstructuredDataTx;
import com.valmeto.metadata.seed.platform.Platform;

import java.util.ArrayList;
import java.util.List;

/**
 * Stateless evaluator: every check works only on its arguments and the transformation, and each
 * failure becomes a Diagnostic with the transformation as root and failure object, a constraint id
 * from the constants below, and a message from UdtMsg that names the transformation and sometimes
 * a field or group.
 */
public final class UDTEvaluator implements Evaluator {
    /**
     * Constraint ids stored on each Diagnostic so callers can tell which rule failed; each value
     * equals its constant's name, so renaming a value changes the id that callers see.
     */
    private static final String AT_lEAST_TWO_GROUPS_CONSTRAINT = "AT_lEAST_TWO_GROUPS_CONSTRAINT";
    private static final String ONE_INPUT_GROUP_ONE_OUTPUT_GROUP_CONSTRAINT = "ONE_INPUT_GROUP_ONE_OUTPUT_GROUP_CONSTRAINT";
    private static final String NO_SERVICENAME_FIELD_CONSTRAINT = "NO_SERVICENAME_FIELD_CONSTRAINT";
    private static final String ONLY_INPUT_FIELDS_IN_INPUT_GROUP_CONSTRAINT = "ONLY_INPUT_FIELDS_IN_INPUT_GROUP_CONSTRAINT";
    private static final String AT_LEAST_ONE_INPUT_FIELD_CONSTRAINT = "AT_LEAST_ONE_INPUT_FIELD_CONSTRAINT";
    private static final String ONLY_ONE_INPUT_FIELD_CONSTRAINT = "ONLY_ONE_INPUT_FIELD_CONSTRAINT";
    private static final String ONLY_TWO_INPUT_FIELD_CONSTRAINT = "ONLY_TWO_INPUT_FIELD_CONSTRAINT";
    private static final String ONLY_OUTPUT_FIELDS_IN_OUTPUT_GROUP_CONSTRAINT = "ONLY_OUTPUT_FIELDS_IN_OUTPUT_GROUP_CONSTRAINT";
    private static final String DYNAMIC_SERVICE_NAME_PORT_REQUIRED_CONSTRAINT = "DYNAMIC_SERVICE_NAME_PORT_REQUIRED_CONSTRAINT";
    private static final String OUT_FILE_NAME_PORT_REQUIRED_CONSTRAINT = "OUT_FILE_NAME_PORT_REQUIRED_CONSTRAINT";
    private static final String STATUS_CODE_STATUS_MESSAGE_PORT_REQUIRED_CONSTRAINT = "STATUS_CODE_STATUS_MESSAGE_PORT_REQUIRED_CONSTRAINT";
    private static final String HIERARCHY_OUT_PRIMARY_KEY_NAME_CONSTRAINT = "HIERARCHY_OUT_PRIMARY_KEY_NAME_CONSTRAINT";
    private static final String HIERARCHY_OUT_FOREIGN_KEY_NAME_CONSTRAINT = "HIERARCHY_OUT_FOREIGN_KEY_NAME_CONSTRAINT";
    private static final String HIERARCHY_ROOT_PRIMARY_KEY_CONSTRAINT = "HIERARCHY_ROOT_PRIMARY_KEY_CONSTRAINT";
    private static final String HIERARCHY_OUT_PRIMARY_FOREIGN_KEY_CONSTRAINT = "HIERARCHY_OUT_PRIMARY_FOREIGN_KEY_CONSTRAINT";
    private static final String GROUP_NOT_PART_OF_ANY_HIERARCHY_CONSTRAINT = "GROUP_NOT_PART_OF_ANY_HIERARCHY_CONSTRAINT";
    private static final String DEFAULT_GROUP_PRESENT_IN_HIERARCHY_CONSTRAINT = "DEFAULT_GROUP_PRESENT_IN_HIERARCHY_CONSTRAINT";
    private static final String STATUS_PORTS_WITHOUT_EXPOSE_STATUS_CONSTRAINT = "STATUS_PORTS_WITHOUT_EXPOSE_STATUS_CONSTRAINT";
    /**
     * The four data type ids are shared by the input, output and hierarchy field checks, so one id
     * can come from several places in this class.
     */
    private static final String FIELD_STRING_DATATYPE_CONSTRAINT = "FIELD_STRING_DATATYPE_CONSTRAINT";
    private static final String FIELD_STRING_OR_BINARY_DATATYPE_CONSTRAINT = "FIELD_STRING_OR_BINARY_DATATYPE_CONSTRAINT";
    private static final String FIELD_INTEGER_DATATYPE_CONSTRAINT = "FIELD_INTEGER_DATATYPE_CONSTRAINT";
    private static final String FIELD_DECIMAL_CONSTRAINT = "FIELD_DECIMAL_CONSTRAINT";

    /**
     * Entry point called by the validation framework with the object to check, which is cast to
     * UnstructuredDataTx with no type test. Diagnostics are only appended, so anything the caller
     * already put in returnDiagnostics stays in place. The service name check at the end runs no
     * matter which group checks failed, so one call can report group, field and service problems
     * together.
     */
    @Override
    @SuppressWarnings({"squid:S1192", "OptionalGetWithoutIsPresent" })
    public void evaluateConstraints(final Object targetObject,
                                    final List< Diagnostic > returnDiagnostics,
                                    final ObjectValidator validationServiceProvider)
        throws UnresolvableEvaluatorException{
        // Shared with the hierarchy walk, which appends every group it visits. The walk runs
        // inside the grouping loop below, so the list is complete before the membership check
        // reads it. A group reached from two roots is appended twice; the membership test is
        // unaffected.
        final List<UdtDataInterface> rhGroups = new ArrayList<>();
        //Get UDT Object Reference
        final UnstructuredDataTx udtTx = (UnstructuredDataTx)targetObject;

        //Evaluate inherited constraints
        validationServiceProvider.evaluateSuperObject(UnstructuredDataTx.ICLASS, udtTx, returnDiagnostics);

        // Check CI has at least two Data Interfaces
        if (udtTx.hasUdtInterfaces()){
            // Fewer than two interfaces stops all further group and field checks and gives only
            // this one diagnostic. A transformation with no interfaces at all takes the outer else
            // branch instead.
            final List <UdtDataInterface> udtDIs = udtTx.getUdtInterfaces();
            if (udtDIs.size() < 2){
                final Diagnostic diagnostic = new Diagnostic();
                diagnostic.setRootObject(udtTx);
                final List< IProperty > failProps = new ArrayList< IProperty>();
                final IProperty failedProperty = UnstructuredDataTx.Properties.UDT_INTERFACES;
                failProps.add(failedProperty);
                diagnostic.addFailureObject(udtTx, failProps);
                diagnostic.setConstraintId(AT_lEAST_TWO_GROUPS_CONSTRAINT);
                final String message = UdtMsg.getText(UdtMsg.AT_lEAST_TWO_GROUPS, ValidationUtils.getName(udtTx));
                diagnostic.addErrorMessage(message);
                returnDiagnostics.add(diagnostic);
            } else {
                // Only one input group and one default output group are kept. If several groups
                // qualify, the last one in list order wins and the earlier ones are not checked.
                UdtDataInterface inputGroup = null;
                UdtDataInterface defaultOutputGroup = null;
                final List<UdtDataInterface> outputGroups = new ArrayList<>();

                // Groups flagged as both input and output, or as neither, fall through every
                // branch and get no checks at all.
                for (final UdtDataInterface udtDI : udtDIs){
                    if (udtDI.isInput() && ! udtDI.isOutput()){
                        //Input Group
                        inputGroup = udtDI;
                    } else if (udtDI.isOutput() && ! udtDI.isInput()){
                        //Output Groups
                        if (udtDI.isDefaultGroup()){
                            // Default Group
                            defaultOutputGroup = udtDI;
                        } else {
                            // Every non-default output group is collected here, whether or not it
                            // is a root, so children reached through a hierarchy are also checked
                            // for membership below.
                            outputGroups.add(udtDI);
                            // Relational Output Group
                            if (udtDI.isIsHierarchyRoot()){
                                // Validate the relational hierarchy starting at this root
                                validateOutputRelationalHierarchy(udtTx, udtDI, null, rhGroups, returnDiagnostics);
                            }
                        }
                    }
                }

                // Checks that every non-default group belongs to a relational hierarchy
                for (final UdtDataInterface udtDI : outputGroups){
                    // The rule is list membership in rhGroups, so a group reached through any root
                    // passes. The check covers every non-default output group collected in
                    // outputGroups.
                    if (! udtDI.isDefaultGroup() && (! rhGroups.contains(udtDI))){
                        // One diagnostic for each orphan group. For example, output groups A
                        // (root, child B) and C (not a root, not a child) yield a single error
                        // naming C.
                        final Diagnostic diagnostic = new Diagnostic();
                        diagnostic.setRootObject(udtTx);
                        final List< IProperty > failProps = new ArrayList< IProperty>();
                        final IProperty failedProperty = UnstructuredDataTx.Properties.UDT_INTERFACES;
                        failProps.add(failedProperty);
                        diagnostic.addFailureObject(udtTx, failProps);
                        diagnostic.setConstraintId(GROUP_NOT_PART_OF_ANY_HIERARCHY_CONSTRAINT);
                        final String message = UdtMsg.getText(UdtMsg.GROUP_NOT_PART_OF_ANY_HIERARCHY, ValidationUtils.getName(udtTx), udtDI.getName());
                        diagnostic.addErrorMessage(message);
                        returnDiagnostics.add(diagnostic);
                    }
                }

                // One input group and one default output group are required
                if (inputGroup == null || defaultOutputGroup == null){
                    final Diagnostic diagnostic = new Diagnostic();
                    diagnostic.setRootObject(udtTx);
                    final List< IProperty > failProps = new ArrayList< IProperty>();
                    final IProperty failedProperty = UnstructuredDataTx.Properties.UDT_INTERFACES;
                    failProps.add(failedProperty);
                    diagnostic.addFailureObject(udtTx, failProps);
                    diagnostic.setConstraintId(ONE_INPUT_GROUP_ONE_OUTPUT_GROUP_CONSTRAINT);
                    final String message = UdtMsg.getText(UdtMsg.ONE_INPUT_GROUP_ONE_OUTPUT_GROUP, ValidationUtils.getName(udtTx));
                    diagnostic.addErrorMessage(message);
                    returnDiagnostics.add(diagnostic);
                } else {
                    // Only these two groups have their fields checked here. The fields of
                    // hierarchy groups are checked only during the hierarchy walk.
                    validateInputFields(udtTx, inputGroup, returnDiagnostics, validationServiceProvider);
                    validateOutputFields(udtTx, defaultOutputGroup, returnDiagnostics, validationServiceProvider);
                }
            }
        } else {
            // One input group and one output group are required
            final Diagnostic diagnostic = new Diagnostic();
            // Same constraint id and message as the missing input or default output group case
            // above, so callers cannot tell the two apart by id.
            diagnostic.setRootObject(udtTx);
            final List< IProperty > failProps = new ArrayList< IProperty>();
            final IProperty failedProperty = UnstructuredDataTx.Properties.UDT_INTERFACES;
            failProps.add(failedProperty);
            diagnostic.addFailureObject(udtTx, failProps);
            diagnostic.setConstraintId(ONE_INPUT_GROUP_ONE_OUTPUT_GROUP_CONSTRAINT);
            final String message = UdtMsg.getText(UdtMsg.ONE_INPUT_GROUP_ONE_OUTPUT_GROUP, ValidationUtils.getName(udtTx));
            diagnostic.addErrorMessage(message);
            returnDiagnostics.add(diagnostic);
        }


        // A static service name is required unless the service name is dynamic
        final boolean isDynamicService = udtTx.isDynamicServiceName();
        final String serviceName = udtTx.getServiceName();

        // Only null and the empty string fail; a name made of blanks passes.
        if ((false == isDynamicService) && (serviceName==null || serviceName.equals(""))) {
            final Diagnostic diagnostic = new Diagnostic();
            diagnostic.setRootObject(udtTx);
            final List< IProperty > failProps = new ArrayList< IProperty>();
            final IProperty failedProperty = UnstructuredDataTx.Properties.SERVICE_NAME;
            failProps.add(failedProperty);
            diagnostic.addFailureObject(udtTx, failProps);
            diagnostic.setConstraintId(NO_SERVICENAME_FIELD_CONSTRAINT);
            final String message = UdtMsg.getText(UdtMsg.NO_SERVICENAME_FIELD, ValidationUtils.getName(udtTx));
            diagnostic.addErrorMessage(message);
            returnDiagnostics.add(diagnostic);
        }
    }

    /**
     * Checks each input field's data type and direction and counts its port kinds, then applies
     * rules on the input fields that depend on the transformation's dynamic service name setting
     * and on its input and output types. If the group reports no data elements, none of these
     * checks run and no diagnostic is added, not even the at-least-one-field error.
     */
    @SuppressWarnings("squid:S1192")
    private void validateInputFields(final UnstructuredDataTx udtTx,
                                     final UdtDataInterface inputGroup,
                                     final List< Diagnostic > returnDiagnostics,
                                     final ObjectValidator validationServiceProvider ){

        // Counts default ports and output file ports, but not service name ports. For example, one
        // default port, one output file port and one service name port give a count of 2.
        int inputFieldCount = 0;
        boolean dynamicServieNamePortFound = false;
        boolean outputFileNamePortFound = false;

        if (inputGroup.hasDataElements()){
            final List<UdtField> inputFields = inputGroup.getUdtFields();
            for (final UdtField inputField : inputFields){
                // Check Data type
                validateInputFieldDataType(inputField, udtTx, returnDiagnostics);

                // A field flagged as output gets this diagnostic and is then left out of the port
                // counts, so it can also cause the count errors below. The failing property is the
                // field's INPUT property, but the failure object is the transformation.
                if (inputField.isOutput()){
                    final Diagnostic diagnostic = new Diagnostic();
                    diagnostic.setRootObject(udtTx);
                    final List< IProperty > failProps = new ArrayList< IProperty>();
                    final IProperty failedProperty = UdtField.Properties.INPUT;
                    failProps.add(failedProperty);
                    diagnostic.addFailureObject(udtTx, failProps);
                    diagnostic.setConstraintId(ONLY_INPUT_FIELDS_IN_INPUT_GROUP_CONSTRAINT);
                    final String message = UdtMsg.getText(UdtMsg.ONLY_INPUT_FIELDS_IN_INPUT_GROUP, ValidationUtils.getName(udtTx));
                    diagnostic.addErrorMessage(message);
                    returnDiagnostics.add(diagnostic);
                } else {
                    // Port types other than the three listed, such as passthrough, are neither
                    // counted nor flagged here.
                    if (inputField.getPortType() == PortType.defaultType){
                        inputFieldCount++;
                    } else if (inputField.getPortType() == PortType.serviceName) {
                    	dynamicServieNamePortFound = true;
                    } else if (inputField.getPortType() == PortType.outputFile) {
                    	outputFileNamePortFound = true;
                    	// An output file port counts as an input field as well as setting the
                    	// flag, which is why file output needs two fields below.
                    	inputFieldCount++;
                    }
                }
            }

            // At least one input field is required
            if (inputFieldCount < 1){
                final Diagnostic diagnostic = new Diagnostic();
                diagnostic.setRootObject(udtTx);
                final List< IProperty > failProps = new ArrayList< IProperty>();
                final IProperty failedProperty = UnstructuredDataTx.Properties.UDT_INTERFACES;
                failProps.add(failedProperty);
                diagnostic.addFailureObject(udtTx, failProps);
                diagnostic.setConstraintId(AT_LEAST_ONE_INPUT_FIELD_CONSTRAINT);
                final String message = UdtMsg.getText(UdtMsg.AT_LEAST_ONE_INPUT_FIELD, ValidationUtils.getName(udtTx));
                diagnostic.addErrorMessage(message);
                returnDiagnostics.add(diagnostic);
            }

            // A dynamic service name needs a service name port
            if (udtTx.isDynamicServiceName() && !dynamicServieNamePortFound){
                final Diagnostic diagnostic = new Diagnostic();
                diagnostic.setRootObject(udtTx);
                final List< IProperty > failProps = new ArrayList< IProperty>();
                final IProperty failedProperty = UnstructuredDataTx.Properties.UDT_INTERFACES;
                failProps.add(failedProperty);
                diagnostic.addFailureObject(udtTx, failProps);
                diagnostic.setConstraintId(DYNAMIC_SERVICE_NAME_PORT_REQUIRED_CONSTRAINT);
                final String message = UdtMsg.getText(UdtMsg.DYNAMIC_SERVICE_NAME_PORT_REQUIRED, ValidationUtils.getName(udtTx));
                diagnostic.addErrorMessage(message);
                returnDiagnostics.add(diagnostic);
            }

            // File output needs an output file name port
            if (udtTx.getOutputType() == OutputType.file && !outputFileNamePortFound) {
            	final Diagnostic diagnostic = new Diagnostic();
            	diagnostic.setRootObject(udtTx);
            	final List< IProperty > failProps = new ArrayList< IProperty>();
            	final IProperty failedProperty = UnstructuredDataTx.Properties.UDT_INTERFACES;
            	failProps.add(failedProperty);
            	diagnostic.addFailureObject(udtTx, failProps);
            	diagnostic.setConstraintId(OUT_FILE_NAME_PORT_REQUIRED_CONSTRAINT);
            	final String message = UdtMsg.getText(UdtMsg.OUT_FILE_NAME_PORT_REQUIRED, ValidationUtils.getName(udtTx));
            	diagnostic.addErrorMessage(message);
            	returnDiagnostics.add(diagnostic);
            }

            // Expected input field count depends on the input and output types

            if (udtTx.getInputType() == InputType.buffer && udtTx.getOutputType() == OutputType.buffer){
                if (inputFieldCount != 1){
                    final Diagnostic diagnostic = new Diagnostic();
                    diagnostic.setRootObject(udtTx);
                    final List< IProperty > failProps = new ArrayList< IProperty>();
                    final IProperty failedProperty = UnstructuredDataTx.Properties.UDT_INTERFACES;
                    failProps.add(failedProperty);
                    diagnostic.addFailureObject(udtTx, failProps);
                    diagnostic.setConstraintId(ONLY_ONE_INPUT_FIELD_CONSTRAINT);
                    final String message = UdtMsg.getText(UdtMsg.ONLY_ONE_INPUT_FIELD, ValidationUtils.getName(udtTx));
                    diagnostic.addErrorMessage(message);
                    returnDiagnostics.add(diagnostic);
                }
            } else if (udtTx.getInputType() == InputType.buffer && udtTx.getOutputType() == OutputType.file){
                if (inputFieldCount != 2){
                    final Diagnostic diagnostic = new Diagnostic();
                    diagnostic.setRootObject(udtTx);
                    final List< IProperty > failProps = new ArrayList< IProperty>();
                    final IProperty failedProperty = UnstructuredDataTx.Properties.UDT_INTERFACES;
                    failProps.add(failedProperty);
                    diagnostic.addFailureObject(udtTx, failProps);
                    diagnostic.setConstraintId(ONLY_TWO_INPUT_FIELD_CONSTRAINT);
                    final String message = UdtMsg.getText(UdtMsg.ONLY_TWO_INPUT_FIELD, ValidationUtils.getName(udtTx));
                    diagnostic.addErrorMessage(message);
                    returnDiagnostics.add(diagnostic);
                }
            } else if (udtTx.getInputType() == InputType.file && udtTx.getOutputType() == OutputType.buffer){
                if (inputFieldCount != 1){
                    final Diagnostic diagnostic = new Diagnostic();
                    diagnostic.setRootObject(udtTx);
                    final List< IProperty > failProps = new ArrayList< IProperty>();
                    final IProperty failedProperty = UnstructuredDataTx.Properties.UDT_INTERFACES;
                    failProps.add(failedProperty);
                    diagnostic.addFailureObject(udtTx, failProps);
                    diagnostic.setConstraintId(ONLY_ONE_INPUT_FIELD_CONSTRAINT);
                    final String message = UdtMsg.getText(UdtMsg.ONLY_ONE_INPUT_FIELD, ValidationUtils.getName(udtTx));
                    diagnostic.addErrorMessage(message);
                    returnDiagnostics.add(diagnostic);
                }
            } else if (udtTx.getInputType() == InputType.file && udtTx.getOutputType() == OutputType.file){
                if (inputFieldCount != 2){
                    final Diagnostic diagnostic = new Diagnostic();
                    diagnostic.setRootObject(udtTx);
                    final List< IProperty > failProps = new ArrayList< IProperty>();
                    final IProperty failedProperty = UnstructuredDataTx.Properties.UDT_INTERFACES;
                    failProps.add(failedProperty);
                    diagnostic.addFailureObject(udtTx, failProps);
                    diagnostic.setConstraintId(ONLY_TWO_INPUT_FIELD_CONSTRAINT);
                    final String message = UdtMsg.getText(UdtMsg.ONLY_TWO_INPUT_FIELD, ValidationUtils.getName(udtTx));
                    diagnostic.addErrorMessage(message);
                    returnDiagnostics.add(diagnostic);
                }
            }
        }
    }

    /**
     * Checks each field of the default output group for data type and direction, and records
     * whether status message and status code ports are present. Those two flags must then agree
     * with the transformation's expose status setting. As with input, an output group that reports
     * no data elements gets no checks.
     */
    @SuppressWarnings("squid:S1192")
    private void validateOutputFields(final UnstructuredDataTx udtTx,
                                      final UdtDataInterface outputGroup,
                                      final List< Diagnostic > returnDiagnostics,
                                      final ObjectValidator validationServiceProvider ){

        boolean statusMessagePortFound = false;
        boolean statusCodePortFound = false;



        if (outputGroup.hasDataElements()){
            final List<UdtField> outputFields = outputGroup.getUdtFields();
            for (final UdtField outputField : outputFields){

                // Check Data type
                validateOutputFieldDataType(outputField, udtTx, returnDiagnostics);

                // An input-flagged field is reported and then left out of the status port flags,
                // so a status port wrongly flagged as input also counts as missing below.
                if (outputField.isInput()){
                    final Diagnostic diagnostic = new Diagnostic();
                    diagnostic.setRootObject(udtTx);
                    final List< IProperty > failProps = new ArrayList< IProperty>();
                    final IProperty failedProperty = UdtField.Properties.OUTPUT;
                    failProps.add(failedProperty);
                    diagnostic.addFailureObject(udtTx, failProps);
                    diagnostic.setConstraintId(ONLY_OUTPUT_FIELDS_IN_OUTPUT_GROUP_CONSTRAINT);
                    final String message = UdtMsg.getText(UdtMsg.ONLY_OUTPUT_FIELDS_IN_OUTPUT_GROUP, ValidationUtils.getName(udtTx));
                    diagnostic.addErrorMessage(message);
                    returnDiagnostics.add(diagnostic);
                } else {
                    if (outputField.getPortType() == PortType.statusMessage){
                        statusMessagePortFound = true;
                    } else if (outputField.getPortType() == PortType.statusCode) {
                        statusCodePortFound = true;
                    }
                }
            }

            // Status ports must match the expose status setting

            if (udtTx.getExposeStatus() != ExposeStatusType.none) {
                // One diagnostic covers a missing message port, a missing code port or both.
                if (!statusMessagePortFound || !statusCodePortFound){
                    final Diagnostic diagnostic = new Diagnostic();
                    diagnostic.setRootObject(udtTx);
                    final List< IProperty > failProps = new ArrayList< IProperty>();
                    final IProperty failedProperty = UnstructuredDataTx.Properties.UDT_INTERFACES;
                    failProps.add(failedProperty);
                    diagnostic.addFailureObject(udtTx, failProps);
                    diagnostic.setConstraintId(STATUS_CODE_STATUS_MESSAGE_PORT_REQUIRED_CONSTRAINT);
                    final String message = UdtMsg.getText(UdtMsg.STATUS_CODE_STATUS_MESSAGE_PORT_REQUIRED, ValidationUtils.getName(udtTx));
                    diagnostic.addErrorMessage(message);
                    returnDiagnostics.add(diagnostic);
                }
            } else {
                if (statusMessagePortFound || statusCodePortFound){
                    final Diagnostic diagnostic = new Diagnostic();
                    diagnostic.setRootObject(udtTx);
                    final List< IProperty > failProps = new ArrayList< IProperty>();
                    final IProperty failedProperty = UnstructuredDataTx.Properties.UDT_INTERFACES;
                    failProps.add(failedProperty);
                    diagnostic.addFailureObject(udtTx, failProps);
                    diagnostic.setConstraintId(STATUS_PORTS_WITHOUT_EXPOSE_STATUS_CONSTRAINT);
                    final String message = UdtMsg.getText(UdtMsg.STATUS_PORTS_WITHOUT_EXPOSE_STATUS, ValidationUtils.getName(udtTx));
                    diagnostic.addErrorMessage(message);
                    returnDiagnostics.add(diagnostic);
                }
            }
        }
    }

    /**
     * Depth-first, parent-first walk of a relational hierarchy. It checks the current group's
     * fields against its parent, then recurses into each child with the current group as the
     * parent. A null or empty child list ends that branch. The recursion has no visited set, so
     * the depth grows with the hierarchy.
     */
    private void validateOutputRelationalHierarchy(final UnstructuredDataTx udtTx,
                                                   final UdtDataInterface udtDI,
                                                   final UdtDataInterface parentDI,
                                                   final List<UdtDataInterface> rhGroups,
                                                   final List< Diagnostic > returnDiagnostics){

        // Must run before descending, because it records this group in rhGroups and validates its
        // keys against parentDI before any child is visited.
        validateRelationalHierarchyFields(udtTx, udtDI, parentDI, rhGroups, returnDiagnostics);

        final List<UdtDataInterface> udtRHDIChildren = udtDI.getHierarchyChildren();

        if (udtRHDIChildren == null || udtRHDIChildren.size() == 0) {
            return;
        } else {
            for (int i = 0; i < udtRHDIChildren.size(); i++) {
                final UdtDataInterface udtChildDI = udtRHDIChildren.get(i);
                validateOutputRelationalHierarchy(udtTx, udtChildDI, udtDI, rhGroups, returnDiagnostics);
            }
        }

    }

    /**
     * Checks one hierarchy group: that it is not the default group, that no field is decimal, and
     * that key fields exist and follow the naming convention. It also records the group in
     * rhGroups. A root needs a primary key. Any other group needs both a primary key and a foreign
     * key, named after the group and the parent group respectively.
     */
    @SuppressWarnings("squid:S1192")
    private void validateRelationalHierarchyFields(final UnstructuredDataTx udtTx,
                                                   final UdtDataInterface udtDI,
                                                   final UdtDataInterface parentDI,
                                                   final List<UdtDataInterface> rhGroups,
                                                   final List< Diagnostic > returnDiagnostics){

        boolean primaryKeyFound = false;
        boolean foreignKeyFound = false;
        String fieldName = null;
        final String groupName = udtDI.getName();
        // For group "Order" the suffix is "_Order", so a primary key named "id_Order" passes and
        // "OrderId" fails.
        final String pkName_suffix = "_"+groupName;
        String fkName_suffix = null;

        // The default group must not be part of a hierarchy
        if (udtDI.isDefaultGroup()){
            final Diagnostic diagnostic = new Diagnostic();
            diagnostic.setRootObject(udtTx);
            final List< IProperty > failProps = new ArrayList< IProperty>();
            final IProperty failedProperty = UnstructuredDataTx.Properties.UDT_INTERFACES;
            failProps.add(failedProperty);
            diagnostic.addFailureObject(udtTx, failProps);
            diagnostic.setConstraintId(DEFAULT_GROUP_PRESENT_IN_HIERARCHY_CONSTRAINT);
            final String message = UdtMsg.getText(UdtMsg.DEFAULT_GROUP_PRESENT_IN_HIERARCHY, ValidationUtils.getName(udtTx), udtDI.getName());
            diagnostic.addErrorMessage(message);
            returnDiagnostics.add(diagnostic);
        }

        // Added even when the default group check fails, so such a group never also triggers the
        // not-part-of-any-hierarchy error.
        rhGroups.add(udtDI);

        if(parentDI!=null) {
        	// Stays null for a root, which skips the foreign key name check. For a child of
        	// "Customer", a foreign key must end with "_Customer".
        	fkName_suffix = "_"+parentDI.getName();
        }

        // A null or empty field list finds no keys, so only the key presence checks at the end can
        // fail.
        final List<UdtField> udtFields = udtDI.getUdtFields();
        // Relation Hierarchy group or any child group must contains primary and foreign keys
        if (udtFields != null && udtFields.size() > 0)
        {
            for (int i = 0; i < udtFields.size(); i++)
            {
                final UdtField udtField = udtFields.get(i);
                // Check Data type != decimal
                if (udtField.getPortType() != PortType.passthrough)
                {
                    // This is the only data type check hierarchy groups receive, because their
                    // fields never go through validateOutputFields.
                    if (udtField.getType() == Platform.decimalDT) {
                        final Diagnostic diagnostic = new Diagnostic();
                        diagnostic.setRootObject(udtTx);
                        final List< IProperty > failProps = new ArrayList< IProperty>();
                        final IProperty failedProperty = UnstructuredDataTx.Properties.UDT_INTERFACES;
                        failProps.add(failedProperty);
                        diagnostic.addFailureObject(udtTx, failProps);
                        diagnostic.setConstraintId(FIELD_DECIMAL_CONSTRAINT);
                        final String message = UdtMsg.getText(UdtMsg.FIELD_DECIMAL, ValidationUtils.getName(udtTx), udtField.getName());
                        diagnostic.addErrorMessage(message);
                        returnDiagnostics.add(diagnostic);
                    }
                }

                // The else-if means a field flagged as both primary and foreign key counts only as
                // a primary key. Each badly named key field gives its own diagnostic.
                if (udtField.isPrimaryKey())
                {
                    primaryKeyFound = true;
                    fieldName = udtField.getName();
                    // Primary key name must end with "_" + group name
                    if (!fieldName.endsWith(pkName_suffix)){
                        final Diagnostic diagnostic = new Diagnostic();
                        diagnostic.setRootObject(udtTx);
                        final List< IProperty > failProps = new ArrayList< IProperty>();
                        final IProperty failedProperty = UnstructuredDataTx.Properties.UDT_INTERFACES;
                        failProps.add(failedProperty);
                        diagnostic.addFailureObject(udtTx, failProps);
                        diagnostic.setConstraintId(HIERARCHY_OUT_PRIMARY_KEY_NAME_CONSTRAINT);
                        final String message = UdtMsg.getText(UdtMsg.HIERARCHY_OUT_PRIMARY_KEY_NAME, ValidationUtils.getName(udtTx));
                        diagnostic.addErrorMessage(message);
                        returnDiagnostics.add(diagnostic);
                    }
                } else if (udtField.isForeignKey()) {
                    foreignKeyFound = true;
                    fieldName = udtField.getName();
                    // Foreign key name must end with "_" + parent group name
                    if (fkName_suffix != null && !fieldName.endsWith(fkName_suffix)){
                        final Diagnostic diagnostic = new Diagnostic();
                        diagnostic.setRootObject(udtTx);
                        final List< IProperty > failProps = new ArrayList< IProperty>();
                        final IProperty failedProperty = UnstructuredDataTx.Properties.UDT_INTERFACES;
                        failProps.add(failedProperty);
                        diagnostic.addFailureObject(udtTx, failProps);
                        diagnostic.setConstraintId(HIERARCHY_OUT_FOREIGN_KEY_NAME_CONSTRAINT);
                        final String message = UdtMsg.getText(UdtMsg.HIERARCHY_OUT_FOREIGN_KEY_NAME, ValidationUtils.getName(udtTx));
                        diagnostic.addErrorMessage(message);
                        returnDiagnostics.add(diagnostic);
                    }
                }

            }
        }


        // Presence is checked once for the whole group after the field loop, so several primary
        // keys pass as long as at least one exists.
        if (udtDI.isIsHierarchyRoot() && (! primaryKeyFound)) {
            final Diagnostic diagnostic = new Diagnostic();
            diagnostic.setRootObject(udtTx);
            final List< IProperty > failProps = new ArrayList< IProperty>();
            final IProperty failedProperty = UnstructuredDataTx.Properties.UDT_INTERFACES;
            failProps.add(failedProperty);
            diagnostic.addFailureObject(udtTx, failProps);
            diagnostic.setConstraintId(HIERARCHY_ROOT_PRIMARY_KEY_CONSTRAINT);
            final String message = UdtMsg.getText(UdtMsg.HIERARCHY_ROOT_PRIMARY_KEY, ValidationUtils.getName(udtTx));
            diagnostic.addErrorMessage(message);
            returnDiagnostics.add(diagnostic);
        } else if (!udtDI.isIsHierarchyRoot() && (! primaryKeyFound || ! foreignKeyFound)) {
            final Diagnostic diagnostic = new Diagnostic();
            diagnostic.setRootObject(udtTx);
            final List< IProperty > failProps = new ArrayList< IProperty>();
            final IProperty failedProperty = UnstructuredDataTx.Properties.UDT_INTERFACES;
            failProps.add(failedProperty);
            diagnostic.addFailureObject(udtTx, failProps);
            diagnostic.setConstraintId(HIERARCHY_OUT_PRIMARY_FOREIGN_KEY_CONSTRAINT);
            final String message = UdtMsg.getText(UdtMsg.HIERARCHY_OUT_PRIMARY_FOREIGN_KEY, ValidationUtils.getName(udtTx));
            diagnostic.addErrorMessage(message);
            returnDiagnostics.add(diagnostic);
        }

    }

    /**
     * Checks one input field's data type. The decimal check always runs for non-passthrough ports.
     * After that at most one of the port-specific branches applies, chosen by input type and port
     * type in the order written, and types are compared by identity with the Platform constants.
     */
    @SuppressWarnings("squid:S1192")
    private void validateInputFieldDataType(final UdtField udtField,
                                            final UnstructuredDataTx udtTx,
                                            final List<Diagnostic> returnDiagnostics) {
        // Decimal is not allowed on non-passthrough ports
        if (udtField.getPortType() != PortType.passthrough)
        {
            if (udtField.getType() == Platform.decimalDT) {
                final Diagnostic diagnostic = new Diagnostic();
                diagnostic.setRootObject(udtTx);
                final List< IProperty > failProps = new ArrayList< IProperty>();
                final IProperty failedProperty = UnstructuredDataTx.Properties.UDT_INTERFACES;
                failProps.add(failedProperty);
                diagnostic.addFailureObject(udtTx, failProps);
                diagnostic.setConstraintId(FIELD_DECIMAL_CONSTRAINT);
                final String message = UdtMsg.getText(UdtMsg.FIELD_DECIMAL, ValidationUtils.getName(udtTx), udtField.getName());
                diagnostic.addErrorMessage(message);
                returnDiagnostics.add(diagnostic);
            }
        }

        // Buffer input: default port must be string, binary or text
        if (udtTx.getInputType() == InputType.buffer && udtField.getPortType() == PortType.defaultType )
        {
            // Buffer input accepts string, binary or text on the default port. A decimal default
            // port therefore gets two diagnostics: FIELD_DECIMAL above and this one.
            if (udtField.getType() != Platform.stringDT && udtField.getType() != Platform.binaryDT && udtField.getType() != Platform.textDT ) {
                final Diagnostic diagnostic = new Diagnostic();
                diagnostic.setRootObject(udtTx);
                final List< IProperty > failProps = new ArrayList< IProperty>();
                final IProperty failedProperty = UnstructuredDataTx.Properties.UDT_INTERFACES;
                failProps.add(failedProperty);
                diagnostic.addFailureObject(udtTx, failProps);
                diagnostic.setConstraintId(FIELD_STRING_OR_BINARY_DATATYPE_CONSTRAINT);
                final String message = UdtMsg.getText(UdtMsg.FIELD_STRING_OR_BINARY_DATATYPE, ValidationUtils.getName(udtTx), udtField.getName());
                diagnostic.addErrorMessage(message);
                returnDiagnostics.add(diagnostic);
            }
        }
        // File input: default port must be string
        else if (udtTx.getInputType() == InputType.file && udtField.getPortType() == PortType.defaultType )
        {
            // File input is stricter and accepts only string on the default port. For example, a
            // binary default port passes with buffer input but fails here.
            if (udtField.getType() != Platform.stringDT ) {
                final Diagnostic diagnostic = new Diagnostic();
                diagnostic.setRootObject(udtTx);
                final List< IProperty > failProps = new ArrayList< IProperty>();
                final IProperty failedProperty = UnstructuredDataTx.Properties.UDT_INTERFACES;
                failProps.add(failedProperty);
                diagnostic.addFailureObject(udtTx, failProps);
                diagnostic.setConstraintId(FIELD_STRING_DATATYPE_CONSTRAINT);
                final String message = UdtMsg.getText(UdtMsg.FIELD_STRING_DATATYPE, ValidationUtils.getName(udtTx), udtField.getName());
                diagnostic.addErrorMessage(message);
                returnDiagnostics.add(diagnostic);
            }
        }
        // Service name and file name ports must be string
        else if ((udtField.getPortType() == PortType.serviceName || udtField.getPortType() == PortType.additionalInputFile || udtField.getPortType() == PortType.outputFile) 
        	&& udtField.getType() != Platform.stringDT) {
        		final Diagnostic diagnostic = new Diagnostic();
        		diagnostic.setRootObject(udtTx);
        		final List< IProperty > failProps = new ArrayList< IProperty>();
        		final IProperty failedProperty = UnstructuredDataTx.Properties.UDT_INTERFACES;
        		failProps.add(failedProperty);
        		diagnostic.addFailureObject(udtTx, failProps);
        		diagnostic.setConstraintId(FIELD_STRING_DATATYPE_CONSTRAINT);
        		final String message = UdtMsg.getText(UdtMsg.FIELD_STRING_DATATYPE, ValidationUtils.getName(udtTx), udtField.getName());
        		diagnostic.addErrorMessage(message);
        		returnDiagnostics.add(diagnostic);
           } 
        
        // Additional input buffer must be string, binary or text
        else if (udtField.getPortType() == PortType.additionalInputBuffer)
        {
            if (udtField.getType() != Platform.stringDT && udtField.getType() != Platform.binaryDT && udtField.getType() != Platform.textDT ) {
                final Diagnostic diagnostic = new Diagnostic();
                diagnostic.setRootObject(udtTx);
                final List< IProperty > failProps = new ArrayList< IProperty>();
                final IProperty failedProperty = UnstructuredDataTx.Properties.UDT_INTERFACES;
                failProps.add(failedProperty);
                diagnostic.addFailureObject(udtTx, failProps);
                diagnostic.setConstraintId(FIELD_STRING_OR_BINARY_DATATYPE_CONSTRAINT);
                final String message = UdtMsg.getText(UdtMsg.FIELD_STRING_OR_BINARY_DATATYPE, ValidationUtils.getName(udtTx), udtField.getName());
                diagnostic.addErrorMessage(message);
                returnDiagnostics.add(diagnostic);
            }
        }
    }

    /**
     * Output counterpart of validateInputFieldDataType: the decimal check, then one port-specific
     * branch chosen by output type and port type. Only fields of the default output group reach
     * it.
     */
    @SuppressWarnings("squid:S1192")
    private void validateOutputFieldDataType(final UdtField udtField,
                                             final UnstructuredDataTx udtTx,
                                             final List<Diagnostic> returnDiagnostics) {
        // Decimal is not allowed on non-passthrough ports
        if (udtField.getPortType() != PortType.passthrough)
        {
            if (udtField.getType() == Platform.decimalDT) {
                final Diagnostic diagnostic = new Diagnostic();
                diagnostic.setRootObject(udtTx);
                final List< IProperty > failProps = new ArrayList< IProperty>();
                final IProperty failedProperty = UnstructuredDataTx.Properties.UDT_INTERFACES;
                failProps.add(failedProperty);
                diagnostic.addFailureObject(udtTx, failProps);
                diagnostic.setConstraintId(FIELD_DECIMAL_CONSTRAINT);
                final String message = UdtMsg.getText(UdtMsg.FIELD_DECIMAL, ValidationUtils.getName(udtTx), udtField.getName());
                diagnostic.addErrorMessage(message);
                returnDiagnostics.add(diagnostic);
            }
        }
        // Buffer output: default port must be string, binary or text
        if (udtTx.getOutputType() == OutputType.buffer && udtField.getPortType() == PortType.defaultType )
        {
            if (udtField.getType() != Platform.stringDT && udtField.getType() != Platform.binaryDT && udtField.getType() != Platform.textDT ) {
                final Diagnostic diagnostic = new Diagnostic();
                diagnostic.setRootObject(udtTx);
                final List< IProperty > failProps = new ArrayList< IProperty>();
                final IProperty failedProperty = UnstructuredDataTx.Properties.UDT_INTERFACES;
                failProps.add(failedProperty);
                diagnostic.addFailureObject(udtTx, failProps);
                diagnostic.setConstraintId(FIELD_STRING_OR_BINARY_DATATYPE_CONSTRAINT);
                final String message = UdtMsg.getText(UdtMsg.FIELD_STRING_OR_BINARY_DATATYPE, ValidationUtils.getName(udtTx), udtField.getName());
                diagnostic.addErrorMessage(message);
                returnDiagnostics.add(diagnostic);
            }
        }
        // File output: default port must be string or binary
        else if (udtTx.getOutputType() == OutputType.file && udtField.getPortType() == PortType.defaultType )
        {
            // Unlike buffer output, file output does not accept text on the default port. For
            // example, a text default port passes with buffer output but fails here with
            // FIELD_STRING_OR_BINARY_DATATYPE.
            if (udtField.getType() != Platform.stringDT && udtField.getType() != Platform.binaryDT) {
                final Diagnostic diagnostic = new Diagnostic();
                diagnostic.setRootObject(udtTx);
                final List< IProperty > failProps = new ArrayList< IProperty>();
                final IProperty failedProperty = UnstructuredDataTx.Properties.UDT_INTERFACES;
                failProps.add(failedProperty);
                diagnostic.addFailureObject(udtTx, failProps);
                diagnostic.setConstraintId(FIELD_STRING_OR_BINARY_DATATYPE_CONSTRAINT);
                final String message = UdtMsg.getText(UdtMsg.FIELD_STRING_OR_BINARY_DATATYPE, ValidationUtils.getName(udtTx), udtField.getName());
                diagnostic.addErrorMessage(message);
                returnDiagnostics.add(diagnostic);
            }
        }
        // Status message port must be string
        else if (udtField.getPortType() == PortType.statusMessage)
        {
            // Status message ports must be string, whatever the output type is.
            if (udtField.getType() != Platform.stringDT) {
                final Diagnostic diagnostic = new Diagnostic();
                diagnostic.setRootObject(udtTx);
                final List< IProperty > failProps = new ArrayList< IProperty>();
                final IProperty failedProperty = UnstructuredDataTx.Properties.UDT_INTERFACES;
                failProps.add(failedProperty);
                diagnostic.addFailureObject(udtTx, failProps);
                diagnostic.setConstraintId(FIELD_STRING_DATATYPE_CONSTRAINT);
                final String message = UdtMsg.getText(UdtMsg.FIELD_STRING_DATATYPE, ValidationUtils.getName(udtTx), udtField.getName());
                diagnostic.addErrorMessage(message);
                returnDiagnostics.add(diagnostic);
            }
        }
        // Additional output buffer must be string, binary or text
        else if (udtField.getPortType() == PortType.additionalOutputBuffer)
        {
            // The additional output buffer port accepts the same three types as a buffer default
            // port.
            if (udtField.getType() != Platform.stringDT && udtField.getType() != Platform.binaryDT && udtField.getType() != Platform.textDT ) {
                final Diagnostic diagnostic = new Diagnostic();
                diagnostic.setRootObject(udtTx);
                final List< IProperty > failProps = new ArrayList< IProperty>();
                final IProperty failedProperty = UnstructuredDataTx.Properties.UDT_INTERFACES;
                failProps.add(failedProperty);
                diagnostic.addFailureObject(udtTx, failProps);
                diagnostic.setConstraintId(FIELD_STRING_OR_BINARY_DATATYPE_CONSTRAINT);
                final String message = UdtMsg.getText(UdtMsg.FIELD_STRING_OR_BINARY_DATATYPE, ValidationUtils.getName(udtTx), udtField.getName());
                diagnostic.addErrorMessage(message);
                returnDiagnostics.add(diagnostic);
            }
        }
        // Status code port must be integer
        else if ( udtField.getPortType() == PortType.statusCode)
        {
            // The status code is the only port type here that must be integer, and it has its own
            // constraint id.
            if (udtField.getType() != Platform.integerDT) {
                final Diagnostic diagnostic = new Diagnostic();
                diagnostic.setRootObject(udtTx);
                final List< IProperty > failProps = new ArrayList< IProperty>();
                final IProperty failedProperty = UnstructuredDataTx.Properties.UDT_INTERFACES;
                failProps.add(failedProperty);
                diagnostic.addFailureObject(udtTx, failProps);
                diagnostic.setConstraintId(FIELD_INTEGER_DATATYPE_CONSTRAINT);
                final String message = UdtMsg.getText(UdtMsg.FIELD_INTEGER_DATATYPE, ValidationUtils.getName(udtTx), udtField.getName());
                diagnostic.addErrorMessage(message);
                returnDiagnostics.add(diagnostic);
            }
        }


    }

}

/*
 * Checks that a rule characteristic's containing mapping is shaped like a rule, and adds one
 * Diagnostic to the caller's list for each broken constraint. Each instance is sorted by its
 * transformation kind. Mapplet input and output instances are remembered, nested mapplet instances
 * must themselves carry a rule characteristic, and every other instance must not be a source, a
 * target or active. After the loop, the remembered input and output must each exist, have exactly
 * one interface, and expose only data-type fields. Every diagnostic uses the mapping as its root
 * object and formats a RuleMsg pattern with a mapping or instance name.
 */
package com.valmeto.metadata.common.mapping.rule.evaluator;

import com.valmeto.imf.validation.Diagnostic;
import com.valmeto.imf.validation.Evaluator;
import com.valmeto.imf.validation.ObjectValidator;
import com.valmeto.imf.validation.UnresolvableEvaluatorException;
import com.valmeto.imf.validation.ValidationUtils;
import com.valmeto.metadata.common.core.evaluator.AdapterUtilsHelper;
import com.valmeto.metadata.common.mapping.Instance;
import com.valmeto.metadata.common.mapping.Mapping;
import com.valmeto.metadata.common.mapping.mapplet.MappletInputTx;
import com.valmeto.metadata.common.mapping.mapplet.MappletOutputTx;
import com.valmeto.metadata.common.mapping.mapplet.MappletTx;
import com.valmeto.metadata.common.mapping.mapplet.evaluator.MappletUtils;
import com.valmeto.metadata.common.mapping.rule.RuleCharacteristic;
import com.valmeto.metadata.common.mapping.semantic.graph.SemanticInstance;
import com.valmeto.metadata.common.transformation.AbstractTransformation;
import com.valmeto.metadata.common.transformation.TransformationDataInterface;
import com.valmeto.metadata.common.transformation.TransformationField;
import com.valmeto.metadata.common.typesystem.typelibrary.evaluator.TypeUtils;

import java.text.MessageFormat;
import java.util.Collections;
import java.util.List;

public class RuleCharacteristicEvaluator implements Evaluator {

	/**
	 * Constraint ids attached to each diagnostic so that callers can tell the failures apart; each
	 * one pairs with the RuleMsg constant of the same stem.
	 */
	private static final String ONE_INPUT_CONSTRAINT = "ONE_INPUT_CONSTRAINT";
	private static final String ONE_INPUT_GROUP_CONSTRAINT = "ONE_INPUT_GROUP_CONSTRAINT";
	private static final String ONE_OUTPUT_CONSTRAINT = "ONE_OUTPUT_CONSTRAINT";
	private static final String ONE_OUTPUT_GROUP_CONSTRAINT = "ONE_OUTPUT_GROUP_CONSTRAINT";
	private static final String ONLY_PRIMITIVE_TYPES_CONSTRAINT = "ONLY_PRIMITIVE_TYPES_CONSTRAINT";
	private static final String NO_MAPPLET_TX_ALLOWED_CONSTRAINT = "NO_MAPPLET_TX_ALLOWED_CONSTRAINT";
	private static final String NO_SOURCE_ALLOWED_CONSTRAINT = "NO_SOURCE_ALLOWED_CONSTRAINT";
	private static final String NO_TARGET_ALLOWED_CONSTRAINT = "NO_TARGET_ALLOWED_CONSTRAINT";
	private static final String NO_ACTIVE_TX_ALLOWED_CONSTRAINT = "NO_ACTIVE_TX_ALLOWED_CONSTRAINT";
	
	public void evaluateConstraints(Object targetObject,
            List<Diagnostic> returnDiagnostics,
            ObjectValidator validationServiceProvider) throws UnresolvableEvaluatorException {
		// Runs the validation registered for RuleCharacteristic.ICLASS on the same object first,
		// so its diagnostics precede the ones added here in the shared list.
		validationServiceProvider.evaluateSuperObject(RuleCharacteristic.ICLASS, targetObject, returnDiagnostics);
		RuleCharacteristic characteristic = (RuleCharacteristic) targetObject;
		// The mapping checked is the container of the characteristic, not the characteristic
		// itself.
		Mapping mapplet = RuleUtils.getMapping(characteristic);
		Instance inputInstance = null;
		Instance outputInstance = null;
		// With no instances, both remembered instances stay null, so the two calls after the loop
		// report a missing input and a missing output.
		if (mapplet.hasInstances()) {
			List<Instance> instances = mapplet.getInstances();
			for (int i = 0; i < instances.size(); i++) {
				Instance instance = instances.get(i);
				AbstractTransformation transformation = instance.getTransformation();
				if (MappletUtils.isMappletInputTx(transformation)) {
					// If several instances are mapplet inputs, each one overwrites the last, so
					// only the last one seen is validated below; the same holds for outputs.
					inputInstance = instance;
				}
				else if (MappletUtils.isMappletOutputTx(transformation)) {
					outputInstance = instance;
				}
				else if (MappletUtils.isMappletTx(transformation)) {
					validateMappletInstance(mapplet, instance, returnDiagnostics);
				}
				else {
					validateOtherTransformationType(mapplet, instance, returnDiagnostics);
				}
			}
		}
		// These run after the loop because the loop has to find the input and output instances
		// first.
		validateInput(mapplet, inputInstance, returnDiagnostics);
		validateOutput(mapplet, outputInstance, returnDiagnostics);
	}

	private void validateInput(Mapping mapplet, Instance inputInstance, List<Diagnostic> returnDiagnostics) {
		// A missing input is reported against the mapping's INSTANCES property, since no input
		// transformation exists to point at.
		if (inputInstance == null) {
			Diagnostic diagnostic = new Diagnostic();
			diagnostic.setRootObject(mapplet);
			diagnostic.addFailureObject(mapplet, Collections.singletonList(Mapping.Properties.INSTANCES));
			diagnostic.setConstraintId(ONE_INPUT_CONSTRAINT);
			// RuleMsg.getText with only an id passes null arguments, so it returns the raw
			// pattern; MessageFormat.format then fills in the mapping name here.
			String message = MessageFormat.format(RuleMsg.getText(RuleMsg.ONE_INPUT), ValidationUtils.getName(mapplet));
			diagnostic.addErrorMessage(message);
			returnDiagnostics.add(diagnostic);
		}
		else {
			AbstractTransformation inputTx = inputInstance.getTransformation();
			// Zero interfaces fail here just as two or more do; exactly one is required before any
			// field check.
			if (inputTx.getTxInterfaces().size() != 1) {
				Diagnostic diagnostic = new Diagnostic();
				diagnostic.setRootObject(mapplet);
				diagnostic.addFailureObject(inputTx, Collections.singletonList(MappletInputTx.Properties.INPUT_INTERFACES));
				diagnostic.setConstraintId(ONE_INPUT_GROUP_CONSTRAINT);
				String message = MessageFormat.format(RuleMsg.getText(RuleMsg.ONE_INPUT_GROUP), ValidationUtils.getName(mapplet));
				diagnostic.addErrorMessage(message);
				returnDiagnostics.add(diagnostic);
			}
			else {
				// The cast assumes the single interface of a mapplet input is a
				// TransformationDataInterface.
				TransformationDataInterface dataInterface = (TransformationDataInterface) inputTx.getTxInterfaces().get(0);
				validatePrimitiveTypes(mapplet, getInstanceDisplayName(inputInstance, dataInterface), dataInterface, returnDiagnostics);
			}
		}
	}

	private void validateOutput(Mapping mapplet, Instance outputInstance, List<Diagnostic> returnDiagnostics) {
		// Mirrors validateInput for the output side, but uses the output constraint ids, the
		// output messages and the OUTPUT_INTERFACES property.
		if (outputInstance == null) {
			Diagnostic diagnostic = new Diagnostic();
			diagnostic.setRootObject(mapplet);
			diagnostic.addFailureObject(mapplet, Collections.singletonList(Mapping.Properties.INSTANCES));
			diagnostic.setConstraintId(ONE_OUTPUT_CONSTRAINT);
			String message = MessageFormat.format(RuleMsg.getText(RuleMsg.ONE_OUTPUT), ValidationUtils.getName(mapplet));
			diagnostic.addErrorMessage(message);
			returnDiagnostics.add(diagnostic);
		}
		else {
			AbstractTransformation outputTx = outputInstance.getTransformation();
			if (outputTx.getTxInterfaces().size() != 1) {
				Diagnostic diagnostic = new Diagnostic();
				diagnostic.setRootObject(mapplet);
				diagnostic.addFailureObject(outputTx, Collections.singletonList(MappletOutputTx.Properties.OUTPUT_INTERFACES));
				diagnostic.setConstraintId(ONE_OUTPUT_GROUP_CONSTRAINT);
				String message = MessageFormat.format(RuleMsg.getText(RuleMsg.ONE_OUTPUT_GROUP), ValidationUtils.getName(mapplet));
				diagnostic.addErrorMessage(message);
				returnDiagnostics.add(diagnostic);
			}
			else {
				TransformationDataInterface dataInterface = (TransformationDataInterface) outputTx.getTxInterfaces().get(0);
				validatePrimitiveTypes(mapplet, getInstanceDisplayName(outputInstance, dataInterface), dataInterface, returnDiagnostics);				
			}
		}
	}
	
	/**
	 * Returns the name of the instance used in diagnostic messages; subclasses may provide a custom display name.
	 */
	protected String getInstanceDisplayName(Instance instance, TransformationDataInterface dataInterface) {
		return ValidationUtils.getName(instance);
	}

	/**
	 * Adds one diagnostic per field whose type is not a data type, and each of them names the same
	 * instance. For example, an interface with three fields, one of them complex, yields one
	 * ONLY_PRIMITIVE_TYPES diagnostic whose failure object is that field's TYPE property. An
	 * interface with no fields adds nothing.
	 */
	private void validatePrimitiveTypes(Mapping mapplet, String instanceName, TransformationDataInterface dataInterface, List<Diagnostic> returnDiagnostics) {
		if (dataInterface.hasTxFields()) {
			List<TransformationField> fields = dataInterface.getTxFields();
			for (int i = 0; i < fields.size(); i++) {
				TransformationField field = fields.get(i);
				if (!TypeUtils.isDataType(field.getType())) {
					Diagnostic diagnostic = new Diagnostic();
					diagnostic.setRootObject(mapplet);
					diagnostic.addFailureObject(field, Collections.singletonList(TransformationField.Properties.TYPE));
					diagnostic.setConstraintId(ONLY_PRIMITIVE_TYPES_CONSTRAINT);
					String message = MessageFormat.format(RuleMsg.getText(RuleMsg.ONLY_PRIMITIVE_TYPES), instanceName);
					diagnostic.addErrorMessage(message);
					returnDiagnostics.add(diagnostic);
				}
			}
		}
	}

	/**
	 * A nested mapplet is accepted only when its own mapping carries a rule characteristic.
	 * Because RuleUtils.getRuleCharacteristic returns null for a null mapping, a mapplet
	 * transformation with no mapplet set is reported too.
	 */
	private void validateMappletInstance(Mapping mapplet, Instance mappletInstance, List<Diagnostic> returnDiagnostics) {
		MappletTx mappletTx = (MappletTx) mappletInstance.getTransformation();
		Mapping mappletInTx = mappletTx.getMapplet();
		if (RuleUtils.getRuleCharacteristic(mappletInTx) == null) {
			Diagnostic diagnostic = new Diagnostic();
			diagnostic.setRootObject(mapplet);
			diagnostic.addFailureObject(mappletTx, Collections.singletonList(MappletTx.Properties.MAPPLET));
			diagnostic.setConstraintId(NO_MAPPLET_TX_ALLOWED_CONSTRAINT);
			String message = MessageFormat.format(RuleMsg.getText(RuleMsg.NO_MAPPLET_TX_ALLOWED), ValidationUtils.getName(mappletInstance));
			diagnostic.addErrorMessage(message);
			returnDiagnostics.add(diagnostic);
		}
	}

	/**
	 * The instance is checked through its SemanticInstance adapter. The checks run in order and
	 * stop at the first match, so an instance that is both a target and active gets only the
	 * NO_TARGET_ALLOWED diagnostic.
	 */
	private void validateOtherTransformationType(Mapping mapplet, Instance instance, List<Diagnostic> returnDiagnostics) {
		SemanticInstance semanticInstance = AdapterUtilsHelper.getAdapter(instance, SemanticInstance.class);
		// Note that the semantic fault and output instances count as targets, while input
		// instances count as inputs.
		if (semanticInstance.isInput()) {
			Diagnostic diagnostic = new Diagnostic();
			diagnostic.setRootObject(mapplet);
			diagnostic.addFailureObject(mapplet, Collections.singletonList(Mapping.Properties.INSTANCES));
			diagnostic.setConstraintId(NO_SOURCE_ALLOWED_CONSTRAINT);
			String message = MessageFormat.format(RuleMsg.getText(RuleMsg.NO_SOURCE_ALLOWED), ValidationUtils.getName(instance));
			diagnostic.addErrorMessage(message);
			returnDiagnostics.add(diagnostic);
		}
		else if (semanticInstance.isTarget()) {
			Diagnostic diagnostic = new Diagnostic();
			diagnostic.setRootObject(mapplet);
			diagnostic.addFailureObject(mapplet, Collections.singletonList(Mapping.Properties.INSTANCES));
			diagnostic.setConstraintId(NO_TARGET_ALLOWED_CONSTRAINT);
			String message = MessageFormat.format(RuleMsg.getText(RuleMsg.NO_TARGET_ALLOWED), ValidationUtils.getName(instance));
			diagnostic.addErrorMessage(message);
			returnDiagnostics.add(diagnostic);
		}
		else if (semanticInstance.isActive()) {
			Diagnostic diagnostic = new Diagnostic();
			diagnostic.setRootObject(mapplet);
			diagnostic.addFailureObject(mapplet, Collections.singletonList(Mapping.Properties.INSTANCES));
			diagnostic.setConstraintId(NO_ACTIVE_TX_ALLOWED_CONSTRAINT);
			String message = MessageFormat.format(RuleMsg.getText(RuleMsg.NO_ACTIVE_TX_ALLOWED), ValidationUtils.getName(instance));
			diagnostic.addErrorMessage(message);
			returnDiagnostics.add(diagnostic);
		}
	}

}

/*
 * Validates a set operation transformation's groups and fields, and appends its findings as
 * diagnostics to the caller's list. It first runs the inherited constraints. It then checks the
 * raw group count for the mode and sorts groups into input-only and output-only ones, checking
 * field direction in each. Next it compares every input group's field count and per-position field
 * metadata with the single output group, and finally recounts groups by direction. Several
 * structural checks return early, so a wrong group count hides the field checks that follow it.
 */
package com.valmeto.metadata.common.transformation.setopstx.evaluator;

import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.validation.Diagnostic;
import com.valmeto.imf.validation.Evaluator;
import com.valmeto.imf.validation.ObjectValidator;
import com.valmeto.imf.validation.UnresolvableEvaluatorException;
import com.valmeto.imf.validation.ValidationUtils;
import com.valmeto.metadata.common.transformation.setops.ExecutionMode;
import com.valmeto.metadata.common.transformation.setops.SetOpsDataInterface;
import com.valmeto.metadata.common.transformation.setops.SetOpsField;
import com.valmeto.metadata.common.transformation.setops.SetOpsTx;

import java.util.ArrayList;
import java.util.List;

/**
 * Evaluator class for SetOp transformation
 * Constraints
 * 1) SetOp transformation should have at least two input groups (exactly one in dedup mode) and one output group
 * 2) Input groups should only have input fields and the output group only output fields
 * 3) All input groups and the output group should have the same field count and field metadata
 */
public final class SetOpsTxEvaluator implements Evaluator {
	/**
	 * Constraint ids stored on diagnostics; each pairs with the SetopstxMsg constant of the same
	 * name, whose text takes the transformation's name as its only argument.
	 */
	private static final String ONLY_ONE_INPUT_GROUP_ONE_OUTPUT_GROUP = "ONLY_ONE_INPUT_GROUP_ONE_OUTPUT_GROUP";
	private static final String ATLEAST_TWO_INPUT_GROUP_ONE_OUTPUT_GROUP = "ATLEAST_TWO_INPUT_GROUP_ONE_OUTPUT_GROUP";
	private static final String ONLY_INPUT_FIELDS_IN_INPUT_GROUP_CONSTRAINT = "ONLY_INPUT_FIELDS_IN_INPUT_GROUP";
	private static final String ONLY_OUTPUT_FIELDS_IN_OUTPUT_GROUP_CONSTRAINT = "ONLY_OUTPUT_FIELDS_IN_OUTPUT_GROUP";
	private static final String SAME_FIELD_METADATA_IN_ALL_GROUPS_CONSTRAINT = "SAME_FIELD_METADATA_IN_ALL_GROUPS";
	private static final String SAME_FIELD_COUNT_IN_ALL_GROUPS_CONSTRAINT = "SAME_FIELD_COUNT_IN_ALL_GROUPS";
	@Override
	public void evaluateConstraints(Object targetObject,
			List<Diagnostic> returnDiagnostics,
			ObjectValidator validationServiceProvider)
	throws UnresolvableEvaluatorException {
		// Only groups that are purely input or purely output are counted; groups flagged both ways
		// or neither way are ignored everywhere below.
		int inputGroupCount = 0, outputGroupCount = 0;
			// Input-only groups in interface order, kept for the field comparison after the loop.
			List<SetOpsDataInterface> inputGrpList = new ArrayList<SetOpsDataInterface>();
			// targetObject must be a SetOpsTx. The inherited SetOpsTx.ICLASS constraints are
			// evaluated into the same list before any check here, and they still run when this
			// method returns early.
			SetOpsTx setopsTx = (SetOpsTx) targetObject;

			//Call super iclass evaluator
			validationServiceProvider.evaluateSuperObject(SetOpsTx.ICLASS,
					targetObject, returnDiagnostics);

			// With no interfaces at all, one diagnostic is raised: the dedup message in dedup
			// mode, otherwise the at-least-two message.
			if (setopsTx.hasSetOpsInterfaces()) {
				// The first size checks count all groups whatever their direction. Dedup needs
				// exactly 2 and other modes at least 3; a union with only 2 groups stops here with
				// one diagnostic.
				List<SetOpsDataInterface> setopsDIs = setopsTx
						.getSetOpsInterfaces();
				// For dedup mode, allow only one input and output group
				if (setopsTx.getSetOpsMode() == ExecutionMode.dedupMode
						&& setopsDIs.size() != 2) {
					// Every diagnostic here uses the transformation as both root and failing
					// object, with the interface list as the failed property.
					Diagnostic diagnostic = new Diagnostic();
					diagnostic.setRootObject(setopsTx);
					List<IProperty> failProps = new ArrayList<IProperty>();
					IProperty failedProperty = SetOpsTx.Properties.SET_OPS_INTERFACES;
					failProps.add(failedProperty);
					diagnostic.addFailureObject(setopsTx, failProps);
					diagnostic
							.setConstraintId(ONLY_ONE_INPUT_GROUP_ONE_OUTPUT_GROUP);
					String message = SetopstxMsg
							.getText(
									SetopstxMsg.ONLY_ONE_INPUT_GROUP_ONE_OUTPUT_GROUP,
									ValidationUtils.getName(setopsTx));
					diagnostic.addErrorMessage(message);
					returnDiagnostics.add(diagnostic);
					// Returning means no group or field checks run for a transformation whose
					// group count is already wrong.
					return;
				}
				// For non-dedup mode, needs atleast two inputs
				else if (setopsTx.getSetOpsMode() != ExecutionMode.dedupMode
						&& setopsDIs.size() < 3) {
					Diagnostic diagnostic = new Diagnostic();
					diagnostic.setRootObject(setopsTx);
					List<IProperty> failProps = new ArrayList<IProperty>();
					IProperty failedProperty = SetOpsTx.Properties.SET_OPS_INTERFACES;
					failProps.add(failedProperty);
					diagnostic.addFailureObject(setopsTx, failProps);
					diagnostic
							.setConstraintId(ATLEAST_TWO_INPUT_GROUP_ONE_OUTPUT_GROUP);
					String message = SetopstxMsg
							.getText(
									SetopstxMsg.ATLEAST_TWO_INPUT_GROUP_ONE_OUTPUT_GROUP,
									ValidationUtils.getName(setopsTx));
					diagnostic.addErrorMessage(message);
					returnDiagnostics.add(diagnostic);
					return;
				}
				// Each variable ends up holding the last matching group seen; if several
				// output-only groups exist, only the last one is compared below.
				SetOpsDataInterface inputGroup = null, outputGroup = null;
				for (SetOpsDataInterface setopsDI : setopsDIs) {
					// A group marked both input and output matches neither branch, so its fields
					// are not checked and it is not counted.
					if (setopsDI.isInput() && !setopsDI.isOutput()) {
						++inputGroupCount;
						inputGroup = setopsDI;
						inputGrpList.add(inputGroup);
						// Field direction problems are reported for each field but do not stop the
						// loop or the later checks.
						validateInputFields(setopsTx, inputGroup,
								returnDiagnostics, validationServiceProvider);
					} else if (setopsDI.isOutput() && !setopsDI.isInput()) {
						++outputGroupCount;
						outputGroup = setopsDI;
						validateOutputFields(setopsTx, outputGroup,
								returnDiagnostics, validationServiceProvider);
					}
				}
				//For dedup mode, only one input and one output is allowed
				if (setopsTx.getSetOpsMode() == ExecutionMode.dedupMode
						&& (inputGroup == null || outputGroup == null)) {
					// No input-only or no output-only group was found; for example, three groups
					// all flagged both ways pass the size check but stop here. Returning here also
					// means outputGroup is non-null in the loop below.
					Diagnostic diagnostic = new Diagnostic();
					diagnostic.setRootObject(setopsTx);
					List<IProperty> failProps = new ArrayList<IProperty>();
					IProperty failedProperty = SetOpsTx.Properties.SET_OPS_INTERFACES;
					failProps.add(failedProperty);
					diagnostic.addFailureObject(setopsTx, failProps);
					diagnostic
							.setConstraintId(ONLY_ONE_INPUT_GROUP_ONE_OUTPUT_GROUP);
					String message = SetopstxMsg
							.getText(
									SetopstxMsg.ONLY_ONE_INPUT_GROUP_ONE_OUTPUT_GROUP,
									ValidationUtils.getName(setopsTx));
					diagnostic.addErrorMessage(message);
					returnDiagnostics.add(diagnostic);
					return;
				}
				//For non-dedup mode, needs atleast two inputs and one output
				else if(setopsTx.getSetOpsMode() != ExecutionMode.dedupMode
						&& (inputGroup == null || outputGroup == null)) {
					// Same condition as the dedup branch above, reported with the other-modes
					// message.
					Diagnostic diagnostic = new Diagnostic();
					diagnostic.setRootObject(setopsTx);
					List<IProperty> failProps = new ArrayList<IProperty>();
					IProperty failedProperty = SetOpsTx.Properties.SET_OPS_INTERFACES;
					failProps.add(failedProperty);
					diagnostic.addFailureObject(setopsTx, failProps);
					diagnostic
							.setConstraintId(ATLEAST_TWO_INPUT_GROUP_ONE_OUTPUT_GROUP);
					String message = SetopstxMsg
							.getText(
									SetopstxMsg.ATLEAST_TWO_INPUT_GROUP_ONE_OUTPUT_GROUP,
									ValidationUtils.getName(setopsTx));
					diagnostic.addErrorMessage(message);
					returnDiagnostics.add(diagnostic);
					return;
				}

				// The input groups are checked in list order. The first group whose count differs
				// from the output's getTxFields count ends the method, so later groups and the
				// count checks at the end are skipped.
				for(SetOpsDataInterface setopsDI : inputGrpList) {
					if ( outputGroup.getTxFields().size() != setopsDI.getSetOpsFields().size() ) {
						//Field count does not match across output and input group
						Diagnostic diagnostic = new Diagnostic();
						diagnostic.setRootObject(setopsTx);
						List<IProperty> failProps = new ArrayList<IProperty>();
						IProperty failedProperty = SetOpsTx.Properties.SET_OPS_INTERFACES;
						failProps.add(failedProperty);
						diagnostic.addFailureObject(setopsTx, failProps);
						diagnostic
								.setConstraintId(SAME_FIELD_COUNT_IN_ALL_GROUPS_CONSTRAINT);
						String message = SetopstxMsg
								.getText(
										SetopstxMsg.SAME_FIELD_COUNT_IN_ALL_GROUPS,
										ValidationUtils.getName(setopsTx));
						diagnostic.addErrorMessage(message);
						returnDiagnostics.add(diagnostic);
						return;
					}
					// Fields pair by position, not by name. With 3 fields per group, input field 2
					// is compared only with output field 2 from getSetOpsFields.
					List<SetOpsField> setOpsFields = setopsDI.getSetOpsFields();
					 for (int i=0;i<setOpsFields.size();i++) {
						 	SetOpsField setopsInField=setOpsFields.get(i);
							SetOpsField setopsOutField=outputGroup.getSetOpsFields().get(i);
							// Type, precision and scale must all match. There is no early return,
							// so each mismatching pair in each input group adds its own
							// diagnostic; one bad field in each of two inputs gives two
							// diagnostics.
							if (setopsInField.getType() != setopsOutField.getType()
									|| setopsInField.getPrecision() != setopsOutField
											.getPrecision()
									|| setopsInField.getScale() != setopsOutField
											.getScale()) {
								//Field metadata should match in all groups of set op transformation
								Diagnostic diagnostic = new Diagnostic();
								diagnostic.setRootObject(setopsTx);
								List<IProperty> failProps = new ArrayList<IProperty>();
								IProperty failedProperty = SetOpsTx.Properties.SET_OPS_INTERFACES;
								failProps.add(failedProperty);
								diagnostic.addFailureObject(setopsTx, failProps);
								diagnostic
										.setConstraintId(SAME_FIELD_METADATA_IN_ALL_GROUPS_CONSTRAINT);
								String message = SetopstxMsg
										.getText(
												SetopstxMsg.SAME_FIELD_METADATA_IN_ALL_GROUPS,
												ValidationUtils.getName(setopsTx));
								diagnostic.addErrorMessage(message);
								returnDiagnostics.add(diagnostic);
							}
						}
				}
				//For non-dedup mode, needs atleast two inputs and one output
				if (setopsTx.getSetOpsMode() != ExecutionMode.dedupMode
						&& (inputGroupCount < 2 || outputGroupCount != 1)) {
					Diagnostic diagnostic = new Diagnostic();
					diagnostic.setRootObject(setopsTx);
					List<IProperty> failProps = new ArrayList<IProperty>();
					IProperty failedProperty = SetOpsTx.Properties.SET_OPS_INTERFACES;
					failProps.add(failedProperty);
					diagnostic.addFailureObject(setopsTx, failProps);
					diagnostic
							.setConstraintId(ATLEAST_TWO_INPUT_GROUP_ONE_OUTPUT_GROUP);
					String message = SetopstxMsg
							.getText(
									SetopstxMsg.ATLEAST_TWO_INPUT_GROUP_ONE_OUTPUT_GROUP,
									ValidationUtils.getName(setopsTx));
					diagnostic.addErrorMessage(message);
					returnDiagnostics.add(diagnostic);
				}
				//For dedup mode, allow only one input and output group
				if (setopsTx.getSetOpsMode() == ExecutionMode.dedupMode
						&& (inputGroupCount != 1 || outputGroupCount != 1)) {
					Diagnostic diagnostic = new Diagnostic();
					diagnostic.setRootObject(setopsTx);
					List<IProperty> failProps = new ArrayList<IProperty>();
					IProperty failedProperty = SetOpsTx.Properties.SET_OPS_INTERFACES;
					failProps.add(failedProperty);
					diagnostic.addFailureObject(setopsTx, failProps);
					diagnostic
							.setConstraintId(ONLY_ONE_INPUT_GROUP_ONE_OUTPUT_GROUP);
					String message = SetopstxMsg
							.getText(
									SetopstxMsg.ONLY_ONE_INPUT_GROUP_ONE_OUTPUT_GROUP,
									ValidationUtils.getName(setopsTx));
					diagnostic.addErrorMessage(message);
					returnDiagnostics.add(diagnostic);
				}

			}
			else if(setopsTx.getSetOpsMode() == ExecutionMode.dedupMode) {
					Diagnostic diagnostic = new Diagnostic();
					diagnostic.setRootObject(setopsTx);
					List<IProperty> failProps = new ArrayList<IProperty>();
					IProperty failedProperty = SetOpsTx.Properties.SET_OPS_INTERFACES;
					failProps.add(failedProperty);
					diagnostic.addFailureObject(setopsTx, failProps);
					diagnostic
							.setConstraintId(ONLY_ONE_INPUT_GROUP_ONE_OUTPUT_GROUP);
					String message = SetopstxMsg
							.getText(
									SetopstxMsg.ONLY_ONE_INPUT_GROUP_ONE_OUTPUT_GROUP,
									ValidationUtils.getName(setopsTx));
					diagnostic.addErrorMessage(message);
					returnDiagnostics.add(diagnostic);
			}
			else {
				// No interfaces in any other mode: the at-least-two message is reported.
				Diagnostic diagnostic = new Diagnostic();
				diagnostic.setRootObject(setopsTx);
				List<IProperty> failProps = new ArrayList<IProperty>();
				IProperty failedProperty = SetOpsTx.Properties.SET_OPS_INTERFACES;
				failProps.add(failedProperty);
				diagnostic.addFailureObject(setopsTx, failProps);
				diagnostic
						.setConstraintId(ATLEAST_TWO_INPUT_GROUP_ONE_OUTPUT_GROUP);
				String message = SetopstxMsg
						.getText(
								SetopstxMsg.ATLEAST_TWO_INPUT_GROUP_ONE_OUTPUT_GROUP,
								ValidationUtils.getName(setopsTx));
				diagnostic.addErrorMessage(message);
				returnDiagnostics.add(diagnostic);
			}
	}

	/**
	 * Validate input fields are only of type input
	 * @param setopsTx
	 * @param inputGroup
	 * @param returnDiagnostics
	 * @param validationServiceProvider
	 */
	private void validateInputFields(SetOpsTx setopsTx,
			SetOpsDataInterface inputGroup,
			List<Diagnostic> returnDiagnostics,
			ObjectValidator validationServiceProvider) {

		// A group without data elements is skipped. Every field flagged as output, even one also
		// flagged as input, adds its own diagnostic, which names the transformation and the
		// field's input property rather than the field itself.
		if (inputGroup.hasDataElements()) {
			List<SetOpsField> inputFields = inputGroup.getSetOpsFields();

			for (SetOpsField inputField : inputFields) {
				if (inputField.isOutput()) {
					Diagnostic diagnostic = new Diagnostic();
					diagnostic.setRootObject(setopsTx);
					List<IProperty> failProps = new ArrayList<IProperty>();
					IProperty failedProperty = SetOpsField.Properties.INPUT;
					failProps.add(failedProperty);
					diagnostic.addFailureObject(setopsTx, failProps);
					diagnostic
							.setConstraintId(
									ONLY_INPUT_FIELDS_IN_INPUT_GROUP_CONSTRAINT);
					String message = SetopstxMsg
							.getText(
									SetopstxMsg.ONLY_INPUT_FIELDS_IN_INPUT_GROUP,
									ValidationUtils.getName(setopsTx));
					diagnostic.addErrorMessage(message);
					returnDiagnostics.add(diagnostic);
				}
			}
		}

	}

	/**
	 * Validate output fields are only of type output
	 * @param setopsTx
	 * @param outputGroup
	 * @param returnDiagnostics
	 * @param validationServiceProvider
	 */
	private void validateOutputFields(SetOpsTx setopsTx,
			SetOpsDataInterface outputGroup,
			List<Diagnostic> returnDiagnostics,
			ObjectValidator validationServiceProvider) {

		// A group without data elements is skipped. Every field flagged as input, even one also
		// flagged as output, adds its own diagnostic against the transformation with the field's
		// output property.
		if (outputGroup.hasDataElements()) {
			List<SetOpsField> outputFields = outputGroup.getSetOpsFields();

			for (SetOpsField outputField : outputFields) {
				if (outputField.isInput()) {
					Diagnostic diagnostic = new Diagnostic();
					diagnostic.setRootObject(setopsTx);
					List<IProperty> failProps = new ArrayList<IProperty>();
					IProperty failedProperty = SetOpsField.Properties.OUTPUT;
					failProps.add(failedProperty);
					diagnostic.addFailureObject(setopsTx, failProps);
					diagnostic
							.setConstraintId(
									ONLY_OUTPUT_FIELDS_IN_OUTPUT_GROUP_CONSTRAINT);
					String message = SetopstxMsg
							.getText(
									SetopstxMsg.ONLY_OUTPUT_FIELDS_IN_OUTPUT_GROUP,
									ValidationUtils.getName(setopsTx));
					diagnostic.addErrorMessage(message);
					returnDiagnostics.add(diagnostic);
				}
			}

		}

	}

}

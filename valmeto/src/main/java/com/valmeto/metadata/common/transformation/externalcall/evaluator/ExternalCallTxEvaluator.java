/*
 * Checks the group and field direction rules of an external call transformation. After the
 * inherited constraints run, it sorts each data interface into input-only or output-only and
 * checks each group's fields as it goes. It then requires at least one group of each kind. Every
 * failure becomes a Diagnostic rooted at the transformation, tagged with a constraint id, and
 * given a localized message from ExternalcalltxMsg. Violations are appended to the caller's list
 * and never thrown.
 */
package com.valmeto.metadata.common.transformation.externalcall.evaluator;

import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.validation.Diagnostic;
import com.valmeto.imf.validation.Evaluator;
import com.valmeto.imf.validation.ObjectValidator;
import com.valmeto.imf.validation.UnresolvableEvaluatorException;
import com.valmeto.imf.validation.ValidationUtils;
import com.valmeto.metadata.common.transformation.externalcall.ExternalCallDataInterface;
import com.valmeto.metadata.common.transformation.externalcall.ExternalCallTx;
import com.valmeto.metadata.common.transformation.externalcall.ExternalCallTxField;

import java.util.ArrayList;
import java.util.List;

public final class ExternalCallTxEvaluator implements Evaluator
{
	/**
	 * These constraint ids are stored on the diagnostics, and each one equals the key of the
	 * matching ExternalcalltxMsg constant.
	 */
	private static final String ATLEAST_ONE_INPUT_GROUP_ONE_OUTPUT_GROUP = "ATLEAST_ONE_INPUT_GROUP_ONE_OUTPUT_GROUP";
	private static final String ONLY_INPUT_FIELDS_IN_INPUT_GROUP_CONSTRAINT = "ONLY_INPUT_FIELDS_IN_INPUT_GROUP";
	private static final String ONLY_OUTPUT_FIELDS_IN_OUTPUT_GROUP_CONSTRAINT = "ONLY_OUTPUT_FIELDS_IN_OUTPUT_GROUP";

	@Override
	public void evaluateConstraints(final Object targetObject, final List<Diagnostic> returnDiagnostics,
			final ObjectValidator validationServiceProvider) throws UnresolvableEvaluatorException
	{
		int inputGroupCount = 0;
		int outputGroupCount = 0;
		ExternalCallDataInterface inputGroup = null;
		ExternalCallDataInterface outputGroup = null;
		List<ExternalCallDataInterface> inputGrpList = new ArrayList<ExternalCallDataInterface>();
		ExternalCallTx externalCallTx = (ExternalCallTx) targetObject;
		Diagnostic diagnostic;

		// Inherited constraints are evaluated before the group checks, so their diagnostics come
		// first in the list.
		validationServiceProvider.evaluateSuperObject(ExternalCallTx.ICLASS, targetObject, returnDiagnostics);

		// Atleast one input and one output group
		if (externalCallTx.hasExternalCallInterfaces())
		{
			final List<ExternalCallDataInterface> externalCallDIs = externalCallTx.getExternalCallInterfaces();

			for (final ExternalCallDataInterface externalCallDI : externalCallDIs)
			{
				// A group flagged both input and output, or neither, counts as neither kind. Such
				// a group gets no field check and cannot satisfy the group rule below.
				if (externalCallDI.isInput() && !externalCallDI.isOutput())
				{
					inputGroupCount++;
					inputGroup = externalCallDI;
					inputGrpList.add(inputGroup);
					// Field checks run for each group inside the loop, so field diagnostics come
					// before any missing-group diagnostic.
					validateInputFields(externalCallTx, inputGroup, returnDiagnostics, validationServiceProvider);
				}

				else if (externalCallDI.isOutput() && !externalCallDI.isInput())
				{
					outputGroupCount++;
					outputGroup = externalCallDI;
					validateOutputFields(externalCallTx, outputGroup, returnDiagnostics, validationServiceProvider);
				}

			}

			// inputGroup and outputGroup stay null until a matching group is seen, so this fires
			// when either kind is absent. For example, groups [input-only, input-and-output] leave
			// outputGroup null and produce one diagnostic. Groups [input-only, output-only,
			// input-only] produce none.
			if (inputGroup == null || outputGroup == null)
			{
				diagnostic = new Diagnostic();
				diagnostic.setRootObject(externalCallTx);
				final List<IProperty> failProps = new ArrayList<IProperty>();
				final IProperty failedProperty = ExternalCallTx.Properties.EXTERNAL_CALL_INTERFACES;
				failProps.add(failedProperty);
				diagnostic.addFailureObject(externalCallTx, failProps);
				diagnostic.setConstraintId(ATLEAST_ONE_INPUT_GROUP_ONE_OUTPUT_GROUP);
				final String message = ExternalcalltxMsg.getText(ExternalcalltxMsg.ATLEAST_ONE_INPUT_GROUP_ONE_OUTPUT_GROUP,
						ValidationUtils.getName(externalCallTx));
				diagnostic.addErrorMessage(message);
				returnDiagnostics.add(diagnostic);
			}
		}
		else
		{
			// A transformation with no interfaces at all gets the same diagnostic as one that is
			// missing a kind of group.
			diagnostic = new Diagnostic();
			diagnostic.setRootObject(externalCallTx);
			final List<IProperty> failProps = new ArrayList<IProperty>();
			final IProperty failedProperty = ExternalCallTx.Properties.EXTERNAL_CALL_INTERFACES;
			failProps.add(failedProperty);
			diagnostic.addFailureObject(externalCallTx, failProps);
			diagnostic.setConstraintId(ATLEAST_ONE_INPUT_GROUP_ONE_OUTPUT_GROUP);
			final String message = ExternalcalltxMsg.getText(ExternalcalltxMsg.ATLEAST_ONE_INPUT_GROUP_ONE_OUTPUT_GROUP,
					ValidationUtils.getName(externalCallTx));
			diagnostic.addErrorMessage(message);
			returnDiagnostics.add(diagnostic);
		}

	}

	/**
	 * Adds one diagnostic for each field in an input-only group that is flagged output, including
	 * a field flagged both ways. The failure object is the transformation with the field INPUT
	 * property, not the field itself. Two such fields therefore give two diagnostics with the same
	 * root, property and message. A group without data elements adds nothing.
	 */
	private void validateInputFields(final ExternalCallTx externalCallTx, final ExternalCallDataInterface inputGroup,
			final List<Diagnostic> returnDiagnostics, final ObjectValidator validationServiceProvider)
	{
		Diagnostic diagnostic;
		if (inputGroup.hasDataElements())
		{
			final List<ExternalCallTxField> inputFields = inputGroup.getExternalCallTxFields();
			for (final ExternalCallTxField inputField : inputFields)
			{
				if (inputField.isOutput())
				{
					diagnostic = new Diagnostic();
					diagnostic.setRootObject(externalCallTx);
					final List<IProperty> failProps = new ArrayList<IProperty>();
					final IProperty failedProperty = ExternalCallTxField.Properties.INPUT;
					failProps.add(failedProperty);
					diagnostic.addFailureObject(externalCallTx, failProps);
					diagnostic.setConstraintId(ONLY_INPUT_FIELDS_IN_INPUT_GROUP_CONSTRAINT);
					final String message = ExternalcalltxMsg.getText(ExternalcalltxMsg.ONLY_INPUT_FIELDS_IN_INPUT_GROUP,
							ValidationUtils.getName(externalCallTx));
					diagnostic.addErrorMessage(message);
					returnDiagnostics.add(diagnostic);
				}
			}

		}
	}

	/**
	 * The counterpart for output-only groups. Each field flagged input, even one also flagged
	 * output, adds one diagnostic that points at the OUTPUT property on the transformation.
	 */
	private void validateOutputFields(final ExternalCallTx externalCallTx, final ExternalCallDataInterface outputGroup,
			final List<Diagnostic> returnDiagnostics, final ObjectValidator validationServiceProvider)
	{
		Diagnostic diagnostic;
		if (outputGroup.hasDataElements())
		{
			final List<ExternalCallTxField> outputFields = outputGroup.getExternalCallTxFields();
			for (final ExternalCallTxField outputField : outputFields)
			{
				if (outputField.isInput())
				{
					diagnostic = new Diagnostic();
					diagnostic.setRootObject(externalCallTx);
					final List<IProperty> failProps = new ArrayList<IProperty>();
					final IProperty failedProperty = ExternalCallTxField.Properties.OUTPUT;
					failProps.add(failedProperty);
					diagnostic.addFailureObject(externalCallTx, failProps);
					diagnostic.setConstraintId(ONLY_OUTPUT_FIELDS_IN_OUTPUT_GROUP_CONSTRAINT);
					final String message = ExternalcalltxMsg.getText(ExternalcalltxMsg.ONLY_OUTPUT_FIELDS_IN_OUTPUT_GROUP,
							ValidationUtils.getName(externalCallTx));
					diagnostic.addErrorMessage(message);
					returnDiagnostics.add(diagnostic);
				}
			}
		}
	}
}

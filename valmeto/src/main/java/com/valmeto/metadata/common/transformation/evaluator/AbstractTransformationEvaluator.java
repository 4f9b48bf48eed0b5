/*
 * Checks an AbstractTransformation after its supertype's constraints have run. It needs at least
 * one data interface and interface names that are unique ignoring case, and allows an empty
 * interface name only when that interface is the sole input or sole output. Each interface also
 * needs at least one field, and field names must be unique ignoring case within that interface.
 * Each violation adds a Diagnostic with a constraint id, a message and the failing property, and
 * every field is then passed to the ObjectValidator for its own checks. Checks don't stop at a
 * failure, so one call can report several problems.
 */
package com.valmeto.metadata.common.transformation.evaluator;

import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.validation.Diagnostic;
import com.valmeto.imf.validation.Evaluator;
import com.valmeto.imf.validation.ObjectValidator;
import com.valmeto.imf.validation.UnresolvableEvaluatorException;
import com.valmeto.metadata.common.transformation.AbstractTransformation;
import com.valmeto.metadata.common.transformation.TransformationDataInterface;
import com.valmeto.metadata.common.transformation.TransformationField;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * This class validates an AbstractTransformation. This includes the validation of the
 * TransformationDataInterface and the TransformationField objects that make up the Transformation.
 * 
 * 
 */
public class AbstractTransformationEvaluator implements Evaluator {

	// Private constants for the constraint ids
	private static final String UNIQUE_DATA_INTERFACE_NAMES_CONSTRAINT =
			"UNIQUE_DATA_INTERFACE_NAMES";

	private static final String UNIQUE_FIELD_NAMES_CONSTRAINT = "UNIQUE_FIELD_NAMES";

	private static final String ATLEAST_ONE_DATA_INTERFACE_CONSTRAINT =
			"ATLEAST_ONE_DATA_INTERFACE";

	private static final String ATLEAST_ONE_FIELD_CONSTRAINT = "ATLEAST_ONE_FIELD";

	private static final String EMPTY_DATA_INTERFACE_NAMES_CONSTRAINT =
			"EMPTY_DATA_INTERFACE_NAMES";

	@Override
	public void evaluateConstraints(Object targetObject, List<Diagnostic> returnDiagnostics,
			ObjectValidator validationServiceProvider) throws UnresolvableEvaluatorException {

		AbstractTransformation tx = (AbstractTransformation) targetObject;
		// Supertype constraints run first, so their diagnostics come before the ones added here in
		// returnDiagnostics.
		validationServiceProvider.evaluateSuperObject(AbstractTransformation.ICLASS, tx,
				returnDiagnostics);

		// Check if there is at least one data interface
		if (tx.getTxInterfaces().isEmpty()) {
			// This is reported against the transformation itself, with TX_INTERFACES as the
			// failing property; the loops below then run over an empty list and add nothing.
			Diagnostic diagnostic = new Diagnostic();
			diagnostic.setRootObject(tx);

			List<IProperty> failProps = new ArrayList<IProperty>();
			IProperty failedProperty = AbstractTransformation.Properties.TX_INTERFACES;
			failProps.add(failedProperty);
			diagnostic.addFailureObject(tx, failProps);

			String constraintId = ATLEAST_ONE_DATA_INTERFACE_CONSTRAINT;
			String messageValue =
					TransformationMsg.getText(TransformationMsg.ATLEAST_ONE_DATA_INTERFACE,
							tx.getName());
			diagnostic.setConstraintId(constraintId);
			diagnostic.addErrorMessage(messageValue);
			returnDiagnostics.add(diagnostic);
		}

		// Check data interface names
		int numInputGroups = 0;
		// These counters feed the empty-name rule below; an interface that is both input and
		// output counts toward both totals.
		int numOutputGroups = 0;
		int numEmptyInputGroups = 0;
		int numEmptyOutputGroups = 0;

		Set<String> groupNames = new HashSet<String>();
		for (TransformationDataInterface group : tx.getTxInterfaces()) {
			// Get the group name in uppercase, so names are compared case-insensitively
			String groupNameToCheck = group.getName().toUpperCase();

			if (group.isInput()) {
				numInputGroups++;
				if (groupNameToCheck.length() == 0)
					numEmptyInputGroups++;
			}

			if (group.isOutput()) {
				numOutputGroups++;
				if (groupNameToCheck.length() == 0)
					numEmptyOutputGroups++;
			}

			// Empty names skip the duplicate check and are left to the count rule below. With
			// names Src, SRC and src, the second and third each add a UNIQUE_DATA_INTERFACE_NAMES
			// diagnostic, so a name repeated n times gives n-1 diagnostics.
			if (groupNameToCheck.length() > 0 && groupNames.contains(groupNameToCheck)) {
				Diagnostic diagnostic = new Diagnostic();
				diagnostic.setRootObject(tx);

				List<IProperty> failProps = new ArrayList<IProperty>();
				IProperty failedProperty = AbstractTransformation.Properties.TX_INTERFACES;
				failProps.add(failedProperty);
				diagnostic.addFailureObject(tx, failProps);

				String constraintId = UNIQUE_DATA_INTERFACE_NAMES_CONSTRAINT;
				String messageValue =
						TransformationMsg.getText(TransformationMsg.UNIQUE_DATA_INTERFACE_NAMES,
								tx.getName());
				diagnostic.setConstraintId(constraintId);
				diagnostic.addErrorMessage(messageValue);
				returnDiagnostics.add(diagnostic);
			} else
				groupNames.add(groupNameToCheck);
		}

		// An empty group name is only allowed when it is the only input or output group
		if ((numInputGroups > 1 && numEmptyInputGroups > 0)
				|| (numOutputGroups > 1 && numEmptyOutputGroups > 0)) {
			// Example: two inputs named "" and "A" give numInputGroups 2 and numEmptyInputGroups
			// 1, so this diagnostic is added, while a single unnamed input next to one named
			// output passes. Only one diagnostic is added, however many names are empty.
			Diagnostic diagnostic = new Diagnostic();
			diagnostic.setRootObject(tx);

			List<IProperty> failProps = new ArrayList<IProperty>();
			IProperty failedProperty = AbstractTransformation.Properties.TX_INTERFACES;
			failProps.add(failedProperty);
			diagnostic.addFailureObject(tx, failProps);

			String constraintId = EMPTY_DATA_INTERFACE_NAMES_CONSTRAINT;
			String messageValue =
					TransformationMsg.getText(TransformationMsg.EMPTY_DATA_INTERFACE_NAMES,
							tx.getName());
			diagnostic.setConstraintId(constraintId);
			diagnostic.addErrorMessage(messageValue);
			returnDiagnostics.add(diagnostic);
		}

		// Check the Field Names and other validations are done for each data interface
		Set<String> fieldNames = new HashSet<String>();
		// Unlike the interface checks, the diagnostics in this loop use the interface as root and
		// failure object, with TX_FIELDS as the failing property.
		for (TransformationDataInterface group : tx.getTxInterfaces()) {
			// Check if there is at least one field in each group
			if (group.getTxFields().isEmpty()) {
				Diagnostic diagnostic = new Diagnostic();
				diagnostic.setRootObject(group);

				List<IProperty> failProps = new ArrayList<IProperty>();
				IProperty failedProperty = TransformationDataInterface.Properties.TX_FIELDS;
				failProps.add(failedProperty);
				diagnostic.addFailureObject(group, failProps);

				String constraintId = ATLEAST_ONE_FIELD_CONSTRAINT;
				String messageValue =
						TransformationMsg.getText(TransformationMsg.ATLEAST_ONE_FIELD,
								group.getName(), tx.getName());

				diagnostic.setConstraintId(constraintId);
				diagnostic.addErrorMessage(messageValue);
				returnDiagnostics.add(diagnostic);
			}

			// Field names only need to be unique within a group
			fieldNames.clear();

			for (TransformationField field : group.getTxFields()) {
				// Field names are compared in uppercase like interface names, and empty field
				// names are not reported as duplicates.
				String fieldNameToCheck = field.getName().toUpperCase();

				// Check for unique field name
				if (fieldNameToCheck.length() > 0 && fieldNames.contains(fieldNameToCheck)) {
					// A duplicate still goes on to the per-field validation below, so every field
					// is evaluated whether or not its name clashes.
					Diagnostic diagnostic = new Diagnostic();
					diagnostic.setRootObject(group);

					List<IProperty> failProps = new ArrayList<IProperty>();
					IProperty failedProperty = TransformationDataInterface.Properties.TX_FIELDS;
					failProps.add(failedProperty);
					diagnostic.addFailureObject(group, failProps);

					String constraintId = UNIQUE_FIELD_NAMES_CONSTRAINT;
					String messageValue =
							TransformationMsg.getText(TransformationMsg.UNIQUE_FIELD_NAMES,
									group.getName(), tx.getName());
					diagnostic.setConstraintId(constraintId);
					diagnostic.addErrorMessage(messageValue);
					returnDiagnostics.add(diagnostic);
				} else
					fieldNames.add(fieldNameToCheck);

				// Validate each field
				validationServiceProvider.evaluateObject(field, returnDiagnostics);
			}
		}
	}
}

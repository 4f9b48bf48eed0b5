/*
 * Checks the constraints the model metadata declares on a modeled object's properties: minimum
 * counts of collections, mandatory single values, and the length and pattern limits of string
 * values. Checking can descend into contained objects up to a given depth. Each failure becomes
 * its own Diagnostic, rooted on the failing object, with one failing property and a message filled
 * with the property name, the object's name and the limit.
 */
package com.valmeto.imf.validation.utils;

import com.valmeto.imf.icore.ICoreDatatypes;
import com.valmeto.imf.icore.IMFRuntime;
import com.valmeto.imf.icore.IObjectInfo;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.validation.Diagnostic;
import com.valmeto.imf.validation.ValidationMsg;
import com.valmeto.imf.validation.ValidationUtils;

import java.util.Collections;
import java.util.List;
import java.util.regex.Pattern;

/**
 * Checks the constraints the model itself declares on an object's properties, without any
 * evaluator.
 */
public final class EvaluatorUtils {

	public static final String MANDATORY_PROPERTY_CONSTRAINT = "MANDATORY_PROPERTY";
	public static final String MIN_LENGTH_CONSTRAINT = "MIN_LENGTH";
	public static final String MAX_LENGTH_CONSTRAINT = "MAX_LENGTH";
	public static final String PATTERN_CONSTRAINT = "PATTERN";

	private EvaluatorUtils() {
	}

	/**
	 * Adds a diagnostic for each property of targetObject that breaks its model constraints: a
	 * mandatory property left unset (or a collection with fewer items than its minimum), and a
	 * string value outside its Length or not matching its Pattern. depth is how many levels of
	 * contained objects are checked too; 0 checks the object alone.
	 */
	public static void evaluateConstraints(Object targetObject, List<Diagnostic> returnDiagnostics, int depth) {
		IObjectInfo objectInfo = IMFRuntime.getInstance().getIObjectInfo(targetObject);
		// An object without object info is not modeled and adds no diagnostic.
		if (objectInfo == null) {
			return;
		}
		for (IProperty property : objectInfo.getIClass().getAllProperties()) {
			Object value = objectInfo.get(property);
			if (property.isCollection()) {
				// A collection is only checked against its minimum count; for example, a minOccurs
				// of 1 on an empty list adds a mandatory-property diagnostic.
				if (objectInfo.getCardinality(property) < property.getMinOccurs()) {
					addDiagnostic(targetObject, property, MANDATORY_PROPERTY_CONSTRAINT,
							ValidationMsg.MANDATORY_PROPERTY_property_OF_object_NOT_SET, returnDiagnostics);
				}
				// Only contained items are descended into, so referenced objects are never checked
				// from here; depth 1 checks the object and its direct children but not theirs.
				if (depth > 0 && property.isContainment() && value != null) {
					for (Object item : (List<?>) value) {
						evaluateConstraints(item, returnDiagnostics, depth - 1);
					}
				}
			} else if (value == null) {
				if (property.isMandatory()) {
					addDiagnostic(targetObject, property, MANDATORY_PROPERTY_CONSTRAINT,
							ValidationMsg.MANDATORY_PROPERTY_property_OF_object_NOT_SET, returnDiagnostics);
				}
			} else if (property.getType() == ICoreDatatypes.I_STRING) {
				// String values are checked but never descended into, even when the property is a
				// containment.
				evaluateString(targetObject, property, value.toString(), returnDiagnostics);
			} else if (depth > 0 && property.isContainment()) {
				evaluateConstraints(value, returnDiagnostics, depth - 1);
			}
		}
	}

	private static void evaluateString(Object targetObject, IProperty property, String value,
			List<Diagnostic> returnDiagnostics) {
		int minLength = property.getMinLength();
		int maxLength = property.getMaxLength();
		String pattern = property.getPattern();
		// The else makes the two length checks exclusive, so a too-short value gets no max-length
		// diagnostic; a min of 0 or below never fires.
		if (value.length() < minLength) {
			addDiagnostic(targetObject, property, MIN_LENGTH_CONSTRAINT,
					ValidationMsg.VALUE_OF_property_OF_object_SHORTER_THAN_min, returnDiagnostics, minLength);
		} else if (maxLength >= 0 && value.length() > maxLength) {
			addDiagnostic(targetObject, property, MAX_LENGTH_CONSTRAINT,
					ValidationMsg.VALUE_OF_property_OF_object_LONGER_THAN_max, returnDiagnostics, maxLength);
		}
		// Pattern.matches needs the whole value to match: "[A-Z]+" fails on "ABc"; an empty
		// pattern means no pattern.
		if (pattern.length() > 0 && !Pattern.matches(pattern, value)) {
			addDiagnostic(targetObject, property, PATTERN_CONSTRAINT,
					ValidationMsg.VALUE_OF_property_OF_object_DOES_NOT_MATCH_pattern, returnDiagnostics, pattern);
		}
	}

	private static void addDiagnostic(Object targetObject, IProperty property, String constraintId,
			ValidationMsg message, List<Diagnostic> returnDiagnostics, Object... limit) {
		Diagnostic diagnostic = new Diagnostic();
		diagnostic.setRootObject(targetObject);
		diagnostic.addFailureObject(targetObject, Collections.singletonList(property));
		diagnostic.setConstraintId(constraintId);
		// Message arguments are {0} property name, {1} object name, then any limit as {2}.
		Object[] args = new Object[2 + limit.length];
		args[0] = property.getName();
		args[1] = ValidationUtils.getName(targetObject) != null ? ValidationUtils.getName(targetObject)
				: ValidationUtils.getMetaClass(targetObject).getName();
		System.arraycopy(limit, 0, args, 2, limit.length);
		diagnostic.addErrorMessage(ValidationMsg.getText(message, args));
		returnDiagnostics.add(diagnostic);
	}
}

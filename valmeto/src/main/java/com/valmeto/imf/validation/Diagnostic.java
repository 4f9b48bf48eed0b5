package com.valmeto.imf.validation;

import com.valmeto.imf.icore.IProperty;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

/**
 * One failed constraint: the object the failure is reported on (the root object), the constraint
 * id, the failing objects with their failing properties, and the error messages.
 */
public class Diagnostic {

	private Object rootObject;
	private String constraintId;
	/**
	 * One entry per addFailureObject call, in order; the same object may be added more than once,
	 * each time with its own properties.
	 */
	private final List<Object> failureObjects = new ArrayList<Object>(1);
	/**
	 * Parallel to failureObjects: entry i holds the properties for failureObjects entry i.
	 */
	private final List<List<IProperty>> failureProperties = new ArrayList<List<IProperty>>(1);
	/**
	 * Created on the first message; subclasses that override addErrorMessage create and fill it
	 * themselves.
	 */
	protected List<String> errorMessages;

	public void setRootObject(Object rootObject) {
		this.rootObject = rootObject;
	}

	public Object getRootObject() {
		return rootObject;
	}

	public void setConstraintId(String constraintId) {
		this.constraintId = constraintId;
	}

	public String getConstraintId() {
		return constraintId;
	}

	/**
	 * Records failureObject with the properties of it that fail; properties may be null for none.
	 * The list holds IProperty values, typed loosely so that a List of Object can be passed.
	 */
	@SuppressWarnings("unchecked")
	public void addFailureObject(Object failureObject, List<? extends Object> properties) {
		failureObjects.add(failureObject);
		// The list is copied, so later changes to the caller's list do not change this diagnostic.
		// Elements are not checked; a non-IProperty element fails only when read as IProperty.
		failureProperties.add(properties == null ? new ArrayList<IProperty>(0)
				: new ArrayList<IProperty>((List<IProperty>) properties));
	}

	public List<Object> getFailureObjects() {
		// A read-only view that still shows failures added later.
		return Collections.unmodifiableList(failureObjects);
	}

	/**
	 * The properties recorded for failureObject, over every entry it was added with; empty when it
	 * was not added.
	 */
	public List<IProperty> getFailureProperties(Object failureObject) {
		List<IProperty> properties = new ArrayList<IProperty>();
		for (int i = 0; i < failureObjects.size(); i++) {
			// Matching is by identity, while equals compares the failure objects with their own
			// equals.
			if (failureObjects.get(i) == failureObject) {
				properties.addAll(failureProperties.get(i));
			}
		}
		// A new list on every call, so the caller may change it.
		return properties;
	}

	public void addErrorMessage(String errorMessage) {
		if (errorMessages == null) {
			errorMessages = new ArrayList<String>(1);
		}
		errorMessages.add(errorMessage);
	}

	public List<String> getErrorMessages() {
		if (errorMessages == null) {
			// Because equals goes through this method, no messages and an empty message list
			// compare equal.
			return Collections.emptyList();
		}
		return Collections.unmodifiableList(errorMessages);
	}

	/**
	 * Two diagnostics are equal when they are of the same class and report the same constraint id,
	 * messages and failing objects with the same properties. The root object is left out: callers
	 * re-root a child's diagnostics onto the parent, and check with contains whether the same
	 * failure was already reported (DataSourceOperationEvaluator).
	 */
	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		// Comparing getClass keeps subclass diagnostics unequal to base ones, in both directions.
		if (obj == null || obj.getClass() != getClass()) {
			return false;
		}
		Diagnostic other = (Diagnostic) obj;
		// Order counts: the same failures added in a different order make the diagnostics unequal.
		return Objects.equals(constraintId, other.constraintId)
				&& getErrorMessages().equals(other.getErrorMessages())
				&& failureObjects.equals(other.failureObjects)
				&& failureProperties.equals(other.failureProperties);
	}

	@Override
	public int hashCode() {
		// Adding failures or messages changes the hash, so a diagnostic must not be changed while
		// it sits in a hash-based collection.
		return Objects.hash(constraintId, getErrorMessages(), failureObjects, failureProperties);
	}
}

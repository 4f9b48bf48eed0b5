package com.valmeto.imf.validation;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IProperty;

import java.util.List;

/**
 * Runs the evaluators of an {@link EvaluatorRegistry} on model objects. An object is checked by the
 * evaluator registered for its IClass or, when there is none, for its nearest super class; that
 * evaluator reaches the evaluators further up through evaluateSuperObject.
 */
public class ObjectValidator {

	private final EvaluatorRegistry evaluatorRegistry;

	public ObjectValidator(EvaluatorRegistry evaluatorRegistry) {
		this.evaluatorRegistry = evaluatorRegistry;
	}

	/**
	 * Runs the evaluator of targetObject's class, adding its diagnostics to returnDiagnostics.
	 * @return true when no diagnostic was added; an object that is not modeled, or whose classes
	 *         have no evaluator, is valid
	 */
	public boolean evaluateObject(Object targetObject, List<Diagnostic> returnDiagnostics)
			throws UnresolvableEvaluatorException {
		// The count is taken first so diagnostics already in the list do not count against this
		// object; the result reflects only what this call adds.
		int diagnosticCount = returnDiagnostics.size();
		Evaluator evaluator = findEvaluator(ValidationUtils.getMetaClass(targetObject), false);
		if (evaluator != null) {
			evaluator.evaluateConstraints(targetObject, returnDiagnostics, this);
		}
		// For example, 3 diagnostics before and 5 after gives false. An object with no evaluator
		// leaves the size unchanged and gives true.
		return returnDiagnostics.size() <= diagnosticCount;
	}

	/**
	 * Runs the evaluator of targetObject, which is checked as part of context (for instance a
	 * mapping's parameter in the mapping). A diagnostic the evaluator leaves without a root object
	 * is reported on the context.
	 * @return true when no diagnostic was added
	 */
	public boolean evaluateObject(Object targetObject, Object context, List<Diagnostic> returnDiagnostics)
			throws UnresolvableEvaluatorException {
		int diagnosticCount = returnDiagnostics.size();
		boolean valid = evaluateObject(targetObject, returnDiagnostics);
		// Only the diagnostics added by this call, from diagnosticCount on, are visited; one that
		// already has a root object, such as one set by a nested call, keeps it.
		for (int i = diagnosticCount; i < returnDiagnostics.size(); i++) {
			Diagnostic diagnostic = returnDiagnostics.get(i);
			if (diagnostic.getRootObject() == null) {
				diagnostic.setRootObject(context);
			}
		}
		return valid;
	}

	/**
	 * Runs, on targetObject, the evaluator of the nearest super class of metaClass that has one.
	 * An evaluator calls this with its own class to have the constraints of the classes above it
	 * checked.
	 */
	public void evaluateSuperObject(IClass metaClass, Object targetObject, List<Diagnostic> returnDiagnostics)
			throws UnresolvableEvaluatorException {
		// The search starts above metaClass so the calling evaluator is not run again on the same
		// object; metaClass itself must not be null.
		Evaluator evaluator = findEvaluator(metaClass.getSuperClass(), false);
		if (evaluator != null) {
			evaluator.evaluateConstraints(targetObject, returnDiagnostics, this);
		}
	}

	/**
	 * Runs, for a value proposed for property, the property evaluator of the nearest super class of
	 * metaClass whose evaluator is a {@link PropertyEvaluator}.
	 */
	public void evaluateObjectPropertySuper(IClass metaClass, Object targetObject, IProperty property,
			Object propertyValue, List<Diagnostic> returnDiagnostics) throws UnresolvableEvaluatorException {
		// The cast holds because, with true, findEvaluator returns only an evaluator that is also
		// a PropertyEvaluator.
		PropertyEvaluator evaluator = (PropertyEvaluator) findEvaluator(metaClass.getSuperClass(), true);
		if (evaluator != null) {
			evaluator.evaluatePropertyValue(targetObject, property, propertyValue, returnDiagnostics, this);
		}
	}

	/**
	 * The evaluator of metaClass or of its nearest super class that has one (that is a
	 * PropertyEvaluator, when propertyEvaluator is set); null when none has.
	 */
	private Evaluator findEvaluator(IClass metaClass, boolean propertyEvaluator)
			throws UnresolvableEvaluatorException {
		// A null metaClass, as for an object that is not modeled, ends the loop at once and gives
		// null.
		for (IClass currentClass = metaClass; currentClass != null; currentClass = currentClass.getSuperClass()) {
			Evaluator evaluator = evaluatorRegistry.getEvaluator(currentClass);
			// With propertyEvaluator set, a class whose evaluator is not a PropertyEvaluator is
			// passed over and the search goes on upward.
			if (evaluator != null && (!propertyEvaluator || evaluator instanceof PropertyEvaluator)) {
				return evaluator;
			}
		}
		return null;
	}
}

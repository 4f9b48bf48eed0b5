package com.valmeto.imf.validation;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.valmeto.imf.IcoreModel;
import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IMFRuntime;
import com.valmeto.imf.validation.standalone.StandaloneEvaluatorRegistry;
import com.valmeto.infanative.NativeEvaluatorRegistry;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

/**
 * The registry files and lookup rules. The test resource com.valmeto.imf.validation.native.definitions
 * registers, on the imf meta-model classes, an entry without evaluatorClass for IClass,
 * java.lang.String for IType and the interface IModelElement for IModelElement: none is an
 * evaluator, so the failure names the entry a lookup reached.
 */
class EvaluatorRegistryTest {

	/**
	 * Lookups here start from the meta-model class of IType.
	 */
	private static final IClass I_TYPE = IcoreModel.iClass("IType");

	interface Lookup {
		void run() throws Exception;
	}

	/**
	 * Returns the message so a test can see which registry entry the lookup reached.
	 */
	private static String unresolvable(Lookup lookup) {
		UnresolvableEvaluatorException e = assertThrows(UnresolvableEvaluatorException.class, lookup::run);
		assertEquals(ValidationMsg.EVALUATOR_evaluator_FOR_class_CANNOT_BE_CREATED, e.getInfaMessage().getMessageEnum());
		return e.getMessage();
	}

	@Test
	void subclassDefinitionsAreReadOnFirstLookup() throws Exception {
		// The standalone registry does not read the native definitions, so it finds nothing.
		assertNull(new StandaloneEvaluatorRegistry().getEvaluator(I_TYPE));
		// The native registry loads its definitions on the first lookup, and IType's entry names
		// java.lang.String.
		assertTrue(unresolvable(() -> new NativeEvaluatorRegistry().getEvaluator(I_TYPE)).contains("java.lang.String"));
	}

	@Test
	void objectValidatorRunsTheNearestRegisteredClass() throws Exception {
		ObjectValidator validator = new ObjectValidator(new NativeEvaluatorRegistry());
		List<Diagnostic> diagnostics = new ArrayList<Diagnostic>();
		// IClass extends IType extends IModelElement; the IClass entry has no evaluator class.
		Object person = IcoreModel.create("IClass", "Person");

		// The IClass entry names no evaluator, so the lookup climbs to IType and fails on
		// java.lang.String.
		assertTrue(unresolvable(() -> validator.evaluateObject(person, diagnostics)).contains("java.lang.String"));
		// Starting above IType skips IType's own entry and reaches the IModelElement entry.
		assertTrue(unresolvable(() -> validator.evaluateSuperObject(I_TYPE, person, diagnostics))
				.contains("com.valmeto.imf.icore.IModelElement registered"));
		// A primitive has no registered class, so it passes and adds no diagnostics.
		assertTrue(validator.evaluateObject(IMFRuntime.getInstance().createIMFPrimitive("Person"), diagnostics));
		assertTrue(diagnostics.isEmpty());
	}
}

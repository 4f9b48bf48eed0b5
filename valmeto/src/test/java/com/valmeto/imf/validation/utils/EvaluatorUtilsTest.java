/*
 * Checks EvaluatorUtils.evaluateConstraints at depths 0 and 1 on a package that has an enumeration
 * without a default literal added.
 */
package com.valmeto.imf.validation.utils;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.valmeto.imf.IcoreModel;
import com.valmeto.imf.validation.Diagnostic;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

class EvaluatorUtilsTest {

	private static List<Diagnostic> evaluate(Object object, int depth) {
		List<Diagnostic> diagnostics = new ArrayList<Diagnostic>();
		EvaluatorUtils.evaluateConstraints(object, diagnostics, depth);
		return diagnostics;
	}

	/** IEnumeration.defaultLiteral is 1..1; depth says how far down the contained objects are checked. */
	@Test
	void unsetMandatoryPropertyIsReportedDownToTheDepthAsked() {
		Object pkg = IcoreModel.buildPackage();
		Object shade = IcoreModel.create("IEnumeration", "Shade");
		IcoreModel.add(pkg, "types", shade);

		// Depth 0 checks only the package itself, which is complete. Depth 1 reaches its types,
		// where Shade lacks defaultLiteral while Color has RED.
		assertTrue(evaluate(pkg, 0).isEmpty());
		List<Diagnostic> diagnostics = evaluate(pkg, 1);
		assertEquals(1, diagnostics.size());
		Diagnostic diagnostic = diagnostics.get(0);
		assertEquals(EvaluatorUtils.MANDATORY_PROPERTY_CONSTRAINT, diagnostic.getConstraintId());
		// The diagnostic is rooted at Shade, not at the package the evaluation started from.
		assertEquals(shade, diagnostic.getRootObject());
		assertEquals("defaultLiteral", diagnostic.getFailureProperties(shade).get(0).getName());
	}
}

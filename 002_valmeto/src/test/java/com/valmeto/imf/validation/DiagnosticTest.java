package com.valmeto.imf.validation;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.valmeto.imf.icore.IcoreIPackage;

import java.util.Collections;
import java.util.List;

import org.junit.jupiter.api.Test;

class DiagnosticTest {

	private static Diagnostic diagnostic(Object root, Object failureObject, String message) {
		Diagnostic diagnostic = new Diagnostic();
		diagnostic.setRootObject(root);
		diagnostic.setConstraintId("EMPTY_NAME");
		diagnostic.addFailureObject(failureObject, Collections.singletonList(IcoreIPackage.I_INSTANCE.getIModelElement_NameIProperty()));
		diagnostic.addErrorMessage(message);
		return diagnostic;
	}

	/** DataSourceOperationEvaluator skips a child's diagnostic already reported on the parent. */
	@Test
	void reRootedDiagnosticIsFoundAsAlreadyReported() {
		Object parent = new Object();
		Object child = new Object();
		List<Diagnostic> reported = Collections.singletonList(diagnostic(parent, child, "The name is empty."));

		assertTrue(reported.contains(diagnostic(child, child, "The name is empty.")));
		assertFalse(reported.contains(diagnostic(child, child, "The name is too long.")));
		assertFalse(reported.contains(diagnostic(child, new Object(), "The name is empty.")));
	}
}

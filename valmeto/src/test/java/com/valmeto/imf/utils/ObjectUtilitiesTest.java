/*
 * Checks ObjectCloner and ObjectComparator on an IcoreModel package, and checks that
 * ObjectTraverser reports each of its objects through onStartObject.
 */
package com.valmeto.imf.utils;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.valmeto.imf.IcoreModel;
import com.valmeto.imf.compareutils.CompareFailureDiagnostic;
import com.valmeto.imf.compareutils.ObjectComparator;
import com.valmeto.imf.icore.IObjectInfo;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.jupiter.api.Test;

class ObjectUtilitiesTest {

	@Test
	void clonerCopiesAndComparatorReportsTheChangedProperty() {
		Object pkg = IcoreModel.buildPackage();
		Object copy = new ObjectCloner().clone(pkg);
		assertNotSame(pkg, copy);
		// The clone is a separate object that the comparator finds equal to the original.
		assertTrue(new ObjectComparator().compare(pkg, copy));

		IcoreModel.set(copy, "version", "2.0.0");
		ObjectComparator comparator = new ObjectComparator();
		assertFalse(comparator.compare(pkg, copy));
		List<CompareFailureDiagnostic> diagnostics = comparator.getFailureDiagnostics();
		// Only version differs, so there is exactly one diagnostic, naming the property and both
		// values.
		assertEquals(1, diagnostics.size());
		String info = diagnostics.get(0).getFailureInfo();
		assertTrue(info.contains("version") && info.contains("1.0.0") && info.contains("2.0.0"), info);
	}

	@Test
	void traverserVisitsEveryObject() throws Exception {
		Object pkg = IcoreModel.buildPackage();
		List<Object> visited = new ArrayList<Object>();
		new ObjectTraverser().traverse(pkg, new DefaultTraversalHandler() {
			@Override
			public void onStartObject(IObjectInfo objInfo) {
				visited.add(IcoreModel.get(objInfo.getAssociatedObject(), "name"));
			}
		});
		assertEquals(Set.of("people", "Person", "Color", "RED"), new HashSet<Object>(visited));
		// RED is reached both as a literal and as Color's defaultLiteral. The count of 4 with four
		// distinct names shows each object was started once.
		assertEquals(4, visited.size());
	}
}

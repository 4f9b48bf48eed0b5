/*
 * Writes an object graph and a trailing string with IMFBinaryOutputStream, reads both back with
 * IMFBinaryInputStream, and compares the copy with ObjectComparator. A second test checks
 * HandleManager numbering after an object is assigned a handle again.
 */
package com.valmeto.imf.io;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.valmeto.imf.IcoreModel;
import com.valmeto.imf.compareutils.ObjectComparator;
import com.valmeto.imf.io.binary.impl.HandleManager;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.List;

import org.junit.jupiter.api.Test;

class IMFBinaryStreamTest {

	@Test
	void objectsWrittenInBinaryReadBackEqual() throws Exception {
		Object pkg = IcoreModel.buildPackage();
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		IMFBinaryOutputStream out = new IMFBinaryOutputStream(bytes);
		out.writeObject(pkg);
		// The string after the object shows that the reader stops exactly at the end of the
		// object's bytes.
		out.writeString("after");
		out.close();

		IMFBinaryInputStream in = new IMFBinaryInputStream(new ByteArrayInputStream(bytes.toByteArray()));
		Object back = in.readObject();
		assertEquals("after", in.readString());
		in.close();

		assertNotSame(pkg, back);
		ObjectComparator comparator = new ObjectComparator();
		assertTrue(comparator.compare(pkg, back), () -> comparator.getFailureDiagnostics().toString());
		// The second type's default literal must equal its first literal, so references within the
		// graph survive the round trip.
		Object color = ((List<?>) IcoreModel.get(back, "types")).get(1);
		assertEquals(((List<?>) IcoreModel.get(color, "literals")).get(0), IcoreModel.get(color, "defaultLiteral"));
	}

	@Test
	void reassigningAHandleToItsObjectLeavesTheNextHandleInTurn() throws Exception {
		HandleManager handles = new HandleManager();
		Object first = IcoreModel.create("IClass", "First");
		handles.assign(first);
		for (int i = 1; i < 16; i++) {
			handles.assign(IcoreModel.create("IClass", "C" + i));
		}
		// Sixteen objects have handles; reassigning the first one handle 0 must not move the
		// counter, so the next new object is expected to get 16.
		handles.assign(first, 0);
		assertEquals(16, handles.assign(IcoreModel.create("IClass", "Last")));
	}
}

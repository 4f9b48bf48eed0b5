/*
 * Exercises the IMF runtime singleton. It covers package registration lookups, objects built by
 * IcoreModel and read back reflectively, containment, UUID identities and their text form, and the
 * encryption provider for sensitive values. Identities are checked both through
 * identityToString/identityFromString and by decoding the text into a java.util.UUID.
 */
package com.valmeto.imf.icore;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.valmeto.imf.IcoreModel;
import com.valmeto.imf.annotations.constraints.ConstraintsIPackage;
import com.valmeto.imf.icore.exception.EncryptionFailureException;
import com.valmeto.imf.icore.exception.IdentityException;
import com.valmeto.imf.icore.impl.IEncryptionProviderImpl;
import com.valmeto.imf.icore.primitives.PrimitivesIPackage;

import java.util.List;
import java.util.UUID;

import org.junit.jupiter.api.Test;

class IMFRuntimeTest {

	private static final IMFRuntime RT = IMFRuntime.getInstance();

	@Test
	void packagesRegisterAndObjectsAreCreatedReadWrittenAndIdentified() {
		assertEquals("9", RT.getIMFVersion().split("\\.")[0]);
		assertSame(ConstraintsIPackage.I_INSTANCE, RT.getIPackageForName("com.valmeto.imf.annotations.constraints"));
		assertSame(PrimitivesIPackage.I_INSTANCE, RT.getIPackageForName("com.valmeto.imf.icore.primitives"));
		assertTrue(RT.isPackageRegistered("com.valmeto.imf.icore"));

		Object pkg = IcoreModel.buildPackage();
		assertTrue(RT.isModeledObject(pkg));
		assertEquals("1.0.0", IcoreModel.get(pkg, "version"));
		List<?> types = (List<?>) IcoreModel.get(pkg, "types");
		assertEquals("Person", IcoreModel.get(types.get(0), "name"));
		// Adding a type to the package's types list makes the package its container.
		assertSame(pkg, RT.getIObjectInfo(types.get(0)).getContainer());

		IIdentity id = RT.getIObjectInfo(pkg).getIdentity();
		String text = RT.identityToString(id);
		// The text form is "U:" plus 22 URL-safe Base64 characters, the unpadded encoding of the
		// UUID's 16 bytes.
		assertTrue(text.matches("U:[A-Za-z0-9_-]{22}"), text);
		assertEquals(id, RT.identityFromString(text));
		assertNotEquals(id, RT.getIObjectInfo(types.get(0)).getIdentity());
	}

	@Test
	void removeAllReleasesTheRemovedObjectsFromTheirContainer() {
		Object pkg = IcoreModel.buildPackage();
		List<?> types = (List<?>) IcoreModel.get(pkg, "types");
		Object person = types.get(0);
		// Removal goes through the live list the property returns, and that removal must also
		// clear the removed object's container.
		types.removeAll(List.of(person));
		assertEquals(1, types.size());
		assertNull(RT.getIObjectInfo(person).getContainer());
	}

	@Test
	void uuidsAreTimeBasedAndIncreasing() {
		// Starting at Long.MIN_VALUE lets the first timestamp pass the increasing check.
		long previous = Long.MIN_VALUE;
		for (int i = 0; i < 50; i++) {
			String text = RT.identityToString(RT.getIObjectInfo(IcoreModel.create("IPackage", "p")).getIdentity());
			byte[] bytes = java.util.Base64.getUrlDecoder().decode(text.substring(2));
			// The first 8 decoded bytes are the UUID's most significant half and the next 8 its
			// least significant half; version 1 is the time-based kind and variant 2 the standard
			// layout.
			long msb = java.nio.ByteBuffer.wrap(bytes).getLong();
			UUID uuid = new UUID(msb, java.nio.ByteBuffer.wrap(bytes, 8, 8).getLong());
			assertEquals(1, uuid.version());
			assertEquals(2, uuid.variant());
			assertTrue(uuid.timestamp() > previous);
			previous = uuid.timestamp();
		}
		// Current time in UUID timestamp units: milliseconds times 10000 gives 100-nanosecond
		// intervals, plus the offset from the UUID epoch to the Unix epoch. 10000L * 60000 is one
		// minute in those units.
		long now = System.currentTimeMillis() * 10000 + 0x01B21DD213814000L;
		assertTrue(Math.abs(now - previous) < 10000L * 60000, "time stamp counts from 1582");
	}

	@Test
	void identityIsOnlyAssignedToIdentifiableObjects() {
		Object value = RT.createIMFPrimitive("text");
		// A primitive is a modeled value without identity and raises IdentityException; a plain
		// String is not modeled at all and fails the argument check.
		assertThrows(IdentityException.class, () -> RT.assignUUID(value));
		assertThrows(com.valmeto.core.exception.IllegalArgumentException.class, () -> RT.assignUUID("plain"));
	}

	@Test
	void sensitiveValuesRoundTripThroughTheEncryptionProvider() {
		IEncryptionProviderImpl provider = new IEncryptionProviderImpl();
		String secret = provider.encrypt("pa55word", null, null);
		assertNotEquals("pa55word", secret);
		// Encrypting the same text twice gives different results, so the output is not a fixed
		// function of the input.
		assertNotEquals(secret, provider.encrypt("pa55word", null, null));
		assertEquals("pa55word", provider.decrypt(secret, null, null));
		char[] tampered = secret.toCharArray();
		// Changing one character three from the end makes decrypt fail with
		// EncryptionFailureException instead of returning altered text.
		tampered[tampered.length - 3] = tampered[tampered.length - 3] == 'A' ? 'B' : 'A';
		assertThrows(EncryptionFailureException.class, () -> provider.decrypt(new String(tampered), null, null));
	}
}

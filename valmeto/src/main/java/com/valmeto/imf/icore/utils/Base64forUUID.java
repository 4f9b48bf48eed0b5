package com.valmeto.imf.icore.utils;

/**
 * Encodes the 16 bytes of a UUID in 22 characters of the URL-safe Base64 alphabet without padding,
 * and back. Both methods work in the caller's buffers and return false instead of throwing when
 * the input cannot be converted.
 */
public final class Base64forUUID {

	private static final int UUID_LENGTH = 16;
	private static final int ENCODED_LENGTH = 22;

	private Base64forUUID() {
	}

	public static boolean encode(byte[] uuid, char[] encoded) {
		if (uuid == null || encoded == null || uuid.length < UUID_LENGTH || encoded.length < ENCODED_LENGTH) {
			return false;
		}
		// Longer input is cut to its first 16 bytes.
		byte[] source = uuid.length == UUID_LENGTH ? uuid : java.util.Arrays.copyOf(uuid, UUID_LENGTH);
		String text = java.util.Base64.getUrlEncoder().withoutPadding().encodeToString(source);
		// 16 bytes are 128 bits; 22 characters of 6 bits hold 132, so the last character carries 4
		// unused bits.
		text.getChars(0, ENCODED_LENGTH, encoded, 0);
		return true;
	}

	public static boolean decode(char[] encoded, byte[] uuid) {
		if (encoded == null || uuid == null || encoded.length < ENCODED_LENGTH || uuid.length < UUID_LENGTH) {
			return false;
		}
		byte[] decoded;
		try {
			decoded = java.util.Base64.getUrlDecoder().decode(new String(encoded, 0, ENCODED_LENGTH));
		} catch (java.lang.IllegalArgumentException e) {
			return false;
		}
		// Characters after the 22nd are never read.
		System.arraycopy(decoded, 0, uuid, 0, UUID_LENGTH);
		return true;
	}
}

package com.valmeto.imf.icore.utils;

/**
 * Converts BLOB values to and from their Base64 text form (RFC 4648 alphabet, padded).
 */
public final class Base64 {

	private Base64() {
	}

	public static String encode(byte[] data) {
		return java.util.Base64.getEncoder().encodeToString(data);
	}

	/**
	 * Line breaks and other white space in the text, as XML content may carry, are ignored.
	 */
	public static byte[] decode(String data) {
		// The MIME decoder skips every character outside the alphabet, so stray characters pass
		// silently too.
		return java.util.Base64.getMimeDecoder().decode(data);
	}
}

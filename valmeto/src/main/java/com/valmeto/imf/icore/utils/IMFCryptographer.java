package com.valmeto.imf.icore.utils;

import com.valmeto.core.exception.CoreMsg;
import com.valmeto.core.exception.InternalException;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.PBEKeySpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Encrypts the values of sensitive properties with AES-GCM. The 128-bit key is derived with
 * PBKDF2 from the passphrase in the system property com.valmeto.imf.encryption.key, or from a
 * built-in passphrase when that property is not set, so both sides of a round trip must run with
 * the same setting. The text form is Base64 of a fresh 12-byte IV followed by the cipher text.
 */
public final class IMFCryptographer {

	/**
	 * The property is read on every key lookup, so setting it after startup changes the key used
	 * from the next call on.
	 */
	public static final String KEY_PROPERTY_NAME = "com.valmeto.imf.encryption.key";

	private static final String DEFAULT_PASSPHRASE = "com.valmeto.imf.icore";
	/**
	 * A fixed salt makes the derived key depend on the passphrase alone. That is what lets a value
	 * encrypted in one run be decrypted in another run with the same passphrase.
	 */
	private static final byte[] SALT = "IMFCryptographer".getBytes(StandardCharsets.UTF_8);
	private static final int KEY_ITERATIONS = 10000;
	private static final int KEY_BITS = 128;
	/**
	 * decryptData splits the decoded bytes at this offset, so changing it makes previously stored
	 * values unreadable.
	 */
	private static final int IV_LENGTH = 12;
	/**
	 * The tag adds 16 bytes to the cipher text. For example, the 3-byte text "abc" becomes 12 + 3
	 * + 16 = 31 bytes before Base64.
	 */
	private static final int TAG_BITS = 128;
	private static final String TRANSFORMATION = "AES/GCM/NoPadding";

	private static final SecureRandom RANDOM = new SecureRandom();
	/**
	 * key and keyPassphrase are read and written only inside the synchronized getKey, so they
	 * always change together.
	 */
	private static SecretKey key;
	private static String keyPassphrase;

	private IMFCryptographer() {
	}

	/**
	 * Returns null for null. Each call uses a new random IV, so encrypting the same text twice
	 * gives different results; compare decrypted values, not encrypted ones.
	 */
	public static String encryptData(String plainText) {
		if (plainText == null) {
			return null;
		}
		try {
			byte[] iv = new byte[IV_LENGTH];
			// GCM needs a distinct IV for every encryption under one key. Reusing an IV exposes
			// the plain texts and the tag.
			RANDOM.nextBytes(iv);
			Cipher cipher = Cipher.getInstance(TRANSFORMATION);
			cipher.init(Cipher.ENCRYPT_MODE, getKey(), new GCMParameterSpec(TAG_BITS, iv));
			byte[] cipherText = cipher.doFinal(plainText.getBytes(StandardCharsets.UTF_8));
			// The IV is stored in front of the cipher text because decryptData needs it. GCM does
			// not require the IV to be secret.
			byte[] result = new byte[IV_LENGTH + cipherText.length];
			System.arraycopy(iv, 0, result, 0, IV_LENGTH);
			System.arraycopy(cipherText, 0, result, IV_LENGTH, cipherText.length);
			return Base64.encode(result);
		} catch (GeneralSecurityException e) {
			throw new InternalException(e, CoreMsg.INTERNAL_EXCEPTION_message, e.getMessage());
		}
	}

	/**
	 * Text that was not produced by encryptData with the same key fails the GCM tag check and
	 * raises InternalException. Empty text is an unset value and stays empty.
	 */
	public static String decryptData(String cipherText) {
		if (cipherText == null || cipherText.isEmpty()) {
			return cipherText;
		}
		try {
			byte[] data = Base64.decode(cipherText);
			// Data longer than 12 bytes but shorter than the 16-byte tag passes this check and is
			// rejected by doFinal instead.
			if (data.length <= IV_LENGTH) {
				throw new GeneralSecurityException("Encrypted value is too short");
			}
			Cipher cipher = Cipher.getInstance(TRANSFORMATION);
			cipher.init(Cipher.DECRYPT_MODE, getKey(), new GCMParameterSpec(TAG_BITS, data, 0, IV_LENGTH));
			// doFinal checks the tag before it returns any plain text, so altered data gives no
			// partial result.
			byte[] plain = cipher.doFinal(data, IV_LENGTH, data.length - IV_LENGTH);
			return new String(plain, StandardCharsets.UTF_8);
		} catch (GeneralSecurityException | java.lang.IllegalArgumentException e) {
			throw new InternalException(e, CoreMsg.INTERNAL_EXCEPTION_message, e.getMessage());
		}
	}

	/**
	 * Derives the key again whenever the property differs from the passphrase of the cached key.
	 * Values encrypted before such a change no longer decrypt.
	 */
	private static synchronized SecretKey getKey() throws GeneralSecurityException {
		String passphrase = System.getProperty(KEY_PROPERTY_NAME, DEFAULT_PASSPHRASE);
		if (key == null || !passphrase.equals(keyPassphrase)) {
			// Each derivation runs 10000 PBKDF2 rounds, so the result is cached instead of being
			// derived on every call.
			SecretKeyFactory factory = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA256");
			byte[] encoded = factory.generateSecret(
					new PBEKeySpec(passphrase.toCharArray(), SALT, KEY_ITERATIONS, KEY_BITS)).getEncoded();
			key = new SecretKeySpec(encoded, "AES");
			keyPassphrase = passphrase;
		}
		return key;
	}
}

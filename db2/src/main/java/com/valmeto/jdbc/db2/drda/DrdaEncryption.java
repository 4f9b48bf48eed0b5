package com.valmeto.jdbc.db2.drda;

import com.valmeto.db2util.CharacterConverter;
import com.valmeto.db2util.DrdaException;

import java.math.BigInteger;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Encrypts the user id and password of the sign-on as DRDA defines it: a Diffie-Hellman exchange
 * over the DRDA 256-bit prime gives a shared key; DES (algorithm 1) takes the middle 8 bytes of
 * it, AES (algorithm 2) a 256-bit digest of it; CBC with an 8 or 16 byte vector taken from the
 * token (the user id for SECMEC 7, the server's key otherwise).
 */
public class DrdaEncryption
{
	private static final BigInteger PRIME = new BigInteger(
		"C62112D73EE613F0947AB31F0F6846A1BFF5B3A4CA0D60BC1E4C7A0D8C16B3E3", 16);
	private static final BigInteger BASE = new BigInteger(
		"4690FA1F7B9E1D4442C86C9114603FDECF071EDCEC5F626E21E256AED9EA34E4", 16);
	private static final int KEY_LENGTH = 32;
	private static final SecureRandom RANDOM = new SecureRandom();

	final DrdaConnection connection;
	final short algorithm;
	private final BigInteger privateKey;
	private final byte[] publicKey;
	/** The server's public key (SECTKN of the access-security reply). */
	public byte[] serverSeed;
	private byte[] nonce;
	private byte[] token;

	public DrdaEncryption(DrdaConnection connection, short algorithm)
	{
		this.connection = connection;
		this.algorithm = algorithm;
		// A random 255-bit exponent (KEY_LENGTH * 8 - 1 bits), which always stays below the
		// 256-bit prime.
		privateKey = new BigInteger(KEY_LENGTH * 8 - 1, RANDOM);
		// The public key is BASE^privateKey mod PRIME as 32 bytes, left-padded with zeros when
		// shorter.
		publicKey = toKeyBytes(BASE.modPow(privateKey, PRIME));
	}

	public static boolean isAesAvailable()
	{
		try
		{
			// AES is offered only if the runtime allows 256-bit AES keys; a lookup failure counts
			// as not available.
			return Cipher.getMaxAllowedKeyLength("AES") >= 256;
		}
		catch (GeneralSecurityException e)
		{
			return false;
		}
	}

	public byte[] getPublicKey()
	{
		// A copy, so a caller cannot change the key that is sent.
		return publicKey.clone();
	}

	public byte[] generateNonce()
	{
		byte[] value = new byte[8];
		RANDOM.nextBytes(value);
		return value;
	}

	public void setNonce(byte[] nonce)
	{
		this.nonce = nonce;
	}

	/** The token the vector is taken from. */
	public void setToken(byte[] token)
	{
		this.token = token;
	}

	public byte[] encrypt(String value, CharacterConverter converter) throws DrdaException
	{
		return encryptBytes(converter.encode(value));
	}

	public byte[] encrypt(char[] value, CharacterConverter converter) throws DrdaException
	{
		byte[] plain = converter.encode(new String(value));
		try
		{
			return encryptBytes(plain);
		}
		finally
		{
			// The encoded password bytes are zeroed even when encryption fails.
			Arrays.fill(plain, (byte) 0);
		}
	}

	private byte[] encryptBytes(byte[] plain) throws DrdaException
	{
		// serverSeed has to be set from a server reply before anything is encrypted.
		if (serverSeed == null)
			throw new DrdaException(1080, "no server key");
		try
		{
			// The shared secret serverKey^privateKey mod PRIME is recomputed on every call; the
			// server key is read as unsigned.
			byte[] shared = toKeyBytes(new BigInteger(1, serverSeed).modPow(privateKey, PRIME));
			Cipher cipher;
			if (algorithm == 2)
			{
				byte[] key = MessageDigest.getInstance("SHA-256").digest(shared);
				cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
				cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key, "AES"), new IvParameterSpec(vector(16)));
			}
			else
			{
				// DES key: bytes 12 to 19, the middle 8 of the 32-byte secret.
				byte[] key = Arrays.copyOfRange(shared, 12, 20);
				// DES keys carry odd parity in the low bit of each byte.
				for (int i = 0; i < key.length; i++)
					key[i] = withOddParity(key[i]);
				cipher = Cipher.getInstance("DES/CBC/PKCS5Padding");
				cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key, "DES"), new IvParameterSpec(vector(8)));
			}
			return cipher.doFinal(plain);
		}
		catch (GeneralSecurityException e)
		{
			throw new DrdaException(1080, e.getMessage());
		}
	}

	/**
	 * The vector: the user id cut or padded to the size for SECMEC 7, else the middle bytes of the
	 * server's key.
	 */
	private byte[] vector(int size)
	{
		byte[] source = token != null ? token : serverSeed;
		if (source.length == KEY_LENGTH)
			return Arrays.copyOfRange(source, (KEY_LENGTH - size) / 2, (KEY_LENGTH + size) / 2);
		byte[] result = new byte[size];
		// Any other length is cut to size or padded with the space byte of the CCSID 500
		// converter.
		Arrays.fill(result, connection.ccsid500Converter.encode(" ")[0]);
		System.arraycopy(source, 0, result, 0, Math.min(size, source.length));
		return result;
	}

	private static byte withOddParity(byte b)
	{
		// Keeps the upper 7 bits and sets the low bit only if they hold an even number of ones:
		// 0x00 becomes 0x01, 0x03 becomes 0x02.
		int value = b & 0xfe;
		return (byte) (Integer.bitCount(value) % 2 == 0 ? value | 1 : value);
	}

	private static byte[] toKeyBytes(BigInteger value)
	{
		// toByteArray may add a sign byte (33 bytes) or be shorter; the low 32 bytes are kept
		// right-aligned and zero-filled on the left.
		byte[] raw = value.toByteArray();
		byte[] key = new byte[KEY_LENGTH];
		int count = Math.min(raw.length, KEY_LENGTH);
		System.arraycopy(raw, raw.length - count, key, KEY_LENGTH - count, count);
		return key;
	}
}

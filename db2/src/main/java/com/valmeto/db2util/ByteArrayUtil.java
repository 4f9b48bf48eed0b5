package com.valmeto.db2util;

import java.util.Arrays;

public class ByteArrayUtil
{
	/** Two upper-case hex digits of a byte. */
	public String toHex(byte value)
	{
		// The shift and mask keep only the high nibble, so negative bytes work too: -1 gives FF.
		return Character.toString(Character.toUpperCase(Character.forDigit((value >> 4) & 0xf, 16)))
			+ Character.toUpperCase(Character.forDigit(value & 0xf, 16));
	}

	/** The bytes from offset, length of them, in a new array. */
	public static byte[] slice(byte[] bytes, int offset, int length)
	{
		return Arrays.copyOfRange(bytes, offset, offset + length);
	}
}

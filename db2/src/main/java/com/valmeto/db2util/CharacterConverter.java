package com.valmeto.db2util;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.ByteBuffer;
import java.nio.CharBuffer;
import java.nio.charset.Charset;
import java.nio.charset.CharsetDecoder;
import java.nio.charset.CodingErrorAction;

/**
 * Converts between Java strings and the bytes of one CCSID, on the JDK charset of that CCSID.
 */
public class CharacterConverter
{
	private final int ccsid;
	private final Charset charset;
	private final byte[] byteCache = new byte[256];

	public CharacterConverter(int ccsid, Charset charset)
	{
		this.ccsid = ccsid;
		this.charset = charset;
	}

	/** The Java name of the charset, usable with String.getBytes. */
	public String getEncoding()
	{
		return charset.name();
	}

	public boolean isUnicode()
	{
		// Only these four CCSIDs count as Unicode, whatever charset the converter was given.
		return ccsid == 1200 || ccsid == 1208 || ccsid == 13488 || ccsid == 17584;
	}

	public byte[] encode(String value)
	{
		return value.getBytes(charset);
	}

	public String decode(byte[] bytes, int offset, int length)
	{
		return new String(bytes, offset, length, charset);
	}

	/**
	 * Decodes into target from targetOffset and returns the number of chars written; target must be
	 * large enough for length chars.
	 */
	public int decodeInto(byte[] bytes, int offset, int length, char[] target, int targetOffset)
	{
		// Each call uses a new decoder, so no decoder state is shared between calls. Malformed or
		// unmappable bytes become the replacement character instead of throwing.
		CharsetDecoder decoder = charset.newDecoder()
			.onMalformedInput(CodingErrorAction.REPLACE)
			.onUnmappableCharacter(CodingErrorAction.REPLACE);
		// The buffer starts at targetOffset, so its position minus targetOffset is the number of
		// chars written.
		CharBuffer out = CharBuffer.wrap(target, targetOffset, target.length - targetOffset);
		decoder.decode(ByteBuffer.wrap(bytes, offset, length), out, true);
		// flush emits any chars the decoder still holds after the final input.
		decoder.flush(out);
		return out.position() - targetOffset;
	}

	public Reader decodeReader(InputStream input)
	{
		return new InputStreamReader(input, charset);
	}

	/** A scratch array callers may reuse for short strings. */
	public byte[] getByteCache()
	{
		// Every call returns the same 256-byte array. It is neither copied nor cleared between
		// callers.
		return byteCache;
	}
}

package com.valmeto.jdbc.db2base;

import com.valmeto.db2util.ConverterCache;
import com.valmeto.db2util.DrdaException;

import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.io.StringWriter;
import java.io.UnsupportedEncodingException;
import java.sql.Blob;
import java.sql.Clob;
import java.sql.SQLException;
import java.sql.Time;
import java.sql.Timestamp;
import java.util.Arrays;

/**
 * One typed value: a column value read from a reply, a describe value of a cursor, or a parameter
 * value to be sent. The type says what the value holds; a null value holds nothing.
 */
public class DescribeValue
{
	/**
	 * These codes are the type argument of setNull, setObject and setString; setNull(2) and
	 * setNull(18) in the column types stand for BYTES and CHAR_STREAM.
	 */
	public static final int BYTES = 2;
	public static final int INT = 4;
	public static final int TEXT = 10;
	public static final int BINARY_STREAM = 14;
	public static final int BLOB = 15;
	public static final int LOB_DESCRIPTOR = 16;
	public static final int CLOB = 17;
	public static final int CHAR_STREAM = 18;
	public static final int LOCATOR = 19;
	public static final int LOB = 20;
	public static final int TIME = 202;
	public static final int TIMESTAMP = 203;

	private int type;
	private Object value;
	/** Row of a parameter batch the value is taken from. */
	public int currentIndex;
	private LobWriteDescriptor lob;

	public DescribeValue(int type)
	{
		this.type = type;
	}

	/**
	 * Keeps the current type, so a NULL column still reports the type it was made with.
	 */
	public void setNull()
	{
		set(type, null);
	}

	/** Sets the type and no value. */
	public void setNull(int type)
	{
		set(type, null);
	}

	/**
	 * A null passed to any setter also counts as NULL; there is no separate flag.
	 */
	public boolean isNull()
	{
		return value == null;
	}

	public void setString(String value)
	{
		set(TEXT, value);
	}

	public void setString(String value, int type)
	{
		set(type, value);
	}

	public void setInt(int value)
	{
		set(INT, Integer.valueOf(value));
	}

	public void setObject(int type, Object value)
	{
		set(type, value);
	}

	public void setValue(Object value)
	{
		set(type, value);
	}

	public void setReader(Reader value)
	{
		set(CHAR_STREAM, value);
	}

	public void setStream(InputStream value)
	{
		set(BINARY_STREAM, value);
	}

	public void setBytes(byte[] value)
	{
		set(BYTES, value);
	}

	/** Holds the value as the bytes it was encoded to. */
	public void setEncoded(byte[] value)
	{
		set(BYTES, value);
	}

	private void set(int type, Object value)
	{
		this.type = type;
		this.value = value;
		// Every setter drops the cached descriptor, so getLob encodes the new value rather than
		// returning the old one.
		this.lob = null;
	}

	public Object getValue()
	{
		return value;
	}

	public int getValueType()
	{
		return type;
	}

	public Object getRawValue(int maxLength, int ccsid)
	{
		return value;
	}

	/** The value as a string, cut to maxLength characters unless maxLength is -1. */
	public String getString(int maxLength, WriteContext context) throws SQLException
	{
		if (value == null)
			return null;
		String text;
		// Byte arrays print as uppercase hex, e.g. {0x0A, (byte) 0xFF} gives "0AFF".
		if (value instanceof byte[])
			text = toHex((byte[]) value);
		else if (value instanceof Reader || value instanceof Clob)
			text = new String(readChars(value, context));
		else
			text = value.toString();
		// Any negative maxLength means no limit; the limit counts chars.
		if (maxLength >= 0 && text.length() > maxLength)
			text = text.substring(0, maxLength);
		return text;
	}

	public int getInt(WriteContext context) throws SQLException
	{
		// Longs and decimals are narrowed by intValue, so 3.9 gives 3.
		if (value instanceof Number)
			return ((Number) value).intValue();
		String text = getString(-1, context);
		// A NULL reads as 0, so callers cannot tell it from a stored zero without isNull.
		if (text == null)
			return 0;
		try
		{
			return Integer.parseInt(text.trim());
		}
		catch (NumberFormatException e)
		{
			throw context.makeException(1060, new String[] { text }, "22018");
		}
	}

	/** The value as bytes, strings in the charset of ccsid, cut to maxLength unless it is -1. */
	public byte[] getBytes(int maxLength, int ccsid) throws SQLException
	{
		if (value == null)
			return null;
		// A ccsid of -1 selects UTF-8; any other CCSID without a charset raises SQLState 22018.
		byte[] bytes = encode(value, charsetOf(ccsid), ccsid);
		if (maxLength >= 0 && bytes.length > maxLength)
			bytes = Arrays.copyOf(bytes, maxLength);
		return bytes;
	}

	public Time getTime(int index, int ccsid) throws SQLException
	{
		if (value instanceof Time)
			return (Time) value;
		if (value instanceof java.util.Date)
			return new Time(((java.util.Date) value).getTime());
		// Strings must be in hh:mm:ss form after trimming, or Time.valueOf throws
		// IllegalArgumentException.
		return value == null ? null : Time.valueOf(value.toString().trim());
	}

	public Timestamp getTimestamp(int index, int ccsid) throws SQLException
	{
		if (value instanceof Timestamp)
			return (Timestamp) value;
		if (value instanceof java.util.Date)
			return new Timestamp(((java.util.Date) value).getTime());
		return value == null ? null : Timestamp.valueOf(value.toString().trim());
	}

	/**
	 * The value as LOB data ready to send. The data is read once; later calls return the same
	 * descriptor.
	 */
	public LobWriteDescriptor getLob(int maxLength, int lobOption, int ccsid) throws SQLException
	{
		if (lob == null)
		{
			// A NULL value yields an empty descriptor of length 0, not null.
			byte[] bytes = getBytes(maxLength, ccsid);
			if (bytes == null)
				bytes = new byte[0];
			lob = new LobWriteDescriptor(bytes, bytes.length, lobOption, null);
		}
		return lob;
	}

	/** The value encoded in the Java charset encoding, cut to maxLength bytes unless -1. */
	public byte[] encodeString(int maxLength, String encoding) throws SQLException
	{
		byte[] bytes = encode(value, encoding, 0);
		if (bytes != null && maxLength >= 0 && bytes.length > maxLength)
			bytes = Arrays.copyOf(bytes, maxLength);
		return bytes;
	}

	/**
	 * Encodes a parameter value: character values in the Java charset encoding, binary values as
	 * they are, streams and LOBs read to the end.
	 */
	public static byte[] encode(Object value, String encoding, int ccsid) throws SQLException
	{
		try
		{
			if (value == null)
				return null;
			// Returned without a copy, so the caller and this value share the array.
			if (value instanceof byte[])
				return (byte[]) value;
			if (value instanceof LobWriteDescriptor)
			{
				LobWriteDescriptor lob = (LobWriteDescriptor) value;
				return Arrays.copyOf(lob.getBytes(), (int) lob.getLength());
			}
			// Streams and readers are consumed here; a second encode of the same value finds them
			// at their end.
			if (value instanceof InputStream)
				return ((InputStream) value).readAllBytes();
			// Blob positions start at 1, and the length is cast to int, so it has to fit an int.
			if (value instanceof Blob)
				return ((Blob) value).getBytes(1, (int) ((Blob) value).length());
			String text;
			if (value instanceof char[])
				text = new String((char[]) value);
			else if (value instanceof Reader || value instanceof Clob)
				text = new String(readChars(value, null));
			else
				text = value.toString();
			return text.getBytes(encoding);
		}
		catch (UnsupportedEncodingException e)
		{
			throw new SQLException("Unsupported encoding " + encoding, "22018");
		}
		catch (IOException e)
		{
			throw new SQLException(e.getMessage(), "58030");
		}
	}

	private static char[] readChars(Object value, WriteContext context) throws SQLException
	{
		try
		{
			Reader reader = value instanceof Clob ? ((Clob) value).getCharacterStream() : (Reader) value;
			StringWriter out = new StringWriter();
			reader.transferTo(out);
			return out.toString().toCharArray();
		}
		catch (IOException e)
		{
			if (context != null)
				throw context.translate(e);
			throw new SQLException(e.getMessage(), "58030");
		}
	}

	private static String charsetOf(int ccsid) throws SQLException
	{
		if (ccsid == -1)
			return "UTF-8";
		try
		{
			return ConverterCache.charsetFor(ccsid).name();
		}
		catch (DrdaException e)
		{
			throw new SQLException("Unsupported encoding of CCSID " + ccsid, "22018");
		}
	}

	private static String toHex(byte[] bytes)
	{
		StringBuilder text = new StringBuilder(bytes.length * 2);
		for (byte b : bytes)
			text.append(Character.forDigit((b >> 4) & 0xf, 16)).append(Character.forDigit(b & 0xf, 16));
		return text.toString().toUpperCase();
	}
}

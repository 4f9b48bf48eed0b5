package com.valmeto.jdbc.db2.drda;

import com.valmeto.db2util.CharacterConverter;
import com.valmeto.db2util.DrdaException;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.Socket;
import java.util.Arrays;

/**
 * Builds DRDA requests: DSS segments (6-byte headers, split into continuation segments above
 * 32767 bytes) holding DDM objects (length, code point, data), and sends them with flush. DDM
 * strings are encoded with the session's CCSID 500 converter unless a converter is given.
 */
public class DrdaWriter
{
	private static final int MAX_SEGMENT = 32767;

	final DrdaConnection connection;
	private Socket socket;
	private byte[] bytes = new byte[4096];
	private int offset;

	public DrdaWriter(DrdaConnection connection)
	{
		this.connection = connection;
		this.socket = connection.getSocket();
	}

	public void setSocket(Socket socket)
	{
		this.socket = socket;
	}

	/** Drops what was written and not sent. */
	public void reset()
	{
		offset = 0;
	}

	/** Sends what was written. */
	public void flush() throws DrdaException
	{
		try
		{
			OutputStream out = socket.getOutputStream();
			out.write(bytes, 0, offset);
			out.flush();
		}
		catch (IOException e)
		{
			throw new DrdaException(1018, e.getMessage());
		}
		// Cleared only after a successful write; on failure the bytes stay buffered until reset.
		offset = 0;
	}

	/**
	 * Starts a DSS of the given type (1 request, 3 object) with the chaining flags (0x40 chained,
	 * 0x10 continue on error) and correlation id; returns the marker endDss takes.
	 */
	public int beginDss(short type, short flags, int correlationId)
	{
		// Markers are absolute buffer offsets, so objects inside this DSS must be ended before
		// endDss moves their bytes.
		int marker = offset;
		writeShort(0);
		writeByte(0xD0);
		writeByte(flags | type);
		writeShort(correlationId);
		return marker;
	}

	/** Sets the length of the DSS begun at marker, splitting it into continuation segments. */
	public void endDss(int marker)
	{
		int length = offset - marker;
		if (length <= MAX_SEGMENT)
		{
			putShort(marker, length);
			return;
		}
		// The payload is copied out first because each continuation header inserted below shifts
		// the remaining bytes forward, which would overwrite unmoved payload in place.
		byte[] payload = Arrays.copyOfRange(bytes, marker + 6, offset);
		offset = marker + 6;
		// 0xFFFF is the full 32767 with the 0x8000 continuation bit, and the first segment holds 6
		// header bytes plus 32761 payload bytes.
		putShort(marker, 0xFFFF);
		int first = MAX_SEGMENT - 6;
		writeRaw(payload, 0, first);
		for (int pos = first; pos < payload.length; )
		{
			// Each continuation length counts its own 2 bytes, so a segment carries up to 32765
			// bytes; a 40000-byte payload leaves 7239 here, written as length 7241 without the
			// 0x8000 bit.
			int count = Math.min(MAX_SEGMENT - 2, payload.length - pos);
			boolean more = pos + count < payload.length;
			writeShort((count + 2) | (more ? 0x8000 : 0));
			writeRaw(payload, pos, count);
			pos += count;
		}
	}

	/** Starts a DDM object; returns the marker endCodePoint takes. */
	public int beginCodePoint(short codePoint)
	{
		int marker = offset;
		writeShort(0);
		writeShort(codePoint);
		return marker;
	}

	/** Sets the length of the object begun at marker, with a 4-byte extended length above 32767. */
	public void endCodePoint(int marker)
	{
		int length = offset - marker;
		if (length <= MAX_SEGMENT)
		{
			putShort(marker, length);
			return;
		}
		// ensure must come before the copy, since growth replaces the array; the data moves 4
		// bytes right, so 40000 data bytes get 0x8004 followed by the int 40000.
		ensure(4);
		System.arraycopy(bytes, marker + 4, bytes, marker + 8, length - 4);
		offset += 4;
		putShort(marker, 0x8004);
		putInt(marker + 4, length - 4);
	}

	/** A DDM object of its own holding the data, such as an EXTDTA. */
	public void writeLobBytes(byte[] data, int codePoint)
	{
		int marker = beginCodePoint((short) codePoint);
		write(data);
		endCodePoint(marker);
	}

	public void write(String value)
	{
		write(value, connection.ccsid500Converter);
	}

	public void write(String value, CharacterConverter converter)
	{
		write(converter.encode(value));
	}

	public void write(char[] value)
	{
		write(connection.ccsid500Converter.encode(new String(value)));
	}

	public void write(byte[] value)
	{
		writeRaw(value, 0, value.length);
	}

	/** The string in the Java charset encoding. */
	public void writeString(String value, String encoding) throws DrdaException
	{
		try
		{
			write(value.getBytes(encoding));
		}
		catch (UnsupportedEncodingException e)
		{
			throw new DrdaException(1030, encoding);
		}
	}

	/** The encoded string cut or padded with pad to exactly length bytes. */
	public void writePadded(String value, CharacterConverter converter, int length, byte pad)
	{
		byte[] encoded = converter.encode(value);
		int count = Math.min(encoded.length, length);
		writeRaw(encoded, 0, count);
		for (int i = count; i < length; i++)
			writeByte(pad);
	}

	public void writeByte(int value)
	{
		ensure(1);
		bytes[offset++] = (byte) value;
	}

	public void writeShort(int value)
	{
		ensure(2);
		putShort(offset, value);
		offset += 2;
	}

	public void writeInt(int value)
	{
		ensure(4);
		putInt(offset, value);
		offset += 4;
	}

	public void writeLong(long value)
	{
		writeInt((int) (value >>> 32));
		writeInt((int) value);
	}

	/** The bytes written and not yet sent. */
	public byte[] toByteArray()
	{
		return Arrays.copyOf(bytes, offset);
	}

	private void writeRaw(byte[] value, int start, int count)
	{
		ensure(count);
		System.arraycopy(value, start, bytes, offset, count);
		offset += count;
	}

	private void putShort(int at, int value)
	{
		bytes[at] = (byte) (value >>> 8);
		bytes[at + 1] = (byte) value;
	}

	private void putInt(int at, int value)
	{
		putShort(at, value >>> 16);
		putShort(at + 2, value);
	}

	private void ensure(int count)
	{
		if (offset + count > bytes.length)
			bytes = Arrays.copyOf(bytes, Math.max(offset + count, bytes.length * 2));
	}
}

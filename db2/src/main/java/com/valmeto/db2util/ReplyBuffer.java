package com.valmeto.db2util;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Arrays;

/**
 * A growable store of reply bytes. Bytes may be written at any offset (the store grows to cover
 * it), appended through getOutputStream, and read back as a stream. Saved replies, spilled LOB
 * data and reassembled DDM objects are kept in one.
 */
public class ReplyBuffer
{
	private byte[] data = new byte[256];
	private int size;

	public ReplyBuffer()
	{
	}

	public ReplyBuffer(byte[] bytes, int length)
	{
		// The bytes are copied, so later changes to the caller's array do not reach this buffer.
		// Capacity is at least one byte even for length 0.
		data = Arrays.copyOf(bytes, Math.max(length, 1));
		size = length;
	}

	/** Writes len bytes at offset; returns len. */
	public int write(int offset, byte[] bytes, int start, int len)
	{
		// A gap between the old size and offset reads back as zero bytes from the grown array.
		ensure(offset + len);
		System.arraycopy(bytes, start, data, offset, len);
		// size only grows; overwriting bytes already held leaves it unchanged.
		if (offset + len > size)
			size = offset + len;
		return len;
	}

	public void writeAt(long offset, byte[] bytes, int start, int len) throws DrdaException
	{
		// offset + len must stay 8 below Integer.MAX_VALUE so it fits the int-indexed array.
		// Beyond that limit it is error 1050, carrying the end offset.
		if (offset < 0 || offset + len > Integer.MAX_VALUE - 8)
			throw new DrdaException(1050, Long.toString(offset + len));
		write((int) offset, bytes, start, len);
	}

	public void writeByte(int offset, byte value)
	{
		ensure(offset + 1);
		data[offset] = value;
		if (offset + 1 > size)
			size = offset + 1;
	}

	/** Copies up to len bytes from offset into target; returns the count, or -1 past the end. */
	public int read(long offset, byte[] target, int start, int len)
	{
		if (offset >= size)
			return -1;
		// size - offset is at most size, so narrowing the count to int cannot overflow.
		int count = (int) Math.min(len, size - offset);
		System.arraycopy(data, (int) offset, target, start, count);
		return count;
	}

	public int size()
	{
		return size;
	}

	public long length()
	{
		return size;
	}

	public byte[] toByteArray()
	{
		return Arrays.copyOf(data, size);
	}

	/** A stream that appends to the end of this buffer. */
	public OutputStream getOutputStream()
	{
		// Both write methods append to this buffer at its current size, so the
		// ByteArrayOutputStream's own array stays empty.
		return new ByteArrayOutputStream() {
			public void write(int b)
			{
				writeByte(size, (byte) b);
			}

			public void write(byte[] b, int off, int len)
			{
				ReplyBuffer.this.write(size, b, off, len);
			}
		};
	}

	/** A stream over the bytes held now, from the start. */
	public InputStream openStream()
	{
		// The stream reads size and data live, so bytes appended after opening are still returned
		// once reached.
		return new InputStream() {
			private long position;

			public int read()
			{
				if (position >= size)
					return -1;
				return data[(int) position++] & 0xff;
			}

			public int read(byte[] b, int off, int len)
			{
				// A zero length returns 0 even at the end, as InputStream requires.
				if (len == 0)
					return 0;
				int count = ReplyBuffer.this.read(position, b, off, len);
				if (count > 0)
					position += count;
				return count;
			}

			public int available()
			{
				return (int) (size - position);
			}
		};
	}

	private void ensure(int needed)
	{
		// Doubling keeps repeated appends cheap. A request larger than double grows straight to
		// needed.
		if (needed > data.length)
			data = Arrays.copyOf(data, Math.max(needed, data.length * 2));
	}
}

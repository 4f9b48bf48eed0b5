package com.valmeto.db2util;

/**
 * A first-in first-out queue of reply bytes. A DrdaBuffer reads from its pipe before the socket:
 * a saved reply is replayed through one, and a DDM object split across buffers is re-assembled in
 * one.
 */
public class SegmentPipe
{
	private ReplyBuffer store;
	private long readPos;
	private long writePos;

	/** A pipe holding the first length bytes of the saved reply. */
	public SegmentPipe(ReplyBuffer reply, int length) throws DrdaException
	{
		// length must lie within the saved reply, otherwise error 1001.
		if (length < 0 || length > reply.length())
			throw new DrdaException(1001);
		store = reply;
		writePos = length;
	}

	/** An empty pipe; initialSize is a capacity hint. */
	public SegmentPipe(int initialSize)
	{
		store = new ReplyBuffer();
	}

	public int available()
	{
		// A released pipe reports 0.
		return store == null ? 0 : (int) (writePos - readPos);
	}

	public int read(byte[] target, int start, int len)
	{
		// Reads never pass writePos, even when the store holds more bytes, as a saved reply can.
		int count = (int) Math.min(len, writePos - readPos);
		if (count <= 0)
			return 0;
		count = store.read(readPos, target, start, count);
		readPos += count;
		return count;
	}

	public void write(byte[] bytes, int start, int len)
	{
		if (len <= 0)
			return;
		if (readPos == writePos)
		{
			// Everything written so far was read, so the store starts over.
			store = new ReplyBuffer();
			readPos = writePos = 0;
		}
		store.write((int) writePos, bytes, start, len);
		writePos += len;
	}

	public void clear()
	{
		// Unread bytes are dropped, and the next write then starts a new store.
		readPos = writePos;
	}

	public void release()
	{
		// After release, available and read both give 0, and a later write starts a new store
		// because readPos equals writePos.
		store = null;
		readPos = writePos = 0;
	}
}

package com.valmeto.db2util;

import java.util.ArrayList;

/**
 * A pool of byte arrays, taken and returned last in first out.
 */
public class ByteArrayStack
{
	private final ArrayList<byte[]> buffers = new ArrayList<byte[]>();

	public synchronized void addBuffer(byte[] buffer)
	{
		buffers.add(buffer);
	}

	public synchronized int size()
	{
		return buffers.size();
	}

	/**
	 * Removing index size() - 1 gives the last-in first-out order the pool promises.
	 */
	public synchronized Object remove(int index)
	{
		return buffers.remove(index);
	}
}

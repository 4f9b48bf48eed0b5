/*
 * Inflates raw-deflate reply segments, either singly or as a chain continued across calls. One
 * Inflater lives in a field for the length of a chain. decompressContinued creates it on first use
 * and keeps it, and decompressLast feeds the final segment and then ends it. decompress drops any
 * unfinished chain and treats its input as a whole stream. Each new Inflater gets the decompressor
 * dictionary when one is set.
 */
package com.valmeto.jdbc.db2.drda;

import com.valmeto.db2util.DrdaException;

import java.util.zip.DataFormatException;
import java.util.zip.Inflater;

/**
 * Inflates compressed reply segments (raw deflate). A chain of continued segments is one deflate
 * stream; the decompressor state (the preset dictionary) is shared from the session's codec.
 */
public class CompressionCodec
{
	final DrdaConnection connection;
	final int level;
	public byte[] compressorState;
	public byte[] decompressorState;
	private Inflater inflater;

	public CompressionCodec(DrdaConnection connection, int level)
	{
		this.connection = connection;
		this.level = level;
	}

	public void setCompressorState(byte[] state)
	{
		compressorState = state;
	}

	public void setDecompressorState(byte[] state)
	{
		decompressorState = state;
	}

	/** One complete compressed segment. */
	public int decompress(byte[] in, int inOffset, int length, byte[] out, int outOffset) throws DrdaException
	{
		inflater = null;
		return decompressLast(in, inOffset, length, out, outOffset);
	}

	/** A segment that more continued segments follow. */
	public int decompressContinued(byte[] in, int inOffset, int length, byte[] out, int outOffset) throws DrdaException
	{
		if (inflater == null)
			inflater = newInflater();
		return inflate(in, inOffset, length, out, outOffset);
	}

	/** The last segment of a chain. */
	public int decompressLast(byte[] in, int inOffset, int length, byte[] out, int outOffset) throws DrdaException
	{
		if (inflater == null)
			inflater = newInflater();
		try
		{
			return inflate(in, inOffset, length, out, outOffset);
		}
		finally
		{
			// Ending in finally frees the inflater's native state even when inflating fails.
			// Setting the field to null lets the next call start a fresh stream.
			inflater.end();
			inflater = null;
		}
	}

	private Inflater newInflater()
	{
		// True selects raw deflate, with no zlib header or checksum.
		Inflater result = new Inflater(true);
		if (decompressorState != null)
			result.setDictionary(decompressorState);
		return result;
	}

	private int inflate(byte[] in, int inOffset, int length, byte[] out, int outOffset) throws DrdaException
	{
		inflater.setInput(in, inOffset, length);
		try
		{
			int total = 0;
			// The loop stops once the input is used up, the stream ends or out is full; total
			// counts the bytes written.
			while (!inflater.needsInput() && !inflater.finished() && outOffset + total < out.length)
			{
				int count = inflater.inflate(out, outOffset + total, out.length - outOffset - total);
				if (count == 0 && inflater.needsDictionary())
					throw new DrdaException(1070, "dictionary");
				total += count;
			}
			return total;
		}
		catch (DataFormatException e)
		{
			throw new DrdaException(1070, e.getMessage());
		}
	}
}

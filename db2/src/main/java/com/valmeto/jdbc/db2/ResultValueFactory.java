package com.valmeto.jdbc.db2;

import com.valmeto.db2util.DrdaException;
import com.valmeto.db2util.ReplyBuffer;
import com.valmeto.jdbc.db2.drda.ColumnDescriptor;
import com.valmeto.jdbc.db2.drda.DrdaParamState;
import com.valmeto.jdbc.db2base.StreamHandle;

import java.nio.charset.StandardCharsets;
import java.sql.SQLException;

/**
 * A streamed LOB value of a row. Kind 1 holds decoded characters (kept as UTF-16BE bytes), kind 2
 * holds bytes in a reply buffer, kind 3 has its data still in the reply, read by fetchData from
 * the reader of its column (owner).
 */
public class ResultValueFactory implements StreamHandle
{
	public final DB2ImplConnection connection;
	public int kind;
	public ReplyBuffer data;
	public byte[] bytes;
	public ResultValueFactory next;
	public DrdaParamState owner;
	private long charCount;
	private boolean last;

	public ResultValueFactory(DB2ImplConnection connection, char[] chars, int count, DrdaParamState column)
	{
		this.connection = connection;
		kind = 1;
		owner = column;
		charCount = count;
		// The char count is kept apart because UTF-16BE takes two bytes per char: 5 chars give 10
		// bytes, and length reports 5.
		bytes = new String(chars, 0, count).getBytes(StandardCharsets.UTF_16BE);
	}

	public ResultValueFactory(DB2ImplConnection connection, DrdaParamState column, ColumnDescriptor descriptor)
	{
		this.connection = connection;
		kind = 3;
		owner = column;
		column.reader = descriptor;
	}

	public ResultValueFactory(DB2ImplConnection connection, ReplyBuffer data)
	{
		this.connection = connection;
		kind = 2;
		this.data = data;
	}

	/** Reads the data of a kind 3 value from its column's reader, once. */
	public void fetchData() throws SQLException
	{
		// Reads at most once: after the first call data is set and later calls return at once.
		if (data == null && kind == 3)
			data = owner.reader.readExternalData(owner);
	}

	public void setLast(boolean last)
	{
		this.last = last;
	}

	/** True for the last value of its row. */
	public boolean isLast()
	{
		return last;
	}

	public ReplyBuffer toReplyBuffer() throws SQLException
	{
		if (kind == 1)
			return new ReplyBuffer(bytes, bytes.length);
		fetchData();
		return data;
	}

	/** Characters for kind 1, bytes otherwise. */
	public long length()
	{
		if (kind == 1)
			return charCount;
		// A kind 3 value reports 0 until fetchData has run.
		return data == null ? 0 : data.length();
	}
}

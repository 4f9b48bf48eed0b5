package com.valmeto.jdbc.db2;

import com.valmeto.db2util.ReplyBuffer;
import com.valmeto.jdbc.db2.drda.ColumnDescriptor;
import com.valmeto.jdbc.db2.drda.DrdaParamState;
import com.valmeto.jdbc.db2base.LobHandle;

import java.sql.SQLException;

/**
 * A LOB value of a row held by locator: its data (when present), or a server locator, or data
 * still in the reply (loaded is then true and load reads it from the column's reader, owner).
 */
public class LobLocator implements LobHandle
{
	public final DB2ImplConnection connection;
	public long length;
	public ReplyBuffer data;
	/** The data is to be loaded from the reply. */
	public boolean loaded;
	public byte[] locator;
	public LobLocator next;
	public DrdaParamState owner;

	public LobLocator(long length, DB2ImplConnection connection, ReplyBuffer data)
	{
		this.connection = connection;
		this.length = length;
		this.data = data;
	}

	/**
	 * Sets the column's reader to this descriptor, which load later reads the deferred data from.
	 */
	public LobLocator(DB2ImplConnection connection, DrdaParamState column, ColumnDescriptor descriptor)
	{
		this.connection = connection;
		owner = column;
		column.reader = descriptor;
		loaded = true;
	}

	/** A server-side locator: its bytes are the value. */
	public LobLocator(byte[] locator, DB2ImplConnection connection, ColumnDescriptor descriptor)
	{
		this.connection = connection;
		// The locator is cloned, so later changes to the caller's array do not alter this value;
		// data wraps the clone and length is its byte count.
		this.locator = locator.clone();
		this.data = new ReplyBuffer(this.locator, this.locator.length);
		this.length = this.locator.length;
	}

	public void load() throws SQLException
	{
		// Only a value built from a column reads from the reply, and only once, since data is
		// non-null afterwards.
		if (data == null && loaded)
		{
			data = owner.reader.readExternalData(owner);
			length = data.length();
		}
	}

	public ReplyBuffer toReplyBuffer() throws SQLException
	{
		load();
		return data;
	}
}

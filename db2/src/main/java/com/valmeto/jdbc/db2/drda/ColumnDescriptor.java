package com.valmeto.jdbc.db2.drda;

import com.valmeto.db2util.DrdaException;
import com.valmeto.jdbc.db2base.DescribeValue;
import com.valmeto.jdbc.db2base.ReadContext;
import com.valmeto.jdbc.db2base.RowDescriptor;
import com.valmeto.jdbc.db2base.WarningCollector;

import java.sql.SQLException;
import java.util.Arrays;

/**
 * Reads the rows of an open query: execute reads the reply up to the query data (QRYDTA), advance
 * reads one row into the column types, describe hands out a column of the current row. Each row is
 * an SQLCA group (null for a good row; SQLCODE 100 ends the data) followed by the row indicator
 * and the column values.
 */
public class ColumnDescriptor extends DrdaReader
{
	static final int OPNQRY = 0x200C;
	static final int PKGNAMCSN = 0x2113;
	static final int QRYBLKSZ = 0x2114;
	static final int OPNQRYRM = 0x2205;
	static final int ENDQRYRM = 0x220B;
	static final int QRYDSC = 0x241A;
	static final int QRYDTA = 0x241B;

	/** Buffers of a query whose reply came in two parts; the cursor switches between them. */
	public DrdaBuffer primaryBuffer;
	public DrdaBuffer secondaryBuffer;
	/** 0 while rows are read one at a time. */
	public int mode;
	public int rowCount;
	/** Deferred LOB data is streamed from the reply rather than held. */
	public boolean streaming;
	private boolean inRowData;

	public ColumnDescriptor(DrdaConnection connection, DrdaWriter writer, DrdaBuffer buffer, boolean scrollable,
		DrdaResultLayout layout) throws SQLException
	{
		super(connection.connection, connection, buffer, writer);
		this.scrollable = scrollable;
		this.layout = layout;
	}

	public void setRowDescriptor(RowDescriptor meta)
	{
		// Copied into a DrdaParamState array; an element of another type throws
		// ArrayStoreException.
		columns = Arrays.copyOf(meta.columns, meta.columns.length, DrdaParamState[].class);
	}

	/** Ends a pending fetch so the next read starts at the following reply object. */
	public void prepareFetch()
	{
		if (pendingFetch)
		{
			pendingFetch = false;
			// Clearing inRowData makes the next advance read reply objects before any row.
			inRowData = false;
		}
	}

	/** Gives up the rows not read from the current buffer, and their deferred LOB data. */
	public void release() throws SQLException
	{
		try
		{
			// Columns are marked exhausted and the rest of the buffer skipped; the next advance
			// starts again from reply objects.
			inRowData = false;
			exhaustColumns();
			buffer.skipToEnd();
		}
		catch (DrdaException e)
		{
			throw drdaConnection.errors.toSqlException(e, "08006");
		}
	}

	/** Reads the reply objects of the current buffer up to the query data or its end. */
	public void execute(ReadContext context) throws SQLException
	{
		// reader is pointed at the buffer because handleReplyObject skips through reader.
		reader = buffer;
		try
		{
			// Stops at QRYDTA, at the end of the data, or when a handler returns false.
			while (!inRowData && !buffer.atEndOfData())
			{
				int codePoint = buffer.readReplyCode();
				if (!handleReplyObject(buffer.requestCode, codePoint, implConnection.warnings))
					break;
			}
		}
		catch (DrdaException e)
		{
			throw drdaConnection.errors.toSqlException(e, "08006");
		}
		// A pending exception is thrown only after the loop, so the reply objects before the row
		// data are still consumed.
		throwPending();
	}

	public boolean handleReplyObject(int length, int codePoint, WarningCollector warnings) throws SQLException
	{
		try
		{
			switch (codePoint)
			{
				case QRYDTA:
					// Returning false leaves the buffer at the first row for advance.
					inRowData = true;
					return false;
				case OPNQRYRM:
					return true;
				case ENDQRYRM:
					// advance stops once this reply is used up.
					moreRows = false;
					return true;
				case QRYDSC:
					// The length includes the four header bytes already read: a length of 20 skips
					// 16 bytes.
					reader.skip(length - 4);
					return true;
				default:
					return super.handleReplyObject(length, codePoint, warnings);
			}
		}
		catch (DrdaException e)
		{
			throw drdaConnection.errors.toSqlException(e, "08006");
		}
	}

	/**
	 * Sends OPNQRY for the query of layout, with the block size of hints (rows, 0 for the
	 * layout's).
	 */
	public void open(ReadContext context, int hints) throws SQLException
	{
		int dss = writer.beginDss((short) 1, (short) 0, 1);
		int command = writer.beginCodePoint((short) OPNQRY);
		int name = writer.beginCodePoint((short) PKGNAMCSN);
		// Each name is padded with 0x40 to 18 bytes, 54 bytes for the three, then the consistency
		// token and a two-byte section number.
		writer.writePadded(implConnection.databaseName, drdaConnection.ccsid500Converter, 18, (byte) 0x40);
		writer.writePadded(layout.collection, drdaConnection.ccsid500Converter, 18, (byte) 0x40);
		writer.writePadded(layout.packageId, drdaConnection.ccsid500Converter, 18, (byte) 0x40);
		writer.write(layout.consistencyToken);
		writer.writeShort(layout.sectionNumber);
		writer.endCodePoint(name);
		int size = writer.beginCodePoint((short) QRYBLKSZ);
		// Zero or negative hints fall back to the layout's block size.
		writer.writeInt(hints > 0 ? hints : layout.blockSize);
		writer.endCodePoint(size);
		writer.endCodePoint(command);
		writer.endDss(dss);
		// Reset so the next advance reads the new reply from its reply objects.
		inRowData = false;
		moreRows = true;
	}

	public void flush() throws SQLException
	{
		try
		{
			writer.flush();
			// The reply is read right after the request is sent.
			buffer.readFromSocket();
		}
		catch (DrdaException e)
		{
			throw drdaConnection.errors.toSqlException(e, "08006");
		}
	}

	/** Reads the next row; false when the data has ended. */
	public boolean advance(ReadContext context) throws SQLException
	{
		try
		{
			while (moreRows)
			{
				if (!inRowData)
				{
					execute(context);
					if (!inRowData)
						break;
				}
				// An empty buffer that is not continued ends this query data; the loop goes back
				// to reading reply objects.
				if (buffer.remaining() == 0 && !buffer.isContinued)
				{
					inRowData = false;
					continue;
				}
				exhaustColumns();
				int sqlcaIndicator = buffer.readUnsignedByte();
				// 0xff is a null SQLCA, meaning a good row; any other indicator starts an SQLCA
				// that ends the rows, and an error in it is thrown by throwPending.
				if (sqlcaIndicator != 0xff)
				{
					byte[] sqlca = readSqlcaGroup(sqlcaIndicator);
					handleSqlca(sqlca, implConnection.warnings);
					throwPending();
					moreRows = false;
					break;
				}
				// The row indicator byte is read and not used.
				buffer.readUnsignedByte();
				consumed = 0;
				for (int i = 0; i < columns.length; i++)
				{
					// Each column is marked live again just before its value is read.
					columns[i].exhausted = false;
					columns[i].descriptor.readValue(this, context);
				}
				rowCount++;
				return true;
			}
			exhaustColumns();
			return false;
		}
		catch (DrdaException e)
		{
			throw drdaConnection.errors.toSqlException(e, "08006");
		}
	}

	/** The value of column (1-based) of the current row; exchangeId is the kind asked for. */
	public DescribeValue describe(int column, int exchangeId, ReadContext context) throws SQLException
	{
		try
		{
			// Columns are numbered from 1; column 0 throws ArrayIndexOutOfBoundsException, which
			// is not caught here.
			return columns[column - 1].descriptor.getColumnValue(exchangeId, this);
		}
		catch (DrdaException e)
		{
			throw drdaConnection.errors.toSqlException(e);
		}
	}

	/** The rest of an SQLCA group whose indicator was read: SQLCODE, SQLSTATE, SQLERRPROC, SQLCAXGRP, SQLDIAGGRP. */
	private byte[] readSqlcaGroup(int indicator) throws DrdaException, SQLException
	{
		// 17 bytes: a 4-byte SQLCODE, a 5-byte SQLSTATE and an 8-byte SQLERRPROC.
		byte[] fixed = new byte[4 + 5 + 8];
		buffer.readBytes(fixed, 0, fixed.length);
		java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
		out.write(indicator);
		out.write(fixed, 0, fixed.length);
		int extended = buffer.readUnsignedByte();
		out.write(extended);
		if (extended != 0xff)
		{
			// A fixed 35-byte part, then three texts, each with a two-byte length.
			byte[] counters = new byte[24 + 11];
			buffer.readBytes(counters, 0, counters.length);
			out.write(counters, 0, counters.length);
			for (int i = 0; i < 3; i++)
			{
				int length = buffer.readUnsignedShort();
				byte[] text = new byte[length];
				buffer.readBytes(text, 0, length);
				// The length is written back big-endian: 300 becomes 0x01 0x2C.
				out.write(length >> 8);
				out.write(length);
				out.write(text, 0, length);
			}
		}
		// When the buffer has any byte left, one more is read and dropped.
		if (buffer.remaining() > 0)
			buffer.readUnsignedByte();
		return out.toByteArray();
	}

	private void exhaustColumns()
	{
		if (columns != null)
			for (int i = 0; i < columns.length; i++)
				columns[i].exhausted = true;
	}

	private void throwPending() throws SQLException
	{
		if (pendingException != null)
		{
			SQLException e = pendingException;
			// Cleared before the throw so the same exception is not thrown twice.
			pendingException = null;
			throw e;
		}
	}
}

package com.valmeto.jdbc.db2base;

import java.io.IOException;
import java.io.RandomAccessFile;
import java.sql.SQLException;

/**
 * A cursor over the rows of one result. A subclass moves through the rows, hands out the column
 * values as DescribeValues and can spill LOB and stream values to a file and read them back.
 */
public abstract class BaseCursor
{
	/** The section the cursor runs in (null for none). */
	public StatementContext section;
	/**
	 * Made once per cursor object and passed to its column readers on each read.
	 */
	public ReadContext context = new ReadContext();
	/** Error factory used when values are converted. */
	public WriteContext converter;
	/** Open hints passed on when the query is reopened (block size in rows, 0 for default). */
	public int hints;

	public abstract void finish() throws SQLException;

	public abstract void markClosed() throws SQLException;

	public abstract boolean moveNext(int startPosition) throws SQLException;

	public abstract DescribeValue getDescribeValue(int columnIndex, int infoType) throws SQLException;

	public abstract ColumnInfoSet getColumnInfo();

	/**
	 * These four come in pairs: what a write method puts in the file, the matching read method
	 * reads back.
	 */
	public abstract LobHandle readLocator(RandomAccessFile channel) throws SQLException, IOException;

	public abstract void writeLocator(RandomAccessFile channel, LobHandle handle) throws SQLException, IOException;

	public abstract StreamHandle readStream(RandomAccessFile channel) throws SQLException, IOException;

	public abstract void writeStream(RandomAccessFile channel, StreamHandle handle) throws SQLException, IOException;

	public abstract int getRowCount() throws SQLException;

	public abstract int getCursorType();
}

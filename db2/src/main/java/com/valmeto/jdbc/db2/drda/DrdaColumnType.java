package com.valmeto.jdbc.db2.drda;

import com.valmeto.db2util.DrdaException;
import com.valmeto.jdbc.db2base.DescribeValue;
import com.valmeto.jdbc.db2base.ReadContext;
import com.valmeto.jdbc.db2base.WriteContext;

import java.io.ByteArrayInputStream;
import java.io.Reader;
import java.sql.SQLException;

/**
 * The type of one parameter or result column: writes its descriptor and parameter values to a
 * request, reads its values from a reply, and hands them out as DescribeValues.
 */
public abstract class DrdaColumnType
{
	public DrdaParamState paramState;
	public DrdaConnection connection;

	/** FD:OCA type code (odd when nullable) and DB2 SQL type of the column. */
	public int sqlType;
	public int wideSqlType;
	/** A one-byte null indicator precedes each value. */
	public boolean hasNullIndicator;
	public boolean isNull;
	public boolean hasPrecision;
	public boolean hasLength;
	public boolean lengthPrefixed;
	public int lengthBytes;
	public boolean isLob;
	public boolean variable;
	public boolean trimmed;
	public boolean padded;
	/** A char buffer handed out with the previous value may be reused. */
	public boolean reuseCharBuffer;

	public boolean isBit;
	public int size;
	public int codePage;
	public int extra;

	public DrdaColumnType(DrdaParamState paramState, DrdaConnection connection, boolean nullable)
	{
		this.paramState = paramState;
		this.connection = connection;
		this.hasNullIndicator = nullable;
		// The new type registers itself as the descriptor of the shared paramState, so a later
		// type built on the same paramState replaces it.
		paramState.descriptor = this;
	}

	public abstract void writeValue(DrdaWriter writer, WriteContext context) throws DrdaException, SQLException;

	public abstract void readValue(DrdaReader reader, ReadContext context) throws DrdaException, SQLException;

	/** Reads a two-byte declared length from a descriptor; buffers hold two bytes per character. */
	public void readLength(DrdaReader reader, ReadContext context) throws DrdaException, SQLException
	{
		setLengths(reader.buffer.readUnsignedShort(), 0, 0, 0);
	}

	public void setLengths(int declaredLength, int precision, int scale, long userDefinedLength)
	{
		paramState.length = declaredLength;
		paramState.declaredLength = declaredLength;
		paramState.offset = 0;
		paramState.scale = 0;
		// Two bytes per character: a declared length of 10 gives a bufferLength of 20. length and
		// declaredLength start equal, and offset and scale go back to 0 on every call.
		paramState.bufferLength = declaredLength << 1;
	}

	public abstract DescribeValue getColumnValue(int exchangeId, ColumnDescriptor descriptor) throws DrdaException, SQLException;

	public abstract void writeToStatement() throws DrdaException, SQLException;

	/** Writes the type code and the declared length. */
	public void writeDescriptor(DrdaWriter writer, WriteContext context) throws DrdaException, SQLException
	{
		writer.writeByte(sqlType);
		// paramState.length must already hold this column's length, for example from setLengths.
		writer.writeShort(paramState.length);
	}

	/** A copy of binary data that a later row may overwrite. */
	protected Object convertBytes(byte[] bytes)
	{
		return bytes.clone();
	}

	protected Reader decodeBytes(byte[] bytes)
	{
		// ByteArrayInputStream reads the given array without copying it, so the bytes must stay
		// unchanged while the returned reader is in use.
		return paramState.charConverter.decodeReader(new ByteArrayInputStream(bytes));
	}

	/** Sends a character LOB parameter as an object of its own. */
	protected void writeLobValue(DescribeValue value, DrdaWriter writer, WriteContext context) throws DrdaException, SQLException
	{
		// This encodes with connection.stringEncoding, which setCcsid fills in, so the
		// connection's converters must be loaded before a LOB parameter is written.
		writer.writeLobBytes(value.encodeString(-1, connection.stringEncoding), connection.charCodePoint);
	}
}

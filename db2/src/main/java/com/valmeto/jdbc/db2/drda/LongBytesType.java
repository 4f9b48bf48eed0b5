/*
 * Carries one long binary column value between the wire and the statement parameters, in the same
 * way as the other binary types. readValue stores the data that follows a two-byte length in a
 * reusable array. getColumnValue and writeToStatement hand that array on, and writeValue sends a
 * parameter's bytes behind a two-byte length. setLengths and readLength keep the declared length
 * and set a buffer length of double that size.
 */
package com.valmeto.jdbc.db2.drda;

import com.valmeto.db2util.DrdaException;
import com.valmeto.jdbc.db2base.DescribeValue;
import com.valmeto.jdbc.db2base.WriteContext;
import com.valmeto.jdbc.db2base.ReadContext;

import java.sql.SQLException;

/**
 * long binary types
 */

public class LongBytesType extends DrdaColumnType
{
	private static String footprint = "$Revision:   1.2.1.2  $";

	/*-------------------------------------------*\
	|                    Fields                   |
	\*-------------------------------------------*/

	byte[] bytes;

	/*-------------------------------------------*\
	|                 Constructors                |
	\*-------------------------------------------*/

	/**
	 * Constructor
	 */

	public LongBytesType (DrdaParamState state, DrdaConnection conn, boolean wide)
	{
		super(state, conn, wide);
		// The wide flag only chooses which pair of type codes is set here; it is also passed to
		// the base constructor.
		if (wide)
		{
			super.sqlType = 195;
			super.wideSqlType = 909;
		}
		else
		{
			super.sqlType = 194;
			super.wideSqlType = 908;
		}
		hasPrecision = false;
	}

	/*-------------------------------------------*\
	|            Public Instance Methods          |
	\*-------------------------------------------*/

	public void writeValue (DrdaWriter writer, WriteContext context) throws DrdaException, SQLException
	{
		byte[] value = paramState.paramValues.getBytes(-1, connection.ccsid);
		// The short length goes first and then the data, the layout that readValue reads back.
		writer.writeShort(value.length);
		writer.write(value);
	}

	public void readValue (DrdaReader reader, ReadContext context) throws DrdaException, SQLException
	{
		// A non-zero null-indicator byte ends the read with isNull set, and no length or data is
		// consumed.
		if (hasNullIndicator)
		{
			// Each read is preceded by a check, so ensureAvailable runs only when the buffer holds
			// too few bytes.
			if (reader.buffer.limit - reader.buffer.position < 1)
				reader.ensureAvailable(1, context);

			if (reader.buffer.readByte() != 0)
			{
				isNull = true;
				return;
			}
		}
		isNull = false;

		if (reader.buffer.limit - reader.buffer.position < 2)
			reader.ensureAvailable(2, context);
		short length = reader.buffer.readShort();
		// A length above 32767 comes back from readShort as negative and is rejected before it can
		// size an array.
		if (length < 0)
			throw new SQLException("Invalid binary length: " + length);

		if (reader.buffer.limit - reader.buffer.position < length)
			reader.ensureAvailable(length, context);

		// The array is kept while the row length stays the same and is replaced when it changes,
		// so its size always equals the last non-null length. For example, rows of 5, 5 and 7
		// bytes allocate twice.
		if (bytes == null || bytes.length != length)
			bytes = new byte[length];

		reader.buffer.readBytes(bytes, 0, length);
	}

	public void setLengths (int declaredLen, int precision, int scale, long users_defined_length)
	{
		paramState.length = declaredLen;
		paramState.declaredLength = declaredLen;
		paramState.offset = 0;
		paramState.scale = 0;
		// A declared length of 50 gives a buffer length of 100.
		paramState.bufferLength = declaredLen << 1;
	}

	public void readLength (DrdaReader reader, ReadContext context) throws DrdaException, SQLException
	{
		paramState.length = reader.buffer.readShort();
		paramState.declaredLength = (int)paramState.length;
		paramState.offset = 0;
		paramState.scale = 0;
		// The length read is the declared byte length, and the buffer length is doubled as it is in
		// setLengths.
		paramState.bufferLength = paramState.length << 1;
	}

	public DescribeValue getColumnValue (int exchangeId, ColumnDescriptor columnMetaData) throws DrdaException, SQLException
	{
		DescribeValue value = connection.connection.newBinary();
		// The bytes of an earlier row stay in the field after a null row, which is why isNull is
		// tested first.
		if (isNull) value.setNull();
		else 
			value.setValue(convertBytes(bytes));
		return value;
	}

	public void writeToStatement() throws DrdaException, SQLException
	{
		if (isNull) paramState.paramValues.setNull(2);
		else
			paramState.paramValues.setBytes(bytes);
	}
}

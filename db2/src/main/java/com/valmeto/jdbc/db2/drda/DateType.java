/*
 * Moves an eight-character time-of-day value between the wire and the statement parameters.
 * readValue copies eight raw bytes into a reused array. formatDate decodes them to text with
 * colons at positions 2 and 5, and getColumnValue and writeToStatement pass that text on with type
 * code 202. writeValue sends a parameter's time as a string with periods at those same positions.
 * setLengths and readLength record the declared length, unchanged, as the buffer length.
 */
package com.valmeto.jdbc.db2.drda;

import com.valmeto.db2util.DrdaException;
import com.valmeto.jdbc.db2base.DescribeValue;
import com.valmeto.jdbc.db2base.WriteContext;
import com.valmeto.jdbc.db2base.ReadContext;

import java.sql.SQLException;

/**
 * time type
 */

public class DateType extends DrdaColumnType
{
	private static String footprint = "$Revision:   1.2.1.2  $";

	/*-------------------------------------------*\
	|                    Fields                   |
	\*-------------------------------------------*/

	// data
	byte[] bytes;

	/*-------------------------------------------*\
	|                 Constructors                |
	\*-------------------------------------------*/

	/**
	 * Constructor
	 */

	public DateType (DrdaParamState state, DrdaConnection conn, boolean wide)
	{
		super(state, conn, wide);
		if (wide)
		{
			super.sqlType = 35;
			super.wideSqlType = 389;
		}
		else
		{
			super.sqlType = 34;
			super.wideSqlType = 388;
		}
		hasPrecision = false;
	}

	/*-------------------------------------------*\
	|            Public Instance Methods          |
	\*-------------------------------------------*/

	public void writeValue (DrdaWriter writer, WriteContext context) throws DrdaException, SQLException
	{
		StringBuffer dt;
		// The text of the fetched value must have at least six characters for the two setCharAt
		// calls; text 14:30:05 is sent as 14.30.05.
		dt = new StringBuffer(paramState.paramValues.getTime(paramState.paramValues.currentIndex, connection.ccsid).toString());
		
		dt.setCharAt(2, '.');
		dt.setCharAt(5, '.');
		
		writer.writeString(dt.toString(), connection.stringEncoding);
	}

	public void readValue (DrdaReader reader, ReadContext context) throws DrdaException, SQLException
	{

		if (hasNullIndicator)
		{
			if (reader.buffer.limit - reader.buffer.position < 1)
				reader.ensureAvailable(1, context);

			if (reader.buffer.readByte() != 0)
			{
				isNull = true;
				return;
			}
		}
		isNull = false;

		// The value is a fixed eight bytes with no length prefix, unlike the binary types.
		if (reader.buffer.limit - reader.buffer.position < 8)
			reader.ensureAvailable(8, context);
		// The array is allocated once and overwritten on each row; a null row leaves the previous
		// bytes in place.
		if (bytes == null) 
			bytes = new byte[8];

		reader.buffer.readBytes(bytes, 0, 8);
	}

	// conver to universal time format 'hh:mm:ss'
	private final String formatDate() throws DrdaException
	{
		StringBuffer date = null;
		// The parameter's own converter is tried first. If it throws, the converter cached under
		// the key "500" is used. With no parameter converter, the connection's converter decodes
		// the bytes.
		if (paramState.charConverter != null)
			try
			{
				date = new StringBuffer(paramState.charConverter.decode(bytes, 0, 8));
				// If the third decoded character is neither a period nor a colon, the bytes are
				// decoded again with the cached converter. For example, bytes that decode to
				// 14.30.05 pass the check and come out as 14:30:05.
				if (date.charAt(2) != '.' && date.charAt(2) != ':') 
					date = new StringBuffer(connection.converterCache.getConverter("500").decode(bytes, 0, 8));
				// Whichever decoding was used, positions 2 and 5 end up as colons, undoing the
				// periods that writeValue puts there.
				date.setCharAt(2, ':');
				date.setCharAt(5, ':');
			}
			catch (Exception e)
			{
				date = new StringBuffer(connection.converterCache.getConverter("500").decode(bytes, 0, 8));
				date.setCharAt(2, ':');
				date.setCharAt(5, ':');				
			}
		else
		{
			date = new StringBuffer(connection.charConverter.decode(bytes, 0, 8));
			date.setCharAt(2, ':');
			date.setCharAt(5, ':');
		}
		return date.toString();
	}


	public void setLengths (int declaredLen, int precision, int scale, long users_defined_length)
	{
		paramState.length = declaredLen;
		paramState.declaredLength = declaredLen;
		paramState.offset = 0;
		paramState.scale = 0;
		// The buffer length equals the declared length here, not double it as in the binary types.
		paramState.bufferLength = declaredLen;
	}

	public void readLength (DrdaReader reader, ReadContext context) throws DrdaException, SQLException
	{
		paramState.length = reader.buffer.readShort();
		paramState.declaredLength = (int)paramState.length;
		paramState.offset = 0;
		paramState.scale = 0;
		paramState.bufferLength = paramState.length;
	}

	public DescribeValue getColumnValue (int exchangeId, ColumnDescriptor columnMetaData) throws DrdaException, SQLException
	{
		DescribeValue value = connection.connection.newDateValue();
		if (isNull) value.setNull();
		else value.setString(formatDate(), 202); 
		return value;
	}

	public void writeToStatement() throws DrdaException, SQLException
	{
		// Both the null and the non-null case use type code 202, the same code getColumnValue
		// passes to setString.
		if (isNull) paramState.paramValues.setNull(202);
		else
			paramState.paramValues.setString(formatDate(), 202);
	}
}

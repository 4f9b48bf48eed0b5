/*
 * Moves a 26-character timestamp between the wire and the statement parameters. readValue copies
 * 26 raw bytes into a reused array. formatTimestamp decodes them and rewrites the separators into
 * the 'yyyy-mm-dd hh:mm:ss.ffffff' layout, which getColumnValue and writeToStatement pass on with
 * type code 203. writeValue builds the outgoing text from the parameter's timestamp string, with
 * exactly six fraction digits, a dash between date and time, and periods between the time parts.
 */
package com.valmeto.jdbc.db2.drda;

import com.valmeto.db2util.DrdaException;
import com.valmeto.jdbc.db2base.DescribeValue;
import com.valmeto.jdbc.db2base.WriteContext;
import com.valmeto.jdbc.db2base.ReadContext;

import java.sql.SQLException;

/**
 * timestamp type
 */

public class TimestampType extends DrdaColumnType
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

	public TimestampType (DrdaParamState state, DrdaConnection conn, boolean wide)
	{
		super(state, conn, wide);
		if (wide)
		{
			super.sqlType = 37;
			super.wideSqlType = 393;
		}
		else
		{
			super.sqlType = 36;
			super.wideSqlType = 392;
		}
		hasPrecision = false;
	}

	/*-------------------------------------------*\
	|            Public Instance Methods          |
	\*-------------------------------------------*/

	public void writeValue (DrdaWriter writer, WriteContext context) throws DrdaException, SQLException
	{
		String temp = paramState.paramValues.getTimestamp(paramState.paramValues.currentIndex, connection.ccsid).toString();
		// The fraction is everything after the last period. It is padded with zeros or cut to six
		// digits, so .5 becomes 500000 and .1234567 becomes 123456.
		String microseconds = temp.substring(temp.lastIndexOf(".")+1);
		// At most the first 20 characters are kept, the date, time and period, and the six
		// fraction digits are appended to them, giving 26 characters.
		if (temp.length() > 20) temp = temp.substring(0,20);

		if (microseconds.length() > 6) microseconds = microseconds.substring(0,6);
		else
			while (microseconds.length() < 6) microseconds = microseconds + "0";

		StringBuffer ts = new StringBuffer(temp + microseconds);
			
		// The space at position 10 becomes a dash, and the colons at 13 and 16 become periods.
		ts.setCharAt(10, '-');
		ts.setCharAt(13, '.');
		ts.setCharAt(16, '.');
		
		writer.writeString(ts.toString(), connection.stringEncoding);
	}

	public void readValue (DrdaReader reader, ReadContext context) throws DrdaException, SQLException
	{
		// we get a null indicator ?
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

		// The value is a fixed 26 bytes with no length prefix, and the array is allocated once and
		// overwritten on each row.
		if (reader.buffer.limit - reader.buffer.position < 26)
			reader.ensureAvailable(26, context);
		if (bytes == null) 
			bytes = new byte[26];

		reader.buffer.readBytes(bytes, 0, 26);
	}

	// convert to format 'yyyy-mm-dd hh:mm:ss.ffffff'
	private final String formatTimestamp() throws DrdaException
	{
		StringBuffer ts = null;
		// The parameter's converter is tried first. If it throws, the converter cached under the
		// key "500" decodes the bytes, and with no parameter converter the connection's converter
		// is used.
		if (paramState.charConverter != null)
			try
			{
				ts = new StringBuffer(paramState.charConverter.decode(bytes, 0, 26));
				if (ts.charAt(13) != '.' && ts.charAt(13) != '.') 
					ts = new StringBuffer(connection.converterCache.getConverter("500").decode(bytes, 0, 26));
				// Whichever converter was used, positions 10, 13 and 16 are overwritten with a
				// space and two colons, reversing what writeValue sends.
				ts.setCharAt(10, ' ');
				ts.setCharAt(13, ':');
				ts.setCharAt(16, ':');
			}
			catch (Exception e)
			{
				ts = new StringBuffer(connection.converterCache.getConverter("500").decode(bytes, 0, 26));
				ts.setCharAt(10, ' ');
				ts.setCharAt(13, ':');
				ts.setCharAt(16, ':');				
			}
		else
		{
			ts = new StringBuffer(connection.charConverter.decode(bytes, 0, 26));
			ts.setCharAt(10, ' ');
			ts.setCharAt(13, ':');
			ts.setCharAt(16, ':');				
		}
		return ts.toString();
	}

	public void setLengths (int declaredLen, int precision, int scale, long users_defined_length)
	{
		paramState.length = declaredLen;
		paramState.declaredLength = declaredLen;
		paramState.offset = 0;
		// The scale is fixed at 6, the number of fraction digits, here and in readLength.
		paramState.scale = 6;
		paramState.bufferLength = declaredLen;
	}

	public void readLength (DrdaReader reader, ReadContext context) throws DrdaException, SQLException
	{
		paramState.length = reader.buffer.readShort();
		paramState.declaredLength = (int)paramState.length;
		paramState.offset = 0;
		paramState.scale = 6;
		paramState.bufferLength = paramState.length;
	}

	public DescribeValue getColumnValue (int exchangeId, ColumnDescriptor columnMetaData) throws DrdaException, SQLException
	{
		DescribeValue value = connection.connection.newTimeValue();
		if (isNull) value.setNull();
		else value.setString(formatTimestamp(), 203); 
		return value;
	}

	public void writeToStatement() throws DrdaException, SQLException
	{
		// Both branches use type code 203, the same code getColumnValue passes with the formatted
		// text.
		if (isNull) paramState.paramValues.setNull(203);
		else
			paramState.paramValues.setString(formatTimestamp(), 203);
	}
}

/*
 * Reads and writes large-object column values. The body arrives inline, as an eight-byte locator,
 * or in neither form, chosen by a one-byte data type read from the reply. readValue records that
 * data type, the length and the body or locator, and flags in the shared parameter state whether
 * the value is ready and whether it is character data. getColumnValue and writeToStatement then
 * pick their output by the same data type. writeDescriptor and writeValue switch between two wire
 * layouts by server version, and lobBuffer is never assigned in this class except through
 * setLobBuffer.
 */
package com.valmeto.jdbc.db2.drda;

import com.valmeto.db2util.DrdaException;
import com.valmeto.db2util.ReplyBuffer;
import com.valmeto.jdbc.db2.ResultValueFactory;
import com.valmeto.jdbc.db2base.DescribeValue;
import com.valmeto.jdbc.db2base.LobWriteDescriptor;
import com.valmeto.jdbc.db2base.LocatorInfo;
import com.valmeto.jdbc.db2base.ColumnMetaSource;
import com.valmeto.jdbc.db2base.ReadContext;
import com.valmeto.jdbc.db2base.WriteContext;

import java.sql.SQLException;

/**
 * Large Object column type
 */

public class LobType extends DrdaColumnType
{
	private static String footprint = "$Revision:   1.1.1.7  $";

	/*-------------------------------------------*\
	|                    Fields                   |
	\*-------------------------------------------*/

	int dataType;
	/**
	 * Holds the body length from the last readValue, or users_defined_length after setLengths;
	 * getColumnValue and writeToStatement cast it to int.
	 */
	long length;
	/**
	 * This array holds the inline body bytes. When it is reused outside streaming it can be longer
	 * than length, so only the first length bytes are meaningful.
	 */
	byte[] rawBytes;
	byte[] lobLocator;
	public ReplyBuffer lobBuffer;
	/**
	 * Holds the decoded characters for inline values fetched with exchange id 20; charCount says
	 * how many of them are valid.
	 */
	char[] charBuffer;
	int charCount;

	/*-------------------------------------------*\
	|                 Constructors                |
	\*-------------------------------------------*/

	/**
	 * Constructor
	 */

	public LobType (DrdaParamState state, DrdaConnection conn, boolean wide)
	{
		super(state, conn, wide);
		if (wide)
		{
			super.sqlType = 203;
			super.wideSqlType = 409;
		}
		else
		{
			super.sqlType = 202;
			super.wideSqlType = 408;
		}
		super.hasLength = true;
		lengthPrefixed = true;
		hasPrecision = false;
		isLob = true;
		lengthBytes = 4;
	}

	/*-------------------------------------------*\
	|            Public Instance Methods          |
	\*-------------------------------------------*/

	public void writeDescriptor (DrdaWriter writer, WriteContext context) throws DrdaException, SQLException
	{
		writer.writeByte(super.sqlType);
		// Servers at version 8 or later get the other length marker, matching the eight-byte
		// length that writeValue sends to them.
		if (connection.serverVersion >= 8)
			writer.writeShort(32777);
		else
			writer.writeShort(32772);
	}

	public void writeValue (DrdaWriter writer, WriteContext context) throws DrdaException, SQLException
	{
		if (connection.serverVersion >= 8)
		{
			// On newer servers a leading byte of 2 precedes an eight-byte length; older servers
			// get only a four-byte length.
			writer.writeByte(2);
			// Value types 14, 15, 17, 18 and 20 are read fully into memory and stored back with
			// setObject under type 16. Type 16 is the type the next case handles, and its length
			// comes from the LobWriteDescriptor.
			switch (paramState.paramValues.getValueType())
			{
				case 14:
				case 15:
				case 17:
				case 18:
				case 20:
				{
					ReplyBuffer buffer = new ReplyBuffer();
					// getLength supplies the byte count that the LOB reader copies into the
					// buffer's output stream.
					long totalLength = ((LocatorInfo)paramState.paramValues.getLob(-1, ((ColumnMetaSource)connection.connection).lobOption, connection.ccsid)).getLength();
					connection.lobReader.read(paramState.paramValues.getLob(-1, ((ColumnMetaSource)connection.connection).lobOption, connection.ccsid), (int)totalLength, buffer.getOutputStream());
					buffer.size();
					
					paramState.paramValues.setObject(16, new LobWriteDescriptor(buffer.toByteArray(), buffer.size(), ((ColumnMetaSource)connection.connection).lobOption, context));
					writer.writeLong(((LobWriteDescriptor)paramState.paramValues.getValue()).getLength());
					break;
				}
				case 16:
				{
					writer.writeLong(((LobWriteDescriptor)paramState.paramValues.getValue()).getLength());
					break;
				}
				default:
				{
					// Other values are encoded with the connection's string encoding and stored
					// back as encoded, and only their byte length is written by this method.
					paramState.paramValues.setEncoded(DescribeValue.encode(paramState.paramValues.getRawValue(-1, connection.ccsid), connection.stringEncoding, connection.ccsid));
					writer.writeLong((long)paramState.paramValues.getBytes(-1, connection.ccsid).length);
				}
			}
		}
		else
		{
			paramState.paramValues.setEncoded(DescribeValue.encode(paramState.paramValues.getRawValue(-1, connection.ccsid), connection.stringEncoding, connection.ccsid));
			writer.writeInt(paramState.paramValues.getBytes(-1, connection.ccsid).length);
		}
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

		// In locator mode only a four-byte length is read. A positive length marks the value
		// ready, while zero or a negative length leaves it not ready; isCharData is false either
		// way.
		if (connection.isLocatorMode())
		{
			if (reader.buffer.limit - reader.buffer.position < 4)
				reader.ensureAvailable(4, context);

			length = reader.buffer.readInt();
			if (length > 0)
			{
				paramState.valueReady = true;
				paramState.isCharData = false;
			}
			else
			{
				paramState.valueReady = false;
				paramState.isCharData = false;
			}
		}
		else
		{
			// When the length from readLength, viewed as a short, equals this marker, the longer
			// header is read: a one-byte data type plus an eight-byte length, nine bytes in all.
			// Otherwise only a four-byte length is read, and dataType keeps its earlier value.
			if (((short)paramState.length) == -32759)
			{
				if (reader.buffer.limit - reader.buffer.position < 9)
					reader.ensureAvailable(9, context);

				dataType = reader.buffer.readUnsignedByte();
				length = reader.buffer.readLong();
			}
			else
			{
				if (reader.buffer.limit - reader.buffer.position < 4)
					reader.ensureAvailable(4, context);

				length = reader.buffer.readInt();
			}

			// Data type 1 is the inline case. The length must fit in a non-negative int because it
			// sizes the array and the read.
			if (dataType == 1)
			{
				if (length < 0 || length > Integer.MAX_VALUE)
					throw new SQLException("Invalid LOB length: " + length);

				int len = (int)length;

				if (reader.buffer.limit - reader.buffer.position < len)
					reader.ensureAvailable(len, context);

				// In streaming mode the array is resized to exactly len, so writeToStatement can
				// pass it whole. Otherwise it only grows: a 100-byte array is kept for a 40-byte
				// body, and length tells how much of it is valid.
				if (rawBytes == null)
					rawBytes = new byte[len];
				else if (paramState.streaming)
				{
					if (rawBytes.length != len)
						rawBytes = new byte[len];
				}
				else { if (rawBytes.length < (int)len) rawBytes = new byte[len]; }
				reader.buffer.readBytes(rawBytes, 0, len);
				paramState.valueReady = false;
				paramState.isCharData = true;
			}
			else if (dataType == 3)
			{
				// locator
				if (reader.buffer.limit - reader.buffer.position < 8)
					reader.ensureAvailable(8, context);
	
				if (lobLocator == null)
					lobLocator = new byte[8];
				reader.buffer.readBytes(lobLocator, 0, 8);
				// After the eight-byte locator is read, the value is marked ready and
				// lobLocatorPending is cleared.
				paramState.valueReady = true;
				paramState.isCharData = false;
				paramState.lobLocatorPending = false;
			}
			else
			{
				// Any other data type reads no body here; getColumnValue takes the value from
				// lobBuffer instead.
				paramState.valueReady = true;
				paramState.isCharData = false;
			}
		}
	}

	public void setLengths (int declaredLen, int precision, int scale, long users_defined_length)
	{
		// The declared length is chosen in this order. The 32777 marker with zero precision, or a
		// user length above Integer.MAX_VALUE, gives Integer.MAX_VALUE. A zero user length keeps
		// declaredLen, and any other user length is used as given. For example, declaredLen 1000
		// with user length 500 gives 500 for both the declared and the buffer length.
		if (precision == 0 && declaredLen == 32777)
		{
			paramState.declaredLength = Integer.MAX_VALUE;
			paramState.bufferLength = Integer.MAX_VALUE;
		}
		else if (users_defined_length > Integer.MAX_VALUE)
		{
			paramState.declaredLength = Integer.MAX_VALUE;
			paramState.bufferLength = Integer.MAX_VALUE;
		}
		else if (users_defined_length == 0)
		{
			paramState.declaredLength = declaredLen;
			paramState.bufferLength = declaredLen;
		}
		else
		{
			paramState.declaredLength = (int)users_defined_length;
			paramState.bufferLength = paramState.declaredLength;
		}
		// length keeps the full user length even when the declared length was capped.
		length = users_defined_length;
		paramState.length = declaredLen;
		paramState.offset = 0;
		paramState.scale = 0;
	}

	public void readLength (DrdaReader reader, ReadContext context) throws DrdaException, SQLException
	{
		paramState.length = reader.buffer.readShort();
		// The declared and buffer lengths are filled only while declaredLength is still zero, so
		// values set earlier by setLengths are kept.
		if (paramState.declaredLength == 0)
		{
			if (((short)paramState.length) == -32759)
			{
				paramState.declaredLength = Integer.MAX_VALUE;
				paramState.bufferLength = Integer.MAX_VALUE;
			}
			else
			{
				paramState.declaredLength = (int)paramState.length;
				paramState.bufferLength = (int)paramState.length;
			}
		}
		paramState.offset = 0;
		paramState.scale = 0;
	}

	public long getLength() { return length; }

	public ReplyBuffer getLobBuffer() { return lobBuffer; }

	public void setLobBuffer(ReplyBuffer lobBuffer) { this.lobBuffer = lobBuffer; }

	public DescribeValue getColumnValue (int exchangeId, ColumnDescriptor columnMetaData) throws DrdaException, SQLException
	{
		DescribeValue value = connection.connection.newLobValue();
		if (isNull)
			value.setNull();
		else
		{
			switch (dataType)
			{
				case 1:
				{ // inline
					// Exchange id 20 decodes the body into charBuffer and wraps it in a
					// ResultValueFactory; any other id gets a binary value holding the decoded
					// string.
					if (exchangeId == 20)
					{
						// The char buffer is reallocated when it is missing, too small, or when
						// reuseCharBuffer is false. reuseCharBuffer is cleared after use, so the
						// next call allocates again unless the flag is set back.
						if (charBuffer == null || !reuseCharBuffer || charBuffer.length < (int)length) charBuffer = new char[(int)length];
						charCount = paramState.charConverter.decodeInto(rawBytes, 0, (int)length, charBuffer, 0);
						value.setValue(new ResultValueFactory(connection.connection, charBuffer, charCount, paramState));
						reuseCharBuffer = false;
					}
					else
					{
						value = connection.connection.newBinary();
						value.setValue(paramState.charConverter.decode(rawBytes, 0, (int)length));
					}
					break;
				}

				case 3:
				{
					// For a locator, the value comes from a factory built from the parameter state
					// and the column metadata.
					value.setValue(new ResultValueFactory(connection.connection, paramState, columnMetaData));
					break;
				}

				default:
				{
					value.setValue(new ResultValueFactory(connection.connection, lobBuffer));
					break;
				}
			}
		}
		return value;
	}

	public void writeToStatement() throws DrdaException, SQLException
	{
		// Only inline values are copied into the parameter values: streaming mode passes the raw
		// array as bytes, and other modes decode the body to a string. Every other data type sets
		// a null of type 20.
		if (dataType == 1)
		{  // inline
			if (paramState.streaming)
			{
				if (isNull) paramState.paramValues.setNull(2);
				else
					paramState.paramValues.setBytes(rawBytes);
			}
			else
			{
				if (isNull) paramState.paramValues.setNull(10);
				else
				{
					String value = paramState.charConverter.decode(rawBytes, 0, (int)length);
					paramState.paramValues.setString(value);
				}
			}				
		}
		else paramState.paramValues.setNull(20);
	}

	public int getDataType() { return dataType; }

	public byte[] getLobLocator() { return lobLocator; }

	public void setLobLocator(byte[] lobLocator) { this.lobLocator = lobLocator; }
}

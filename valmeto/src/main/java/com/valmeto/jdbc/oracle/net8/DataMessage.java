/*
 * Encodes bind values into an outgoing message, and decodes from an incoming one either a row of
 * column values or the output values of a call. readFrom works in column mode when columns is set,
 * and otherwise in describe mode over describeInfo. In column mode, nullBitmap can mark columns as
 * not sent; those columns keep the previous row's value. Each decoded value is also stored in the
 * caller's arrays from setBuffers, at rowOffset plus the column index. writeTo defers long binds
 * only after initLongFlags has filled longFlags.
 */
package com.valmeto.jdbc.oracle.net8;

import com.valmeto.jdbc.oracle.BindParam;
import com.valmeto.jdbc.oracle.BindParamArray;
import com.valmeto.jdbc.oracle.ColumnInfo;
import com.valmeto.jdbc.oracle.OracleImplConnection;
import com.valmeto.jdbc.oraclebase.DataContext;
import com.valmeto.jdbc.oraclebase.TypeDescriptor;
import com.valmeto.oracleutil.ProtocolException;

import java.sql.SQLException;

public class DataMessage extends Message
{
  private static String footprint = "$Revision:   3.58.3.2  $";
  private TypeDescriptor[] columns;
  private int columnCount;
  /**
   * Caller-owned per-row arrays of values and lengths, set by setBuffers; when null, decoded
   * values stay only in the column objects.
   */
  private byte[][] valueBuffers;
  private int[] valueLengths;
  /**
   * Start index of the current row in valueBuffers and valueLengths, so column i of the row lives
   * at rowOffset + i.
   */
  private int rowOffset;
  /**
   * One-slot holder passed to readIntoHolder; its slot is read back after the call, so whatever
   * array is left there becomes the column's data.
   */
  private byte[][] tempBuffer = new byte[1][];
  private BindParamArray describeInfo;
  public boolean useStreams = true;
  /**
   * Per-bind flags from initLongFlags, indexed like describeInfo; while null, writeTo defers
   * nothing.
   */
  private boolean[] longFlags;
  private OracleImplConnection connection = null;
  private static byte[] EMPTY_BYTES = new byte[0];
  /**
   * One bit per column, low bit first within each byte; null means every column is present in the
   * message.
   */
  public byte[] nullBitmap = null;
  /**
   * When true, each column value is followed by an indicator short, null marks on columns are
   * ignored, and a describe-mode cursor is read as a single byte.
   */
  private boolean oldProtocol;

  public DataMessage(OracleImplConnection connection)
  {
    this.connection = connection;
    this.columns = null;
    this.columnCount = 0;
    this.describeInfo = null;
    this.messageType = 7;
    this.oldProtocol = false;
  }

  public DataMessage(OracleImplConnection connection, int messageType)
  {
    this.connection = connection;
    this.columns = null;
    this.columnCount = 0;
    this.describeInfo = null;
    this.messageType = messageType;
    this.oldProtocol = false;
  }

  public DataMessage(OracleImplConnection connection, boolean oldProtocol, BindParamArray describeInfo)
  {
    this.connection = connection;
    this.columns = null;
    this.columnCount = 0;
    this.describeInfo = describeInfo;
    this.messageType = 7;
    this.oldProtocol = oldProtocol;
  }

  /**
   * Column-mode constructor; columns must not be null, because its length is read at once.
   */
  public DataMessage(OracleImplConnection connection, boolean oldProtocol, TypeDescriptor[] columns)
  {
    this.connection = connection;
    this.columnCount = columns.length;
    this.columns = columns;
    this.describeInfo = null;
    this.messageType = 7;
    this.valueBuffers = ((byte[][])null);
    this.oldProtocol = oldProtocol;
  }

  /**
   * The arrays need at least rowOffset plus the column count entries, since readFrom writes the
   * slot of every column of the row.
   */
  public void setBuffers(byte[][] buffers, int[] lengths, int offset)
  {
    this.valueBuffers = buffers;
    this.valueLengths = lengths;
    this.rowOffset = offset;
  }

  /**
   * Switches to column mode and clears describeInfo and nullBitmap, so the next row is read in
   * full.
   */
  public void setColumns(TypeDescriptor[] columns)
  {
    this.columnCount = columns.length;
    this.columns = columns;
    this.describeInfo = null;
    this.messageType = 7;
    this.nullBitmap = null;
  }

  public BindParamArray getDescribeInfo()
  {
    return this.describeInfo;
  }

  public void setDescribeInfo(BindParamArray describeInfo)
  {
    this.describeInfo = describeInfo;
  }

  /**
   * For type codes 96, 1 and 8 the limit is the connection's maxCharBindLength, and for every
   * other type it is 4000; for example, a bind of another type declared 5000 long is flagged. A
   * null array gives an empty flag array.
   */
  public void initLongFlags(BindParamArray params)
  {
    int count = params == null ? 0 : params.size();
    this.longFlags = new boolean[count];
    for (int j = 0; j < count; j++)
    {
      BindParam param = params.params[j];
      int type = param.typeCode;
      if ((type == 96) || (type == 1) || (type == 8))
      {
        if (param.declaredLength > this.connection.maxCharBindLength)
          this.longFlags[j] = true;
      }
      else if (param.declaredLength > 4000L)
        this.longFlags[j] = true;
    }
  }

  /**
   * Fills buffer from offset to its end and returns the count the reader reports, turning a
   * ProtocolException into an SQLException through the context.
   */
  public int readBytes(byte[] buffer, int offset, PacketReader reader, DataContext context)
    throws SQLException
  {
    try
    {
      return reader.readBytesInto(buffer, offset, buffer.length - offset);
    }
    catch (ProtocolException ex)
    {
      throw context.toSQLException(ex);
    }
  }

  /**
   * Reads length bytes through the reader and converts exceptions the same way as readBytes.
   */
  public byte[] readValue(int length, PacketReader reader, DataContext context)
    throws SQLException
  {
    try
    {
      return reader.readBytes(length);
    }
    catch (ProtocolException ex)
    {
      throw context.toSQLException(ex);
    }
  }

  /**
   * Sends one entry per bind, in describeInfo order: a single zero byte when the 0x20 flag is
   * clear and the type is not 109, and the bind's value otherwise. Values flagged in longFlags are
   * skipped in the first pass and written in a second pass, still in bind order. Nothing is
   * written when describeInfo is null.
   */
  public void writeTo(PacketWriter writer)
    throws ProtocolException, SQLException
  {
    if (this.describeInfo != null)
    {
      int deferred = 0;
      int count = this.describeInfo.size();
      for (int k = 0; k < count; k++)
      {
        BindParam param = this.describeInfo.params[k];
        if (((param.flags & 0x20) == 0) && (param.typeCode != 109))
        {
          byte b = 0;
          writer.writeByte(b);
        }
        else
        {
          // long values are written after all other binds
          if ((this.longFlags != null) && (this.longFlags[k]))
          {
            deferred = 1;
            continue;
          }
          param.writeValue(writer);
        }
      }
      if (deferred != 0)
      {
        for (int k = 0; k < count; k++)
        {
          BindParam param = this.describeInfo.params[k];
          if ((((param.flags & 0x20) != 0) || (param.typeCode == 109)) && (this.longFlags[k]))
            param.writeValue(writer);
        }
      }
    }
  }

  // A cleared bit means the column was not sent and keeps its previous value.
  private final boolean isColumnNull(int index)
  {
    if (this.nullBitmap == null)
      return false;
    // Example: index 10 tests mask 4 (bit 2) of byte 1, and a clear bit returns true.
    return (1 << index % 8 & this.nullBitmap[(index / 8)]) == 0;
  }

  public void readFrom(PacketReader reader)
    throws ProtocolException, SQLException
  {
    int j;
    if (this.columns != null)
    {
      for (int i = 0; i < this.columnCount; i++)
      {
        ColumnInfo column = (ColumnInfo)this.columns[i];
        if (isColumnNull(i))
        {
          // For a column that was not sent, a nonzero indicator from the previous row gives length
          // -1. Otherwise the previous data is copied into this row's own slot, reusing that slot
          // when it is large enough, so rows do not share one array.
          if (this.valueBuffers != null)
            if (column.indicator == 0)
            {
              this.valueLengths[(this.rowOffset + i)] = column.dataLength;
              if (column.data != null)
              {
                if ((this.valueBuffers[(this.rowOffset + i)] == null) || (this.valueBuffers[(this.rowOffset + i)].length < column.data.length))
                {
                  this.valueBuffers[(this.rowOffset + i)] = new byte[column.data.length];
                }
                System.arraycopy(column.data, 0, this.valueBuffers[(this.rowOffset + i)], 0, column.data.length);
                column.data = this.valueBuffers[(this.rowOffset + i)];
              }
            }
            else
            {
              this.valueLengths[(this.rowOffset + i)] = -1;
            }
        }
        else
        {
          // The indicator is reset before decoding. The branches below set it to -1 for a value
          // marked null or empty, and the trailing indicator read may overwrite it.
          column.indicator = 0;
          if ((!this.oldProtocol) && (column.isNull))
          {
            column.indicator = -1;
          }
          else if (column.dataType == 109)
          {
            // Skips a length-prefixed field plus four more bytes, then reads the value length; a
            // length of Integer.MAX_VALUE or more fails with error 7002.
            reader.skip(4 + reader.readInt());
            long valueLength = reader.readUnsignedInt();
            if (valueLength >= Integer.MAX_VALUE)
              throw this.connection.exceptions.createException(7002, "08001");
            j = (int)valueLength;
            reader.skip(2);
            if (j == 0)
            {
              column.data = EMPTY_BYTES;
              column.indicator = -1;
            }
            else
            {
              // The bytes are stored after a leading zero byte, so dataLength counts that byte
              // too; for example, 10 bytes read give dataLength 11.
              column.data = new byte[j + 1];
              column.data[0] = 0;
              column.dataLength = (reader.readBytesInto(column.data, 1, j) + 1);
              column.indicator = 0;
            }
          }
          else if (column.dataType == 208)
          {
            // Data is read only when the leading int is positive, up to the smaller of maxLength
            // and 4000; otherwise data and dataLength keep their earlier values.
            if (reader.readInt() > 0)
            {
              long limit = 4000L;
              if (((TypeDescriptor)column).maxLength < 4000L)
                limit = ((TypeDescriptor)column).maxLength;
              column.data = reader.readBytes((int)limit);
              column.dataLength = column.data.length;
            }
          }
          else if (column.dataType == 11)
          {
            long objectId = 0L;
            long fileNumber = 0L;
            long blockNumber = 0L;
            long slotNumber = 0L;
            // A zero first byte leaves all four parts at zero, which gives dataLength -1 and no
            // new data.
            if (reader.readByte() != 0)
            {
              objectId = reader.readUnsignedInt();
              fileNumber = reader.readUnsignedShort();
              reader.readByte();
              blockNumber = reader.readUnsignedInt();
              slotNumber = reader.readUnsignedShort();
            }
            if ((objectId == 0L) && (fileNumber == 0L) && (blockNumber == 0L) && (slotNumber == 0L))
            {
              column.dataLength = -1;
            }
            else
            {
              column.data = new byte[18];
              column.dataLength = encodeRowId(objectId, fileNumber, blockNumber, slotNumber, column.data, 0);
            }
          }
          else if ((column.dataType == 112) || (column.dataType == 113) || (column.dataType == 114))
          {
            // A length of zero or less marks the value null instead of failing.
            j = reader.readInt();
            if (j > 0)
            {
              column.data = reader.readBytes(j);
              column.dataLength = column.data.length;
            }
            else
            {
              column.indicator = -1;
            }
          }
          else if (this.valueBuffers != null)
          {
            // Reuses the row slot when it holds an array. Otherwise the initial size is the
            // connection's columnBufferSize plus one if that is set; else the full bufferSize when
            // it is below 128; else an eighth of it, rounded up, when it is below 32767 (1000
            // gives 125); else 1024.
            this.tempBuffer[0] = this.valueBuffers[(this.rowOffset + i)];
            if (this.tempBuffer[0] == null)
            {
              if (this.connection.columnBufferSize > 0)
              {
                this.tempBuffer[0] = new byte[this.connection.columnBufferSize + 1];
              }
              else if (column.bufferSize < 128)
              {
                this.tempBuffer[0] = new byte[column.bufferSize];
              }
              else if (column.bufferSize < 32767)
              {
                int size = (column.bufferSize + 7) / 8;
                this.tempBuffer[0] = new byte[size];
              }
              else
              {
                this.tempBuffer[0] = new byte[1024];
              }
            }
            column.dataLength = reader.readIntoHolder(this.tempBuffer);
            column.data = this.tempBuffer[0];
          }
          else
          {
            // Without caller buffers, the value is read as a new array capped at the smaller of
            // maxLength and 4000.
            long limit = 4000L;
            if (((TypeDescriptor)column).maxLength < 4000L)
              limit = ((TypeDescriptor)column).maxLength;
            column.data = reader.readBytes((int)limit);
            column.dataLength = column.data.length;
          }
          // An indicator short follows the value under the old protocol. It also follows below the
          // 902000000 server-version threshold and for types 8 and 24, where one more field comes
          // after it and is skipped. In every other case the indicator set above stands.
          if (this.oldProtocol)
          {
            column.indicator = reader.readShort();
          }
          else if ((this.connection.serverVersion < 902000000L) || (column.dataType == 8) || (column.dataType == 24))
          {
            column.indicator = reader.readShort();
            reader.skipField();
          }
        }
        // Copies the result into the caller's slot, including for columns that were not sent; a
        // nonzero indicator stores length -1 and leaves the slot's array as it is.
        if (this.valueBuffers != null)
          if (column.indicator != 0)
          {
            this.valueLengths[(this.rowOffset + i)] = -1;
          }
          else
          {
            this.valueBuffers[(this.rowOffset + i)] = column.data;
            this.valueLengths[(this.rowOffset + i)] = column.dataLength;
          }
      }
    }
    else if ((this.describeInfo != null) && (this.describeInfo.size() > 0))
    {
      // Describe mode reads only output binds, in bind order, and first and streamed track whether
      // a separator byte must be read between values.
      boolean first = true;
      boolean streamed = false;
      for (j = 0; j < this.describeInfo.size(); j++)
      {
        BindParam param = this.describeInfo.params[j];
        if (param.isOutput())
        {
          // After a streamed value, the next output value begins with one extra byte.
          if (streamed)
            reader.readByte();
          // A bind is streamed when streams are on, it is declared longer than 4000, and either
          // the protocol is old or the server version is under 1000000000. A separator byte comes
          // before it unless it is the first output bind or follows another streamed one.
          if ((this.useStreams) && (param.declaredLength > 4000L) && ((this.oldProtocol) || (this.connection.serverVersion < 1000000000L)))
          {
            if ((!first) && (!streamed)) reader.readByte();
            streamed = true;
          }
          else
          {
            streamed = false;
          }
          // For type 102, the new protocol reads a byte and an int and then parses a cursor
          // description into param.cursor, while the old protocol reads one byte only.
          if (param.typeCode == 102)
          {
            if (this.oldProtocol)
            {
              reader.readByte();
            }
            else
            {
              reader.readByte();
              reader.readInt();
              CursorReader cursorReader = new CursorReader(this.connection);
              cursorReader.read(reader);
              param.cursor = cursorReader.getResult();
            }
          }
          // With streams on, the value is read with a fixed argument of 1; otherwise a length int
          // read from the packet is passed.
          if (this.useStreams)
            param.readOutValue(1, reader);
          else
            param.readOutValue(reader.readInt(), reader);
          first = false;
        }
      }
    }
  }

  /**
   * Writes count characters from right to left, with the low six bits of value going last; for
   * example, value 65 with count 3 gives alphabet indices 0, 1, 1. Returns offset + count, which
   * is where the next group starts.
   */
  private static int encodeBase64Group(byte[] buffer, long value, int count, int offset)
  {
    int end = offset + count;
    int pos = count;
    while (pos > 0)
    {
      buffer[(offset + pos - 1)] = BASE64_ALPHABET[((int)value & 0x3F)];
      value = value >>> 6 & 0x3FFFFFF;
      pos--;
    }
    return end;
  }

  // Writes the four ROWID parts as 18 base-64 characters.
  static int encodeRowId(long objectId, long fileNumber, long blockNumber, long slotNumber, byte[] buffer, int offset)
  {
    // Groups of 6, 3, 6 and 3 characters are chained by each returned end offset, so buffer needs
    // 18 free bytes from offset.
    int i = encodeBase64Group(buffer, objectId, 6, offset);
    int j = encodeBase64Group(buffer, fileNumber, 3, i);
    int k = encodeBase64Group(buffer, blockNumber, 6, j);
    encodeBase64Group(buffer, slotNumber, 3, k);
    return 18;
  }

  /**
   * Maps each six-bit value from 0 to 63 to its output byte for encodeBase64Group.
   */
  static byte[] BASE64_ALPHABET =  {
     65, 66, 67, 68, 69, 70, 71, 72, 73, 74, 
     75, 76, 77, 78, 79, 80, 81, 82, 83, 84, 
     85, 86, 87, 88, 89, 90, 97, 98, 99, 100, 
     101, 102, 103, 104, 105, 106, 107, 108, 109, 110, 
     111, 112, 113, 114, 115, 116, 117, 118, 119, 120, 
     121, 122, 48, 49, 50, 51, 52, 53, 54, 55, 
     56, 57, 43, 47 };
}

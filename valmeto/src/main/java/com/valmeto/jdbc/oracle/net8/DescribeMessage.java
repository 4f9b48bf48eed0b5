/*
 * Both request formats share writeTo and readFrom and are told apart by the code field.
 * readDescribe builds the column array one entry at a time through the static readColumn, which
 * other callers can also use. readColumn reads extra per-column fields according to the
 * connection's server and protocol versions.
 */
package com.valmeto.jdbc.oracle.net8;

import com.valmeto.jdbc.oracle.ColumnInfo;
import com.valmeto.jdbc.oracle.OracleImplConnection;
import com.valmeto.oracleutil.CharConverter;
import com.valmeto.oracleutil.ProtocolException;

import java.sql.SQLException;

/**
 * Describe request (code 67) whose body never depends on instance state.
 *
 * Built with a cursor id or SQL text it is the describe request (0x62) instead, addressed either
 * by cursor id or by SQL text. The reply is a list of column descriptors parsed by readColumn.
 */
public class DescribeMessage extends Message2
{
    private static String footprint = "$Revision:   1.2.7.0  $";

    public DescribeMessage()
    {
        super();
        kind = 3;
        code = 67;
    }

    public void writeTo(PacketWriter writer) throws ProtocolException
    {
        // Only the no-argument constructor assigns code 67. Instances built with a cursor id or
        // SQL text therefore take the describe path.
        if (code != 67)
        {
            writeDescribe(writer);
            return;
        }
        writer.writeCompactInt(0);
        writer.writeCompactInt(3);
        writer.writeByte((byte)1);
        writer.writeCompactInt(3);
        writer.writeByte((byte)0);
        writer.writeCompactInt(0);
        writer.writeByte((byte)0);
        writer.writeCompactInt(0);
        writer.writeByte((byte)1);
        writer.writeCompactInt(3);
        writer.writeByte((byte)1);
        writer.writeByte((byte)0);
        writer.writeCompactInt(0);
        writer.writeByte((byte)0);
        writer.writeByte((byte)0);
        writer.writeCompactInt(0);
        writer.writeByte((byte)0);
        writer.writeCompactInt(7);
        writer.writeCompactInt(0);
        writer.writeCompactInt(0);
    }

    public void readFrom(PacketReader reader) throws ProtocolException,SQLException
    {
        if (code != 67)
        {
            readDescribe(reader);
            return;
        }
        // Every compact int in the reply is read and discarded. Only the short count drives the
        // loop, so a count of zero or less reads nothing more.
        short count = reader.readShort();
        for (int i = 0; i < count; i++)
        {
            reader.readCompactInt();
        }
    }

  private short cursorId;
  private String sql;
  private ColumnInfo[] columns;
  private int columnCount;
  /**
   * Copied from the connection. It decides whether the length sent is the encoded byte count or
   * the Java character count, and which write call sends the SQL bytes.
   */
  private boolean lengthPrefixed = true;
  private OracleImplConnection connection;

  public DescribeMessage(short cursorId, OracleImplConnection connection)
  {
    messageGroup = 3;
    this.messageType = 0x62;
    this.lengthPrefixed = connection.lengthPrefixed;
    this.connection = connection;

    this.cursorId = cursorId;
    sql = "";
    // -1 means no reply has been read yet; readDescribe replaces it with the server's count.
    columnCount = -1;
  }

  public DescribeMessage(String sql, OracleImplConnection connection)
  {
    messageGroup = 3;
    this.messageType = 0x62;
    this.lengthPrefixed = connection.lengthPrefixed;
    this.connection = connection;

    cursorId = 0;
    this.sql = sql;
    columnCount = -1;
  }

  /**
   * Writes the describe request (0x62) for a cursor id or SQL text.
   */
  private void writeDescribe(PacketWriter writer)
      throws ProtocolException
  {
    // For a cursor-id describe, sql is the empty string, so b is empty and the flag written below
    // is false.
    byte[] b = writer.getConverter().encode(sql);

    writer.writeByte( (byte) 7);
    writer.writeShort(cursorId);

    writer.writeBoolean(b.length > 0);

    // For example, if a 3-character string encodes to 6 bytes, this sends 6 when lengthPrefixed
    // and 3 otherwise.
    if( lengthPrefixed )
      writer.writeInt(b.length);
    else
      writer.writeInt(sql.length());

    writer.writeInt(2);
    writer.writeByte( (byte) 1);
    writer.writeByte( (byte) 1);

    // Without length prefixing, an empty SQL string writes nothing here. The prefixed path calls
    // writeRawBytes even for zero bytes.
    if( lengthPrefixed )
      writer.writeRawBytes(b, 0, b.length);
    else if( b.length > 0 )
      writer.writeBytes(b, 0, b.length);
  }

  /**
   * Reads the column descriptors that answer the describe request.
   */
  private void readDescribe(PacketReader reader)
      throws ProtocolException,
      SQLException
  {
    // A negative count from readShort would make the array allocation throw
    // NegativeArraySizeException.
    columnCount = reader.readShort();
    columns = new ColumnInfo[columnCount];
    for( int i = 0; i < columnCount; i++ )
    {
      ColumnInfo col = readColumn(connection, reader);
      columns[i] = col;
    }
  }

  public static ColumnInfo readColumn(OracleImplConnection connection, PacketReader reader)
      throws ProtocolException,
      SQLException
  {
    short scale;
    int i, maxlen;

    // readByte is signed, so type codes above 127 arrive negative. Adding 256 restores, for
    // example, -76 to 180, which the scale switch below tests.
    int t = reader.readByte();
    if( t < 0 ) //converts unsigned byte back to int
      t += 256;

    reader.readByte(); // ignore this flag
    byte precision = reader.readByte();

    // these types carry a two-byte scale
    switch(t)
    {
      // Types 2, 180, 181, 183 and 231 send a two-byte scale, and every other type sends one byte.
      // Reading the wrong width would misalign every later field.
      case 2:
      case 180:
      case 181:
      case 183:
      case 231:
        scale = reader.readShort();
        break;
      default:
        scale = reader.readByte();
        break;
    }

    // len is passed on as the column length, and as maxlen on older servers. The two ints after it
    // are read only to move past them.
    int len = reader.readInt();
    i = reader.readInt();
    i = reader.readInt();

    reader.readChunk();
    i = reader.readShort();
    short charset = reader.readShort();
    byte formOfUse = reader.readByte();

    // added in 9.0
    if (connection.serverVersion >= 900000000L)
      maxlen = reader.readInt();
    else
      maxlen = len;

    // flags goes into ColumnInfo; the byte read after it is dropped.
    byte flags = reader.readByte();
    i = reader.readByte();

    byte[] b = reader.readChunk();

    // The column name is always decoded. Schema and type names stay null when their chunk is null
    // or empty.
    String name = reader.getConverter().decode(b, 0, b.length);
    b = reader.readChunk();
    String schemaName = null;
    if (b != null && b.length > 0)
      schemaName = reader.getConverter().decode(b, 0, b.length);

    b = reader.readChunk();
    String typeName = null;
    if (b != null && b.length > 0)
      typeName = reader.getConverter().decode(b, 0, b.length);

    CharConverter conv;

    // Only types 1, 96 and 112 with form of use 2 take the alternate converter; all other columns
    // use the primary one.
    if( (t == 1 || t == 96 || t == 112) && formOfUse == 2 )
      conv = reader.altConverter; // national character set
    else
      conv = reader.converter;

    // These trailing ints are read only to keep the stream aligned; their values are not used.
    if (connection.serverVersion >= 1000000000L)//for 10g column information
    {
      i = reader.readInt();
    }

    // This int is present only when the protocol version is above 8 and the server version is at
    // least 1102000000.
    if( connection.protocolVersion > 8  && connection.serverVersion >= 1102000000L)
    {
      // Oracle11g
      int colMetaFlags = reader.readInt();
    }

    ColumnInfo col = new ColumnInfo(t, name, len, precision, maxlen, scale, flags, charset, formOfUse, schemaName, typeName, connection, conv);

    return col;
  }

  /**
   * Returns null until readDescribe has run.
   */
  public ColumnInfo[] getColumns()
  {
    return columns;
  }

}

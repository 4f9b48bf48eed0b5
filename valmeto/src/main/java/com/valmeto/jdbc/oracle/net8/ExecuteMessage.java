package com.valmeto.jdbc.oracle.net8;

import com.valmeto.jdbc.oracle.BindParam;
import com.valmeto.jdbc.oracle.OracleImplConnection;
import com.valmeto.jdbc.oracle.RawBindParam;
import com.valmeto.oracleutil.ProtocolException;

import java.sql.SQLException;

/**
 * Execute request for one cursor. The server reads the fields in writeTo by position, so each
 * field's presence, width and order must stay exactly as written here.
 */
public class ExecuteMessage extends StatementMessage
{
  private static String footprint = "$Revision:   1.8.1.2  $";

  public ExecuteMessage(OracleImplConnection connection)
  {
    super(connection);
    // Message type for this request; the group (3) is set by StatementMessage.
    this.messageType = 94;
  }

  /**
   * Set the number of rows to prefetch when executing the statement
   */
  public void setPrefetchRows(int rows)
  {
    // Overrides the no-op in StatementMessage so that the count reaches the prefetch field in
    // writeTo.
    prefetchRows = rows;
  }

  /**
   * Write this message to a packet
   */
  public void writeTo(PacketWriter writer)
      throws ProtocolException
  {

    // If there are no bind parameters than clear the send parameters bit
    if( bindArray == null || bindArray.size() == 0 )
      options &= 0xFFF7;

    // add option 0x100 when the connection flag is set and the statement is not described
    if( connection.settings.reexecuteOnly && !described )
      writer.writeInt(options + 256);
    else
      writer.writeInt(options);

    // write the cursor ID
    writer.writeInt(cursorId);

    byte[] sqlBytes = null;
    String isql = "";
    // With bit 0x0001 of options clear, no SQL is sent: the flag is false, the length is 0 and no
    // text bytes follow.
    if( (options & 0x0001) == 0 )
    {
      sqlBytes = null;
      isql = "";
    }
    else
    {
      isql = sql;
      // encodeSql caches the encoding until setSql is called, so re-executing reuses the same
      // bytes.
      sqlBytes = encodeSql(writer);
    }

    // If there is a sql statement then write a true, else write a false
    writer.writeBoolean(isql.length() > 0);

    // Write the sql statement length
    if( connection.lengthPrefixed )
      writer.writeInt(sqlBytes != null ? sqlBytes.length : 0);
    else
      writer.writeInt(isql.length());

    writer.writeBoolean(true);

    writer.writeInt(13);
    writer.writeByte((byte) 0);
    writer.writeByte((byte) 0);

    writer.writeInt(0);
    writer.writeInt(0);

    // setUseBuffer chooses this value, and reset clears the flag, which restores
    // Integer.MAX_VALUE.
    if( this.useBuffer )
      writer.writeInt(32760);
    else
      writer.writeInt(Integer.MAX_VALUE);

    // write the bind descriptors if necessary
    if( bindArray != null && bindArray.size() > 0 )
    {
      // The bind count written here must equal the number of descriptors written at the end.
      // Without binds, two filler bytes replace the flag and the count.
      writer.writeBoolean(true);
      writer.writeInt(bindArray.size());
    }
    else
      writer.writeFiller(2);

    // version-dependent filler
    if( connection.protocolVersion == 11 )
    {
      // The filler length depends on both the protocol version and the server version. For
      // example, protocol 10 with a server below 1002000000 gets 7 bytes, and protocol 11 with a
      // server at 1100000000 or above gets 9, then 1, then 5.
      if( connection.serverVersion >= 1100000000 )
      {
        // Oracle11g
        writer.writeFiller(9);
        writer.writeByte((byte) 1);
        writer.writeFiller(5);
      }
      else
      {
        writer.writeFiller(9);
        writer.writeByte((byte) 1);
      }
    }
    else if( connection.protocolVersion == 10 )
    {
      if( connection.serverVersion >= 1100000000 ) // Oracle11g
      {
        writer.writeFiller(9);
        writer.writeByte((byte) 1);
        writer.writeFiller(5);
      }
      else if( connection.serverVersion >= 1002000000 )
      {
        writer.writeFiller(9);
        writer.writeByte((byte) 1);
      }
      else
        writer.writeFiller(7);
    }
    else
    {
      if( connection.serverVersion >= 1002000000 )
      {
        writer.writeFiller(9);
        writer.writeByte((byte) 1);
      }
      else if( connection.serverVersion >= 900000000 )
      {
        writer.writeFiller(7);
      }
      else
      {
        writer.writeFiller(5);
      }
    }

    // now write the SQL
    if( connection.lengthPrefixed )
    {
      // On length-prefixed connections the raw bytes are written whenever they exist. Otherwise
      // only non-empty text is written.
      if( sqlBytes != null )
      {
        writer.writeRawBytes(sqlBytes, 0, sqlBytes.length);
      }
    }
    else
    {
      if( sqlBytes != null && sqlBytes.length > 0 )
        writer.writeBytes(sqlBytes, 0, sqlBytes.length);
    }

    // Iterations
    writer.writeInt( (options & 1) == 0 ? 0 : 1);

    // Prefetch rows
    writer.writeInt(this.prefetchRows);
    writer.writeFiller(5);

    // The same described flag also decides, near the top, whether 256 is added to the options
    // word.
    writer.writeInt(described ? 1 : 0);

    writer.writeFiller(5);

    // write the bind descriptors
    if( bindArray != null && bindArray.size() > 0 )
    {
      for( int i = 0; i < bindArray.size(); i++ )
      {
        BindParam bp = bindArray.params[i];
        writer.writeByte((byte) bp.typeCode);
        // Type 0x6d gets 3 here and carries its data inline below; every other type gets 1.
        writer.writeByte((byte) (bp.typeCode == 0x6d ? 0x3 : 0x1));
        writer.writeByte((byte) bp.precision);
        writer.writeByte((byte) bp.scale);
        writer.writeByte(bp.flags);

        writer.writeFiller(2);

        // if binding bytes
        if( bp.typeCode == 0x6d )
        {
          // This cast requires that a type 0x6d parameter holds a RawBindParam. The value is
          // written as length, bytes, then a short 1.
          writer.writeInt( ( (RawBindParam) bp.value).data.length);
          writer
              .writeBytes( ( (RawBindParam) bp.value).data, 0,
                          ( (RawBindParam) bp.value).data.length);
          writer.writeShort((short) 1);
        }
        else
          writer.writeFiller(2);

        writer.writeShort((short) bp.maxLength);
        writer.writeByte((byte) bp.formOfUse);
        // Servers at 900000000 or above expect a terminator after each descriptor.
        if( this.connection.serverVersion >= 900000000 )
          writer.writeTerminator();
      }
    }
  }

  /**
   * Read this message from a packet
   */
  public void readFrom(PacketReader reader)
      throws ProtocolException,
      SQLException
  {
    int i;
    short len;

    // read the list of response values
    len = reader.readShort();
    // The array is reused when the count is unchanged and reallocated otherwise.
    if( responseValues == null || len != responseValues.length )
      responseValues = new int[len];
    for( i = 0; i < len; i++ )
      responseValues[i] = reader.readInt();

    // Reading index 2 requires at least three response values. The id is truncated to a short.
    cursorId = (short) responseValues[2];

    len = reader.readShort();
    if( len > 0 )
      reader.skipBytes(len);

    // Each column has two optional values, each present only when the short before it is nonzero,
    // followed by one short that is read and ignored.
    short columnCount = reader.readShort();
    for( i = 0; i < columnCount; i++ )
    {
      if( reader.readShort() != 0 )
        reader.skipValue();
      if( reader.readShort() != 0 )
        reader.skipValue();

      // not used
      reader.readShort();
    }

    // extra output information for Oracle10G
    if( connection.serverVersion >= 1002000000 )
    {
      // On servers at 1002000000 or above, an int length and that many bytes follow and are
      // skipped.
      i = reader.readInt();
      if( i != 0 )
        reader.skipBytes(i);
    }
  }
}

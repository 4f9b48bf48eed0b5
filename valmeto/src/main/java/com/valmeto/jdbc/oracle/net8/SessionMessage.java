/*
 * Reads a session message and checks its kind byte, failing with error 7002 and state 08001 for
 * the cases the code rejects; writeTo sends nothing.
 */
package com.valmeto.jdbc.oracle.net8;

import com.valmeto.jdbc.oracle.OracleImplConnection;
import com.valmeto.oracleutil.ProtocolException;

import java.sql.SQLException;

public class SessionMessage extends Message
{
  private static String footprint = "$Revision:   1.0.3.0  $";
  protected OracleImplConnection connection;

  public SessionMessage(OracleImplConnection connection)
  {
    this.connection = connection;
    this.messageType = 23;
  }

  public void readFrom(PacketReader reader)
    throws ProtocolException, SQLException
  {
    // The header is a kind byte, a count short and one byte that is skipped.
    byte kind = reader.readByte();
    int count = reader.readShort();
    reader.readByte();
    // Kinds 1 and 6 fail when count is positive, kind 2 skips count bytes, kind 5 always fails,
    // and any other kind reads nothing more.
    if (kind == 1)
    {
      if (0 < count)
        throw this.connection.exceptions.createException(7002, "08001");
    }
    else if (kind == 2)
    {
      for (int i = 0; i < count; i++)
        reader.readByte();
    }
    else if ((kind == 3) || (kind == 4))
    {
      // nothing further to read
    }
    else if (kind == 5)
    {
      throw this.connection.exceptions.createException(7002, "08001");
    }
    else if (kind == 6)
    {
      if (0 < count)
        throw this.connection.exceptions.createException(7002, "08001");
    }
  }

  public void writeTo(PacketWriter writer)
    throws ProtocolException
  {
  }
}

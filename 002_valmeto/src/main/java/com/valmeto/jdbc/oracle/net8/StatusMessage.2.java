package com.valmeto.jdbc.oracle.net8;

import com.valmeto.oracleutil.ProtocolException;

import java.sql.SQLException;

public class StatusMessage extends Message
{
  private static String footprint = "$Revision:   3.5.7.0  $";
  public int status;
  public int flags;
  public int sequence;
  public int level;
  public int width;
  private boolean hasData;
  private byte[] data;

  public StatusMessage()
  {
    this.messageType = 6;
  }

  public void writeTo(PacketWriter writer)
    throws ProtocolException
  {
  }

  public byte[] getData()
  {
    // Null unless the last readFrom found a data section.
    return this.hasData ? this.data : null;
  }

  public void readFrom(PacketReader reader)
    throws ProtocolException, SQLException
  {
    this.status = reader.readByte();
    this.flags = reader.readShort();
    this.sequence = reader.readShort();
    this.level = reader.readShort();
    // A negative level is shifted by 256, so -1 becomes 255.
    this.level = (this.level >= 0 ? this.level : this.level + 256);
    this.width = reader.readShort();
    int i = reader.readShort();
    if (i > 0)
    {
      byte b = reader.readByte();
      // The buffer is reused only when its length equals the byte count just read.
      if ((this.data == null) || (this.data.length != b))
        this.data = new byte[b];
      reader.readRaw(this.data, 0, b);
      this.hasData = true;
    }
    else
    {
      this.hasData = false;
    }
    i = reader.readShort();
    // A positive second count means a trailing section that is skipped unread.
    if (i > 0)
      reader.skipSection();
  }
}

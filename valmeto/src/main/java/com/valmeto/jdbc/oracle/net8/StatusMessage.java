package com.valmeto.jdbc.oracle.net8;

import com.valmeto.oracleutil.ProtocolException;

import java.sql.SQLException;

/**
 * Status request (code 2) with a fixed two-byte body.
 *
 * Built with a message kind it is the row header reply (6) instead, read with its status, flags
 * and an optional data section.
 */
public class StatusMessage extends Message2
{
    private static String footprint = "$Revision:   3.3.7.0  $";

    public int status;
    public int flags;
    public int sequence;
    public int level;
    public int width;
    private boolean hasData;
    private byte[] data;

    public StatusMessage()
    {
        super();
        kind = 3;
        code = 2;
        // -1 means no reply has been read yet.
        status = -1;
    }

    /**
     * Row header reply of the given kind (6).
     */
    public StatusMessage(int kind)
    {
        this.kind = kind;
    }

    public void writeTo(PacketWriter writer) throws ProtocolException
    {
        if (code != 2)
        {
            return;
        }
        writer.writeByte((byte) 1);
        writer.writeByte((byte) 0);
    }

    public void readFrom(PacketReader reader) throws ProtocolException,SQLException
    {
        if (code != 2)
        {
            readRowHeader(reader);
            return;
        }
        status = reader.readShort();
    }

  public byte[] getData()
  {
    // Null unless the last readFrom found a data section.
    return this.hasData ? this.data : null;
  }

  private void readRowHeader(PacketReader reader)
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
      // unsigned count, 0 to 255
      int b = reader.readUnsignedByte();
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

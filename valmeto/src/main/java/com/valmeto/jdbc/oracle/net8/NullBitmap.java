/*
 * Holds one bit per column for a row and refills it from each incoming message; writeTo sends
 * nothing.
 */
package com.valmeto.jdbc.oracle.net8;

import com.valmeto.oracleutil.ProtocolException;

import java.sql.SQLException;

public class NullBitmap extends Message
{
  private static String footprint = "$Revision:   1.1.3.0  $";
  private byte[] bits;

  public NullBitmap()
  {
    this.messageType = 7;
  }

  public void allocate(int columnCount)
  {
    // Rounds up to whole bytes, so 10 columns give 2; an existing array of the right size is kept.
    int size = columnCount / 8 + (columnCount % 8 == 0 ? 0 : 1);
    if ((this.bits == null) || (this.bits.length != size))
      this.bits = new byte[size];
  }

  public void writeTo(PacketWriter writer)
    throws ProtocolException, SQLException
  {
  }

  public void readFrom(PacketReader reader)
    throws ProtocolException, SQLException
  {
    // allocate must have run first. The bytes are cleared, then a short is skipped before the bits
    // are copied in.
    for (int i = 0; i < this.bits.length; i++)
      this.bits[i] = 0;
    reader.readShort();
    reader.readRaw(this.bits, 0, this.bits.length);
  }

  public byte[] getBits()
  {
    return this.bits;
  }
}

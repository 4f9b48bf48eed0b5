/*
 * Builds a group 3 message of type 0x08 whose whole body is one short; the reply body is not read.
 */
package com.valmeto.jdbc.oracle.net8;

import com.valmeto.oracleutil.ProtocolException;

public class ShortValueMessage
    extends Message2
{
  private static String footprint = "$Revision:   3.2.8.0  $";

  /**
   * Fixed once the message is built, since no setter changes it.
   */
  private short value;

  public ShortValueMessage(short value)
  {
    messageGroup = 3;
    this.messageType = 0x08;
    this.value = value;
  }

  public void writeTo(PacketWriter writer)
      throws ProtocolException
  {
    writer.writeShort(value);
  }

  public void readFrom(PacketReader reader)
      throws ProtocolException
  {
  }
}

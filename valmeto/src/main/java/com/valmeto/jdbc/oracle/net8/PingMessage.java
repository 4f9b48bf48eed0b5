/*
 * Defines a group 3 message of type 0x0e that has no body: writing and reading both leave the
 * packet untouched.
 */
package com.valmeto.jdbc.oracle.net8;

import com.valmeto.oracleutil.ProtocolException;

public class PingMessage
    extends Message2
{
  private static String footprint = "$Revision:   3.1.9.0  $";

  public PingMessage()
  {
    messageGroup = 3;
    messageType = 0x0e;
  }

  public void writeTo(PacketWriter writer)
      throws ProtocolException
  {
  }

  public void readFrom(PacketReader reader)
      throws ProtocolException
  {
  }
}

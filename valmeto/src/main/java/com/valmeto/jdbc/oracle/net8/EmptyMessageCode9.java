/*
 * Message of kind 3 with code 9 that has no body in either direction, so only its kind and code
 * tell it apart when it is sent or received.
 */
package com.valmeto.jdbc.oracle.net8;

import com.valmeto.oracleutil.ProtocolException;

public class EmptyMessageCode9 extends Message2
{
    private static String footprint = "$Revision:   3.1.9.0  $";

    public EmptyMessageCode9()
    {
        super();
        kind = 3;
        code = 9;
    }

    public void writeTo(PacketWriter writer) throws ProtocolException
    {
        // no message body
    }

    public void readFrom(PacketReader reader) throws ProtocolException
    {
        // no message body
    }
}

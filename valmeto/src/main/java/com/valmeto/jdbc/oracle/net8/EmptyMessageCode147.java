/*
 * Message of kind 3 with code 147 that has no body in either direction, so only its kind and code
 * tell it apart when it is sent or received.
 */
package com.valmeto.jdbc.oracle.net8;

import com.valmeto.oracleutil.ProtocolException;

public class EmptyMessageCode147 extends Message2
{
    private static String footprint = "$Revision:   1.0.1.0  $";

    public EmptyMessageCode147()
    {
        super();
        kind = 3;
        code = 147;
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

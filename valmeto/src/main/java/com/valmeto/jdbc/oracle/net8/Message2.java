package com.valmeto.jdbc.oracle.net8;

import com.valmeto.oracleutil.ProtocolException;

/**
 * A function call: a group byte (3 for a call, 17 for a piggy-back call) followed by the function
 * code. Calls set the group as kind or messageGroup, and the code as code or messageType.
 */
public abstract class Message2 extends Message
{
    public int messageGroup;

    public int code;

    protected void writeHeader(PacketWriter writer) throws ProtocolException
    {
        // Group byte: kind when nonzero, otherwise messageGroup.
        writer.writeByte((byte) (kind != 0 ? kind : messageGroup));
        // The same rule applies to the function code: code when nonzero, otherwise messageType.
        int function = code != 0 ? code : messageType;
        // a message without a function code has the one-byte header of Message
        if (function != 0)
            writer.writeByte((byte) function);
    }
}

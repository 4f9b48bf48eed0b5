package com.valmeto.jdbc.oracle.net8;

import com.valmeto.oracleutil.ProtocolException;

import java.sql.SQLException;

/**
 * Status request (code 2) with a fixed two-byte body.
 */
public class StatusMessage extends Message2
{
    private static String footprint = "$Revision:   3.3.7.0  $";

    public short status;

    public StatusMessage()
    {
        super();
        kind = 3;
        code = 2;
        // -1 means no reply has been read yet.
        status = -1;
    }

    public void writeTo(PacketWriter writer) throws ProtocolException
    {
        writer.writeByte((byte) 1);
        writer.writeByte((byte) 0);
    }

    public void readFrom(PacketReader reader) throws ProtocolException,SQLException
    {
        status = reader.readShort();
    }
}

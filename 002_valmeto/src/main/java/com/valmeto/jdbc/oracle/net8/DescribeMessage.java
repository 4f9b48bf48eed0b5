package com.valmeto.jdbc.oracle.net8;

import com.valmeto.oracleutil.ProtocolException;

import java.sql.SQLException;

/**
 * Describe request (code 67) whose body never depends on instance state.
 */
public class DescribeMessage extends Message2
{
    private static String footprint = "$Revision:   1.2.7.0  $";

    public DescribeMessage()
    {
        super();
        kind = 3;
        code = 67;
    }

    /**
     * Fixed sequence where each value's width, byte or compact int, and its position have to stay
     * as they are.
     */
    public void writeTo(PacketWriter writer) throws ProtocolException
    {
        writer.writeCompactInt(0);
        writer.writeCompactInt(3);
        writer.writeByte((byte)1);
        writer.writeCompactInt(3);
        writer.writeByte((byte)0);
        writer.writeCompactInt(0);
        writer.writeByte((byte)0);
        writer.writeCompactInt(0);
        writer.writeByte((byte)1);
        writer.writeCompactInt(3);
        writer.writeByte((byte)1);
        writer.writeByte((byte)0);
        writer.writeCompactInt(0);
        writer.writeByte((byte)0);
        writer.writeByte((byte)0);
        writer.writeCompactInt(0);
        writer.writeByte((byte)0);
        writer.writeCompactInt(7);
        writer.writeCompactInt(0);
        writer.writeCompactInt(0);
    }

    public void readFrom(PacketReader reader) throws ProtocolException,SQLException
    {
        // The reply is a count followed by that many compact ints, all discarded. A count of zero
        // or less reads nothing more.
        short count = reader.readShort();
        for (int i = 0; i < count; i++)
        {
            reader.readCompactInt();
        }
    }
}

/*
 * Sends a request of kind 3, code 59 with a constant body and reads back a length-prefixed name
 * followed by a compact sequence number. The legacy flag chooses between the reader's own string
 * read and decoding raw bytes through the reader's character converter.
 */
package com.valmeto.jdbc.oracle.net8;

import com.valmeto.oracleutil.CharConverter;
import com.valmeto.oracleutil.ProtocolException;

import java.sql.SQLException;

public class DatabaseNameMessage extends Message2
{
    private static String footprint = "$Revision:   3.4.7.0  $";

    public String databaseName;

    public int sequenceNumber;

    private boolean useLegacyFormat;

    public DatabaseNameMessage(boolean legacy)
    {
        super();
        useLegacyFormat = legacy;
        kind = 3;
        code = 59;
    }

    public void writeTo(PacketWriter writer) throws ProtocolException
    {
        // The body never varies: a byte 1, the short 256, then two bytes of 1. No instance state
        // is involved.
        writer.writeByte((byte) 1);
        writer.writeShort((short) 256);
        writer.writeByte((byte)1);
        writer.writeByte((byte) 1);
    }

    public void readFrom(PacketReader reader) throws ProtocolException,SQLException
    {
        // nameSize is passed to both branches as the length to read. The name must be consumed
        // before the sequence number, which follows it.
        short nameSize = reader.readShort();
        if (useLegacyFormat)
        {
            databaseName = reader.readString(nameSize);
        }
        else
        {
            CharConverter cc = reader.getConverter();
            byte output[] = reader.readByteArray(nameSize);
            databaseName = cc.decode(output, 0, output.length);
        }
        
        sequenceNumber = reader.readCompactInt();
    }
}

package com.valmeto.jdbc.oracle.net8;

import com.valmeto.oracleutil.ProtocolException;

import java.sql.SQLException;

/**
 * First handshake message. It sends the offered protocol versions and a client version string, and
 * reads back the server's choice and session data.
 */
public class AuthMessage extends Message
{
    private static String footprint = "$Revision:   3.8.3.1  $";

    /**
     * Protocol versions offered, highest first.
     */
    private byte protocolVersions[] =
    { 6, 5, 4, 3, 2, 1, 0 };

    /**
     * Client version string, terminated by a zero byte.
     */
    private byte versionBytes[] =
    { 'J', 'a', 'v', 'a', '_', 'T', 'T', 'C', '-', '8', '.', '2', '.', '0', 0 };

    

    public short dataOffset = 0;

    public int protocolVersion;

    public String serverBanner;

    public int serverSessionId;

    public int serverFeatures;

    public int attributeCount;

    byte[] sessionKeyA;
   
    byte[] sessionKeyB;

    public AuthMessage()
    {
        super();
        kind = 1;
    }

    public byte[] getSessionKeyA()
    {
        return sessionKeyA ;
    }
    
    public void writeTo(PacketWriter writer) throws ProtocolException
    {
        writer.writeBytes(protocolVersions, 0, protocolVersions.length);
        writer.writeBytes(versionBytes, 0, versionBytes.length);
    }

    public void readFrom(PacketReader reader) throws ProtocolException,SQLException
    {
        protocolVersion = (int) reader.readByte();

        reader.readByte();
        serverBanner = readString(reader);
        serverSessionId = reader.readUnsignedShort();
        serverFeatures = (int) reader.readByte();

        attributeCount = reader.readUnsignedShort();
        for (int i = 0; i < attributeCount; i++)
        {
            reader.readByte();
            reader.readUnsignedByte();
        }
        // Two-byte length, high byte first, so bytes 1 and 2 give 258.
        int len = (int) (256 * reader.readByte() + reader.readByte());
        if (len < 0)
            throw new SQLException("Invalid authentication response");
        // At least 100 bytes, so data[5] and data[6] below exist even for short replies.
        byte[] data = new byte[ Math.max(100, len) ];
        reader.readBytes(data, 0, len);
        // The offset must leave room for the two-byte dataOffset, which is checked before it is
        // read.
        int offset = 9 + data[ 5 ] + data[ 6 ];
        if (offset < 0 || offset + 1 >= data.length)
            throw new SQLException("Invalid authentication response");
        dataOffset = (short) ((((int) data[ offset ] & 0xFF) << 8) + ((int) data[ offset + 1 ] & 0xFF));

        // Session keys come only with protocol 6 or above. Each follows a one-byte unsigned length
        // of 0 to 255.
        if (protocolVersion >= 6)
        {
            int sessKeyALen = reader.readByte() & 0xFF;
            sessionKeyA = new byte[sessKeyALen];
            reader.readBytes(sessionKeyA, 0, sessKeyALen);
            
            int sessKeyBLen = reader.readByte() & 0xFF;
            sessionKeyB = new byte[sessKeyBLen];
            reader.readBytes(sessionKeyB, 0, sessKeyBLen);
        }
    }

    /**
     * Reads bytes up to a zero terminator, taking each byte as one character.
     */
    private final String readString(PacketReader reader) throws ProtocolException,SQLException
    {

        StringBuffer buffer = new StringBuffer(40);
        short value = (short) ((byte) reader.readByte() & 0xFF);
        while (value != 0)
        {
            buffer.append( (char) value);
            value = (short) ((byte) reader.readByte() & 0xFF);
        }
        return buffer.toString();

    }    
}

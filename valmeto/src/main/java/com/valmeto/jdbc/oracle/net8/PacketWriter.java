package com.valmeto.jdbc.oracle.net8;

import com.valmeto.oracleutil.CharConverter;
import com.valmeto.oracleutil.ProtocolException;

import java.io.IOException;
import java.io.OutputStream;
import java.sql.SQLException;

/**
 * Writes message fields to a stream, big-endian. A compact int is one byte for 0 to 253, 0xFF for
 * -1, or 0xFE followed by a four-byte int.
 */
public class PacketWriter
{
    private final OutputStream out;

    private final CharConverter converter;

    public PacketWriter(OutputStream out, CharConverter converter)
    {
        this.out = out;
        this.converter = converter;
    }

    public CharConverter getConverter()
    {
        return converter;
    }

    /**
     * Writes the message header followed by the message body.
     */
    public void writeMessage(Message message) throws ProtocolException, SQLException
    {
        // The header must come first, because the reader takes the type bytes before the body.
        message.writeHeader(this);
        message.writeTo(this);
    }

    public void writeByte(byte value) throws ProtocolException
    {
        try
        {
            out.write(value);
        }
        catch (IOException e)
        {
            throw new ProtocolException("Write failed", e);
        }
    }

    public void writeBoolean(boolean value) throws ProtocolException
    {
        writeByte((byte) (value ? 1 : 0));
    }

    public void writeShort(short value) throws ProtocolException
    {
        // High byte first, matching PacketReader.readShort.
        writeByte((byte) (value >> 8));
        writeByte((byte) value);
    }

    public void writeInt(int value) throws ProtocolException
    {
        writeShort((short) (value >> 16));
        writeShort((short) value);
    }

    public void writeLong(long value) throws ProtocolException
    {
        writeInt((int) (value >> 32));
        writeInt((int) value);
    }

    public void writeCompactInt(int value) throws ProtocolException
    {
        // 0 to 253 take one byte, and -1 is written as 0xFF. 254 and above, and values below -1,
        // take 0xFE plus four bytes, so 300 becomes FE 00 00 01 2C.
        if (value >= -1 && value < 0xFE)
        {
            writeByte((byte) value);
        }
        else
        {
            writeByte((byte) 0xFE);
            writeInt(value);
        }
    }

    /**
     * Writes the bytes as they are; the length, where one is needed, is written by the caller.
     */
    public void writeBytes(byte[] bytes, int offset, int length) throws ProtocolException
    {
        try
        {
            // The whole range is written in one call. An IOException becomes a ProtocolException.
            out.write(bytes, offset, length);
        }
        catch (IOException e)
        {
            throw new ProtocolException("Write failed", e);
        }
    }

    public void writeRawBytes(byte[] bytes, int offset, int length) throws ProtocolException
    {
        writeBytes(bytes, offset, length);
    }

    /**
     * Writes count zero bytes.
     */
    public void writeFiller(int count) throws ProtocolException
    {
        for (int i = 0; i < count; i++)
            writeByte((byte) 0);
    }

    public void writePadding(int count) throws ProtocolException
    {
        writeFiller(count);
    }

    /**
     * Ends a descriptor with a zero byte.
     */
    public void writeTerminator() throws ProtocolException
    {
        writeByte((byte) 0);
    }
}

package com.valmeto.jdbc.oracle.net8;

import com.valmeto.oracleutil.CharConverter;
import com.valmeto.oracleutil.ProtocolException;

import java.io.IOException;
import java.io.InputStream;

/**
 * Reads message fields from a stream in the layout PacketWriter writes. A value (also a column or
 * a section) is a compact int length followed by that many bytes; length -1 is a null value. A
 * field is one compact int. Running out of data is a ProtocolException.
 */
public class PacketReader
{
    private final InputStream in;

    public CharConverter converter;

    /**
     * Converter for national character set data.
     */
    public CharConverter altConverter;

    public PacketReader(InputStream in, CharConverter converter)
    {
        // The same converter serves both character sets.
        this(in, converter, converter);
    }

    public PacketReader(InputStream in, CharConverter converter, CharConverter altConverter)
    {
        this.in = in;
        this.converter = converter;
        this.altConverter = altConverter;
    }

    public CharConverter getConverter()
    {
        return converter;
    }

    /**
     * An IOException or end of stream becomes a ProtocolException. The byte returned is signed.
     */
    public byte readByte() throws ProtocolException
    {
        int b;
        try
        {
            b = in.read();
        }
        catch (IOException e)
        {
            throw new ProtocolException("Read failed", e);
        }
        if (b < 0)
            throw new ProtocolException("Unexpected end of data");
        return (byte) b;
    }

    public int readUnsignedByte() throws ProtocolException
    {
        return readByte() & 0xFF;
    }

    public short readShort() throws ProtocolException
    {
        // Big-endian, high byte first: 01 02 gives 258 and FF FE gives -2.
        return (short) ((readUnsignedByte() << 8) | readUnsignedByte());
    }

    public int readUnsignedShort() throws ProtocolException
    {
        return readShort() & 0xFFFF;
    }

    public int readInt() throws ProtocolException
    {
        // Two big-endian halves: 00 00 01 02 gives 258.
        return (readUnsignedShort() << 16) | readUnsignedShort();
    }

    public long readUnsignedInt() throws ProtocolException
    {
        return readInt() & 0xFFFFFFFFL;
    }

    public long readLong() throws ProtocolException
    {
        // The low half is read unsigned so its sign bit cannot spread into the high 32 bits.
        return ((long) readInt() << 32) | readUnsignedInt();
    }

    public long readLongValue() throws ProtocolException
    {
        // Eight fixed bytes, not a compact int.
        return readLong();
    }

    public long readLongField() throws ProtocolException
    {
        return readLong();
    }

    public int readCompactInt() throws ProtocolException
    {
        // 0xFE is followed by a four-byte int, which may itself be negative and then reads like a
        // null length to callers.
        byte code = readByte();
        if (code == -1)
            return -1;
        else if (code == -2)
            return readInt();
        else
            return code & 0xFF;
    }

    /**
     * Reads exactly length bytes.
     */
    public byte[] readBytes(int length) throws ProtocolException
    {
        // A negative length throws NegativeArraySizeException.
        byte[] bytes = new byte[length];
        readRaw(bytes, 0, length);
        return bytes;
    }

    public void readBytes(byte[] bytes, int offset, int length) throws ProtocolException
    {
        readRaw(bytes, offset, length);
    }

    public void readRaw(byte[] bytes, int offset, int length) throws ProtocolException
    {
        // Here a short read is an error. readBytesInto returns the short count instead.
        if (readBytesInto(bytes, offset, length) < length)
            throw new ProtocolException("Unexpected end of data");
    }

    /**
     * Reads up to length bytes, fewer only at the end of the data, and returns how many it read.
     */
    public int readBytesInto(byte[] bytes, int offset, int length) throws ProtocolException
    {
        try
        {
            // readNBytes blocks until length bytes arrive or the stream ends, so a count below
            // length means end of data.
            return in.readNBytes(bytes, offset, length);
        }
        catch (IOException e)
        {
            throw new ProtocolException("Read failed", e);
        }
    }

    /**
     * Reads a value; null for a null value.
     */
    public byte[] readChunk() throws ProtocolException
    {
        int length = readCompactInt();
        // Length 0 gives an empty array, not null.
        return length < 0 ? null : readBytes(length);
    }

    /**
     * Reads a value and keeps at most maxLength of its bytes; a null value gives no bytes.
     */
    public byte[] readByteArray(int maxLength) throws ProtocolException
    {
        int length = readCompactInt();
        // A null value also gives an empty array, so null and empty cannot be told apart here.
        if (length < 0)
            return new byte[0];
        // The excess bytes are consumed so the stream stays on the next field. Length 10 with
        // maxLength 4 reads 4 and skips 6.
        byte[] bytes = readBytes(Math.min(length, maxLength));
        if (length > maxLength)
            skip(length - maxLength);
        return bytes;
    }

    /**
     * Reads a value into holder[0], replacing it with a larger array when it is too small, and
     * returns the value's length, -1 for a null value.
     */
    public int readIntoHolder(byte[][] holder) throws ProtocolException
    {
        int length = readCompactInt();
        if (length < 0)
            return -1;
        // A larger holder is kept, so the array may be longer than the value. Only the returned
        // length is valid.
        if (holder[0] == null || holder[0].length < length)
            holder[0] = new byte[length];
        readRaw(holder[0], 0, length);
        return length;
    }

    /**
     * Reads length bytes as text in the connection's character set.
     */
    public String readString(int length) throws ProtocolException
    {
        // Always uses converter, never altConverter.
        return converter.decode(readBytes(length), 0, length);
    }

    public void skip(int length) throws ProtocolException
    {
        try
        {
            // skipNBytes throws EOFException when the stream ends first, and that becomes a
            // ProtocolException.
            in.skipNBytes(length);
        }
        catch (IOException e)
        {
            throw new ProtocolException("Unexpected end of data", e);
        }
    }

    public void skipBytes(int length) throws ProtocolException
    {
        skip(length);
    }

    public void skipValue() throws ProtocolException
    {
        int length = readCompactInt();
        // Null (-1) and empty (0) values have no bytes to skip.
        if (length > 0)
            skip(length);
    }

    public void skipColumn() throws ProtocolException
    {
        skipValue();
    }

    public void skipSection() throws ProtocolException
    {
        skipValue();
    }

    public void skipField() throws ProtocolException
    {
        // Consumes one compact int, which is one or five bytes.
        readCompactInt();
    }
}

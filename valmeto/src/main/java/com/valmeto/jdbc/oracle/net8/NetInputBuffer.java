/*
 * Sequential reader over a byte array: each read takes bytes at position and moves it forward.
 * limit is set to the array length, but none of these methods consult it, so reading past the end
 * throws ArrayIndexOutOfBoundsException.
 */
package com.valmeto.jdbc.oracle.net8;

public class NetInputBuffer
{
    byte buffer[];

    int position;

    int limit;

    public NetInputBuffer(byte bytes[])
    {
        buffer = bytes;
        limit = buffer.length;
        position = 0;
    }

    public byte readByte()
    {
        return buffer[ (position++) ];
    }

    public int readInt()
    {

        // Big-endian: bytes 00 00 01 02 give 258. The first byte needs no mask because shifting by
        // 24 pushes its sign-extended bits out of the int.
        int rv = (buffer[ position ] << 24) | ((buffer[ position + 1 ] & 0xFF) << 16)
                | ((buffer[ position + 2 ] & 0xFF) << 8) | (buffer[ position + 3 ] & 0xff);
        position += 4;
        return rv;
    }

    public void readBytes(byte bytes[],int offset,int length)
    {
        System.arraycopy(buffer,position,bytes,offset,length);
        position += length; 
    }

    public int readCompactInt()
    {
        // 0xFF gives -1 and 0xFE means a four-byte int follows. Any other byte is the value
        // itself, from 0 to 253.
        byte code = buffer[ position++ ];
        if (code == -1)
            return -1;
        else if (code == -2)
            return readInt();
        else
            return code & 0xFF;
    }

    public void skipChunk()
    {
        // A one-byte unsigned length comes before the skipped bytes, so 0xFF skips 255 bytes.
        int length = readByte() & 0xFF;
        skip(length);
    }

    public void skip(int length)
    {
        position += length;
    }
}

package com.valmeto.oracleutil;

import java.nio.ByteBuffer;
import java.nio.CharBuffer;
import java.nio.charset.Charset;

/**
 * Converts between Java text and the bytes of one character set.
 */
public class CharConverter
{
    private static final byte[] EMPTY = new byte[0];

    private final Charset charset;

    public CharConverter(String charsetName)
    {
        // An unknown or malformed charset name fails here with an unchecked exception, not at the
        // first encode.
        charset = Charset.forName(charsetName);
    }

    /**
     * A null text encodes to no bytes.
     */
    public byte[] encode(String text)
    {
        return text == null ? EMPTY : text.getBytes(charset);
    }

    public byte[] encode(char[] chars, int offset, int length)
    {
        // Characters the charset cannot map become its replacement bytes; nothing is thrown.
        ByteBuffer buffer = charset.encode(CharBuffer.wrap(chars, offset, length));
        // The buffer's array can be longer than its content, so only the remaining bytes are
        // copied.
        byte[] bytes = new byte[buffer.remaining()];
        buffer.get(bytes);
        return bytes;
    }

    public String decode(byte[] bytes, int offset, int length)
    {
        return new String(bytes, offset, length, charset);
    }
}

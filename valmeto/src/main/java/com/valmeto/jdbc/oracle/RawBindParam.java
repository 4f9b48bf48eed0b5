package com.valmeto.jdbc.oracle;

/**
 * A bind value given as bytes, sent inline with its bind descriptor.
 */
public class RawBindParam
{
    public byte[] data;

    public RawBindParam(byte[] data)
    {
        // These bytes are sent exactly as given, without going through the character converter.
        this.data = data;
    }
}

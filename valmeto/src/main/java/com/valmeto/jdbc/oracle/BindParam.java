package com.valmeto.jdbc.oracle;

import com.valmeto.jdbc.oracle.net8.PacketReader;
import com.valmeto.jdbc.oracle.net8.PacketWriter;
import com.valmeto.oracleutil.ProtocolException;

/**
 * One bind parameter: its descriptor and its value. A value goes on the wire as a compact int
 * length followed by the bytes; text is encoded with the connection's character set.
 */
public class BindParam
{
    /**
     * Oracle type code: 1 and 96 are character, 8 long, 102 a cursor, 109 a named type.
     */
    public int typeCode;

    public int precision;

    public int scale;

    public int maxLength;

    public int formOfUse;

    public byte flags;

    public long declaredLength;

    public boolean output;

    public byte indicator;

    /**
     * A String, a byte[] or a RawBindParam going in; the value read back for an output param.
     */
    public Object value;

    /**
     * Columns of the cursor returned by a cursor output param.
     */
    public ColumnInfo[] cursor;

    public BindParam(int typeCode, Object value)
    {
        this.typeCode = typeCode;
        this.value = value;
    }

    public boolean isOutput()
    {
        return output;
    }

    public void setIndicator(byte indicator)
    {
        this.indicator = indicator;
    }

    public void writeValue(PacketWriter writer) throws ProtocolException
    {
        // A null value is sent as length 0 with no bytes. Any value that is not a byte[] or a
        // RawBindParam goes through toString and the writer's converter.
        byte[] bytes;
        if (value == null)
            bytes = new byte[0];
        else if (value instanceof byte[])
            bytes = (byte[]) value;
        else if (value instanceof RawBindParam)
            bytes = ((RawBindParam) value).data;
        else
            bytes = writer.getConverter().encode(value.toString());
        writer.writeCompactInt(bytes.length);
        writer.writeRawBytes(bytes, 0, bytes.length);
    }

    /**
     * Reads count values of an output param; one value is kept as it is, several as an array.
     * Character values become Strings, others stay bytes.
     */
    public void readOutValue(int count, PacketReader reader) throws ProtocolException
    {
        Object[] values = new Object[count];
        for (int i = 0; i < count; i++)
        {
            byte[] bytes = reader.readChunk();
            // A null chunk stays null whatever the type, so a character output param can read back
            // as null rather than as a String.
            if (bytes != null && (typeCode == 1 || typeCode == 8 || typeCode == 96))
                values[i] = reader.getConverter().decode(bytes, 0, bytes.length);
            else
                values[i] = bytes;
        }
        // With count 0 the value becomes an empty Object[], so a reader of value must handle a
        // single object, null and an array.
        value = count == 1 ? values[0] : values;
    }
}

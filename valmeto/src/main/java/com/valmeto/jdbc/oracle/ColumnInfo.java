package com.valmeto.jdbc.oracle;

import com.valmeto.jdbc.oraclebase.TypeDescriptor;
import com.valmeto.oracleutil.CharConverter;

/**
 * A column as the server describes it, and the value of the row being read.
 */
public class ColumnInfo extends TypeDescriptor
{
    public int dataType;

    public String name;

    public int length;

    public byte precision;

    public short scale;

    public byte flags;

    public short charset;

    public byte formOfUse;

    public String schemaName;

    public OracleImplConnection connection;

    /**
     * Converter for this column's text: the national one for national character columns.
     */
    public CharConverter converter;

    /**
     * Size of a value buffer for this column.
     */
    public int bufferSize;

    /**
     * True when the column carries no value bytes in a row.
     */
    public boolean isNull;

    /**
     * 0 when the current row has a value, -1 when it is null.
     */
    public short indicator;

    public byte[] data;

    public int dataLength;

    public ColumnInfo(int type, String name, int len, byte precision, int maxlen, short scale, byte flags,
            short charset, byte formOfUse, String schemaName, String typeName,
            OracleImplConnection connection, CharConverter converter)
    {
        super(typeName);
        this.dataType = type;
        this.name = name;
        this.length = len;
        this.precision = precision;
        // maxLength is inherited from TypeDescriptor. DataMessage reads it through that type to
        // cap a value below 4000 bytes.
        this.maxLength = maxlen;
        // The buffer size starts equal to maxlen. DataMessage sizes a row's first value buffer
        // from it when the connection sets no columnBufferSize.
        this.bufferSize = maxlen;
        this.scale = scale;
        this.flags = flags;
        this.charset = charset;
        this.formOfUse = formOfUse;
        this.schemaName = schemaName;
        this.connection = connection;
        this.converter = converter;
    }
}

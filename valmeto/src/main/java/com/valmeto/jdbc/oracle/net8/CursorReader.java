package com.valmeto.jdbc.oracle.net8;

import com.valmeto.jdbc.oracle.ColumnInfo;
import com.valmeto.jdbc.oracle.OracleImplConnection;
import com.valmeto.oracleutil.ProtocolException;

import java.sql.SQLException;

/**
 * Reads the description of a cursor returned as an output value: a column count and the column
 * descriptors, laid out as in the reply to a describe request.
 */
public class CursorReader
{
    private final OracleImplConnection connection;

    private ColumnInfo[] result;

    public CursorReader(OracleImplConnection connection)
    {
        this.connection = connection;
    }

    public void read(PacketReader reader) throws ProtocolException, SQLException
    {
        // A DescribeMessage for cursor 0 parses the layout, so any change to the describe reply
        // format changes what is read here too.
        DescribeMessage describe = new DescribeMessage((short) 0, connection);
        describe.readFrom(reader);
        result = describe.getColumns();
    }

    public ColumnInfo[] getResult()
    {
        // Null until read has run.
        return result;
    }
}

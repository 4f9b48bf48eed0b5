/*
 * Reads a reply of kind 11 holding a cursor id, a column count and one indicator byte per column.
 * When a DataMessage was given, each indicator is copied onto the matching parameter of its
 * describe info. Nothing is written for this message.
 */
package com.valmeto.jdbc.oracle.net8;

import com.valmeto.jdbc.oracle.BindParam;
import com.valmeto.oracleutil.ProtocolException;

import java.sql.SQLException;

public class ColumnValueMessage extends Message
{
    private static String footprint = "$Revision:   3.7.4.0  $";

    public int cursorId;

    public int columnCount;

    private com.valmeto.jdbc.oracle.net8.DataMessage rowMessage;

    public ColumnValueMessage(com.valmeto.jdbc.oracle.net8.DataMessage row)
    {
        super();
        kind = 11;
        rowMessage = row;
    }

    public void writeTo(PacketWriter writer) throws ProtocolException
    {
    }

    public void readFrom(PacketReader reader) throws ProtocolException,SQLException
    {
        cursorId = reader.readByte();

        short columnCountLow = reader.readShort();
        short columnCountHigh = reader.readShort();

        // The count is built from two shorts, with the second shifted left 8 bits; for example,
        // low 3 and high 1 give 259.
        columnCount = (columnCountHigh << 8) + columnCountLow;

        reader.readShort();
        reader.readShort();
        reader.readShort();
        reader.readShort();

        BindParam cols[] = null;
        if(rowMessage != null)
            cols = rowMessage.getDescribeInfo().params;

        // An indicator byte is consumed for every column even when there is no describe info,
        // which keeps the reader aligned with the stream.
        for (int i = 0; i < columnCount; i++)
        {
            byte indColumn = reader.readByte();
            if(cols != null)
                cols[i].setIndicator(indColumn);
        }
    }
}

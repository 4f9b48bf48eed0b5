/*
 * Sends a request of kind 3, code 96, made of a header that describes optional key bytes, value
 * bytes, a count, sub-flags and an index list, followed by those payloads. The header layout
 * depends on the connection's server version: at 1000000000 or above, the offset, size and
 * separate-length flag move after the index descriptor, and at 1002000000 or above six padding
 * bytes follow them. readFrom reads back the key, value, sub-flags, extra value and result count
 * in the same order. Callers therefore set the fields before writeTo and read them after readFrom.
 */
package com.valmeto.jdbc.oracle.net8;

import com.valmeto.jdbc.oracle.OracleImplConnection;
import com.valmeto.oracleutil.ProtocolException;

import java.sql.SQLException;

public class BindRequest extends Message2
{
    private static String footprint = "$Revision:   1.9.1.1  $";

    public byte keyData[];

    public byte valueData[];

    public long offset;

    public int size;

    public int count;

    public boolean useSeparateLength;

    public boolean returnsRows;

    public int bindType;

    public short subFlags;

    public long extraValue;

    public int indices[];

    public short resultCount = 0;
    
    private OracleImplConnection connection;

    public BindRequest(int type, OracleImplConnection conn)
    {
        super();
        kind = 3;
        code = 96;
        keyData = null;
        valueData = null;
        offset = 0;
        size = 0;
        count = 0;
        useSeparateLength = true;
        returnsRows = false;
        bindType = type;
        subFlags = 0;
        extraValue = 0;
        indices = null;

        // Type 2 starts with offset 1 rather than 0; other types keep 0 unless a caller changes
        // it.
        if (bindType == 2)
            offset = 1;
        connection = conn;
    }

    public BindRequest(int type, byte key[],OracleImplConnection conn)
    {
        this(type,conn);
        keyData = key;
    }

    public void writeTo(PacketWriter writer) throws ProtocolException
    {
        // Each optional section is announced by a presence flag and a compact length. A null array
        // writes two zero bytes, while an empty array writes false followed by length 0.
        if (keyData != null)
        {
            writer.writeBoolean(keyData.length > 0);
            writer.writeCompactInt(keyData.length);
        }
        else
        {
            writer.writeByte((byte) 0);
            writer.writeByte((byte) 0);
        }

        if (valueData != null)
        {
            writer.writeBoolean(valueData.length > 0);
            writer.writeCompactInt(valueData.length);
        }
        else if (count != 0)
        {
            writer.writeByte((byte) 0);
            writer.writeCompactInt(count);
        }
        else
        {
            writer.writeByte((byte) 0);
            writer.writeByte((byte) 0);
        }
        // The same version threshold is tested again further down, so offset and size are written
        // exactly once, either here or after the index descriptor.
        if(connection.serverVersion >= 1000000000)
        {
        	writer.writeByte((byte) 0);
        	writer.writeByte((byte) 0);
        }
        else
        {
        	writer.writeLong(offset);
        	writer.writeCompactInt(size);
        }
        writer.writeBoolean(((subFlags != 0) ? true : false));
        // Only older servers get a 1 here. For newer servers the flag goes out through
        // writeBoolean below, and the long goes at the very end.
        if (useSeparateLength && connection.serverVersion < 1000000000)
            writer.writeByte((byte)1);
        else
            writer.writeByte((byte)0);
        writer.writeBoolean(returnsRows);
        writer.writeCompactInt(bindType);
        
        if (indices != null)
        {
            writer.writeBoolean(indices.length > 0);
            writer.writeCompactInt(indices.length);
        }
        else
        {
            writer.writeByte((byte)0);
            writer.writeByte((byte)0);
        }
        if(connection.serverVersion >= 1000000000)
        {
	        writer.writeLong(offset);
	        writer.writeCompactInt(size);
	        writer.writeBoolean(useSeparateLength);
	        if(connection.serverVersion >= 1002000000)
	        	writer.writePadding(6);
        }
        
        // Payloads follow the header in the order their descriptors were written: key, value,
        // sub-flags, the extra value for older servers, indices, then the extra value for newer
        // servers.
        if (keyData != null)
            writer.writeBytes(keyData, 0, keyData.length);

        if (valueData != null)
            writer.writeBytes(valueData, 0, valueData.length);

        if (subFlags != 0)
            writer.writeShort(subFlags);

        if (useSeparateLength && connection.serverVersion < 1000000000)
            writer.writeLong(extraValue);

        if (indices != null)
        {
            for (int i = 0; i < indices.length; i++)
            {

                writer.writeCompactInt(indices[ i ]);
            }
        }

        // For servers at 1000000000 or above, the extra value comes after the index list instead
        // of after the sub-flags.
        if (useSeparateLength && connection.serverVersion >= 1000000000)
            writer.writeLong(extraValue);
    }

    public void readFrom(PacketReader reader) throws ProtocolException,SQLException
    {

        // Exactly keyData.length and valueData.length bytes are read into the existing arrays, so
        // the arrays set before sending decide how much of the reply is consumed.
        if (keyData != null)
            reader.readBytes(keyData, 0, keyData.length);

        if (valueData != null)
            reader.readBytes(valueData, 0, valueData.length);

        if (subFlags != 0)
        {
            subFlags = reader.readShort();
        }

        // This read does not test the server version. The extra value is read whenever
        // useSeparateLength is set.
        if (useSeparateLength)
        {
            extraValue = reader.readLongField();
        }

        // resultCount is filled only when returnsRows was set; otherwise it stays 0.
        if (returnsRows)
            resultCount = reader.readShort();
    }

}

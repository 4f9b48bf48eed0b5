package com.valmeto.jdbc.oraclebase;

import java.io.InputStream;
import java.io.Reader;
import java.math.BigDecimal;
import java.sql.Array;
import java.sql.Blob;
import java.sql.Clob;
import java.sql.Date;
import java.sql.JDBCType;
import java.sql.Time;
import java.sql.Timestamp;
import java.sql.Types;

/**
 * Base of the implementation connections (OracleImplConnection), with the connection's settings
 * and error context, and the table of the driver's internal type codes.
 */
public class TypeUtil
{
    /**
     * Each instance starts with its own settings and error context.
     */
    public ConnectionProperties settings = new ConnectionProperties();

    public DataContext exceptions = new DataContext();

    /**
     * JDBC type, internal type code and Java class of the values; the first row of an internal
     * code names it.
     */
    static final Object[][] TYPES = {
        { Types.TINYINT, 1, Byte.class },
        { Types.VARBINARY, 2, byte[].class },
        { Types.BINARY, 2, byte[].class },
        { Types.SMALLINT, 3, Short.class },
        { Types.INTEGER, 4, Integer.class },
        { Types.BIGINT, 5, Long.class },
        { Types.REAL, 6, Float.class },
        { Types.DOUBLE, 7, Double.class },
        { Types.FLOAT, 7, Double.class },
        { Types.DECIMAL, 8, BigDecimal.class },
        { Types.BOOLEAN, 9, Boolean.class },
        { Types.BIT, 9, Boolean.class },
        { Types.VARCHAR, 10, String.class },
        { Types.CHAR, 10, String.class },
        { Types.NVARCHAR, 10, String.class },
        { Types.NCHAR, 10, String.class },
        { Types.DATE, 11, Date.class },
        { Types.TIME, 12, Time.class },
        { Types.TIMESTAMP, 13, Timestamp.class },
        { Types.LONGVARBINARY, 14, InputStream.class },
        { Types.LONGVARCHAR, 18, Reader.class },
        { Types.LONGNVARCHAR, 18, Reader.class },
        { Types.BLOB, 19, Blob.class },
        { Types.CLOB, 20, Clob.class },
        { Types.NCLOB, 20, Clob.class },
        { Types.NUMERIC, 21, BigDecimal.class },
        { Types.ARRAY, 22, Array.class },
        { Types.REF, 23, DataRef.class } };

    /**
     * Row of TYPES for an internal type code (column 1) or a JDBC type (column 0), or null.
     */
    static Object[] typeRow(int column, int type)
    {
        // Linear scan where the first match wins. For internal codes shared by several rows, the
        // earlier row decides, so code 2 gives VARBINARY and 7 gives DOUBLE.
        for (Object[] row : TYPES)
        {
            // The column must be 0 or 1. Column 2 holds a Class, and casting it to Integer throws
            // ClassCastException.
            if (((Integer) row[column]).intValue() == type)
                return row;
        }
        return null;
    }

    /**
     * Name of the JDBC type of an internal type code, for example "VARCHAR" for 10.
     */
    public static String getTypeName(int type)
    {
        Object[] row = typeRow(1, type);
        // Codes not in the table give "OTHER". For example, 15 gives "OTHER", since the codes jump
        // from 14 to 18.
        return row == null ? "OTHER" : JDBCType.valueOf((Integer) row[0]).getName();
    }
}

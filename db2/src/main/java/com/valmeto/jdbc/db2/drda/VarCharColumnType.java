package com.valmeto.jdbc.db2.drda;

import com.valmeto.db2util.DrdaException;
import com.valmeto.jdbc.db2base.DescribeValue;
import com.valmeto.jdbc.db2base.WriteContext;
import com.valmeto.jdbc.db2base.ReadContext;

import java.io.ByteArrayInputStream;
import java.io.Reader;
import java.sql.SQLException;

/**
 * This class implements a column type. It writes and reads column values based
 * on their type.
 */
public class VarCharColumnType extends DrdaColumnType {

    /**
     * Kept only as a revision marker string; nothing in this class reads it.
     */
    private static String footprint = "$Revision:   1.1.1.2  $";

    byte[] bytes;

    int length;

    /**
         * public constructor
         */
    public VarCharColumnType( DrdaParamState paramState,
            DrdaConnection connection,
            boolean isNullable ) {
        super(paramState, connection, isNullable);

        // Nullable types use the odd code; the code points match the other character types.
        if (isNullable) {
            sqlType = 53;
            wideSqlType = 457;
        }
        else {
            sqlType = 52;
            wideSqlType = 456;
        }

        // Flagged as a lob so it goes through the same streamed handling as clob values.
        isLob = true;

        trimmed = false;
    }

    /**
         * Write the type value of this column
         *
         * @param wbuf Writer buffer where we write input parameter value
         *
         * @exception DrdaException
         */
    public void writeValue( DrdaWriter wbuf, WriteContext writeContext )
            throws DrdaException, SQLException {
        // Encoding is capped at paramState.length and framed with the connection's character code
        // point.
        wbuf.writeLobBytes(
                paramState.paramValues.encodeString(paramState.length,
                        connection.stringEncoding),
                connection.charCodePoint);
    }

    /**
         * Read and set the type value of this column
         *
         * @param rbuf The reader buffer where we read output parametes.
         *
         * @exception DrdaException
         */
    public void readValue( DrdaReader rbuf, ReadContext readContext )
            throws DrdaException, SQLException {

        // A nonzero null indicator means NULL and stops the read before the length.
        if (hasNullIndicator) {
            if ((rbuf.buffer.limit - rbuf.buffer.position) < 1) {
                rbuf.ensureAvailable(1, readContext);
            }

            if (rbuf.buffer.readByte() != 0) {
                isNull = true;
                return;
            }
        }

        isNull = false;

        if ((rbuf.buffer.limit - rbuf.buffer.position) < 2) {
            rbuf.ensureAvailable(2, readContext);
        }

        // Unsigned two-byte length; 0 gives an empty value, not NULL.
        length = rbuf.buffer.readUnsignedShort();

        if ((rbuf.buffer.limit - rbuf.buffer.position) < length) {
            rbuf.ensureAvailable(length, readContext);
        }

        // An exact-size array is required because setBytes and decodeBytes receive the whole
        // array.
        if (bytes == null || bytes.length != length) {
            bytes = new byte[length];
        }

        rbuf.buffer.readBytes(bytes, 0, length);
    }

    /**
         * private interfaces to extract value based on the its column type.
         */
    private final Reader asReader() throws DrdaException {
        // The reader covers only the current length bytes.
        return paramState.charConverter
                .decodeReader(new ByteArrayInputStream(bytes, 0, length));
    }

    /**
         * @see DrdaColumnType.java.
         *
         * @exception DrdaException
         */
    public DescribeValue getColumnValue( int index, ColumnDescriptor descriptor )
            throws DrdaException, SQLException {
        DescribeValue value;

        // Locator mode yields a locator value; otherwise a character stream is returned.
        if (paramState.streaming) {
            value = connection.connection.createLocatorValue();

            if (isNull) {
                value.setNull();
            }
            else {
                value.setReader(decodeBytes(bytes));
            }
        }
        else {
            value = connection.connection.createStreamValue();

            if (isNull) {
                value.setNull();
            }
            else {
                value.setReader(asReader());
            }
        }

        return value;
    }

    /**
         * Send the value of this column to the callable statement.
         *
         * @exception DrdaException
         */
    public void writeToStatement() throws DrdaException, SQLException {
        // Mirrors getColumnValue: raw bytes in locator mode, a decoded reader otherwise.
        if (paramState.streaming) {
            if (isNull) {
                paramState.paramValues.setNull(2);
            }
            else {
                paramState.paramValues.setBytes(bytes);
            }
        }
        else {
            if (isNull) {
                paramState.paramValues.setNull(18);
            }
            else {
                paramState.paramValues.setReader(asReader());
            }
        }
    }

}

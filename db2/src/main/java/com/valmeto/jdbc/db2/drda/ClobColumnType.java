/*
 * Reads one length-prefixed character value from a DRDA reply into a reused byte array, then hands
 * it on as a result column value or a callable-statement parameter. readValue has to run first,
 * because getColumnValue and writeToStatement only consume the bytes, length and isNull fields it
 * fills. Sending a value is left to the inherited writeLobValue. The paramState.streaming flag
 * picks the form in both consumers: raw bytes for a locator value, or a reader decoded by
 * paramState.charConverter.
 */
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
public class ClobColumnType extends DrdaColumnType {

    private static String footprint = "$Revision:   1.2.1.2  $";

    byte[] bytes;

    int length;

    /**
         * Class constructor
         */
    public ClobColumnType( DrdaParamState paramState,
            DrdaConnection connection,
            boolean isNullable ) {
        super(paramState, connection, isNullable);

        // Nullable columns take the odd code of each pair (65 and 457) and non-nullable columns
        // the even one (64 and 456).
        if (isNullable) {
            sqlType = 65;
            wideSqlType = 457;
        }
        else {
            sqlType = 64;
            wideSqlType = 456;
        }

        isLob = true;
        trimmed = false;
    }

    /**
         * Write the type value of this column
         *
         * @param wbuf Output buffer.
         *
         * @exception DrdaException
         */
    public void writeValue( DrdaWriter wbuf, WriteContext writeContext )
            throws DrdaException, SQLException {
        writeLobValue(paramState.paramValues, wbuf, writeContext);
    }

    /**
         * Read the type value of this column
         *
         * @param rbuf Input buffer.
         *
         * @exception DrdaException
         */
    public void readValue( DrdaReader rbuf, ReadContext readContext )
            throws DrdaException, SQLException {

        // A nonzero indicator byte marks the value null and returns at once, so bytes and length
        // still hold the previous value; consumers test isNull before touching them.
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

        // ensureAvailable is called only when fewer bytes remain in the buffer than the next read
        // needs.
        if ((rbuf.buffer.limit - rbuf.buffer.position) < 2) {
            rbuf.ensureAvailable(2, readContext);
        }

        // The prefix is an unsigned two-byte count, so a value is 0 to 65535 bytes long; a prefix
        // of 0x0010 reads 16 bytes.
        length = rbuf.buffer.readUnsignedShort();

        if ((rbuf.buffer.limit - rbuf.buffer.position) < length) {
            rbuf.ensureAvailable(length, readContext);
        }

        // Reallocating whenever the size differs keeps bytes.length equal to length, so
        // decodeBytes, which gets the whole array, sees exactly the value just read.
        if (bytes == null || bytes.length != length) {
            bytes = new byte[length];
        }

        rbuf.buffer.readBytes(bytes, 0, length);
    }

    /**
         * private interfaces to extract value based on the its column type.
         */
    private final Reader asReader() throws DrdaException {
        // Each call builds a fresh stream over bytes[0, length), so repeated calls each decode
        // from the start.
        return paramState.charConverter
                .decodeReader(new ByteArrayInputStream(bytes, 0, length));
    }

    /**
         * @see DrdaColumnType.java.
         *
         * @exception DrdaException
         */
    public DescribeValue getColumnValue( int index, ColumnDescriptor desc )
            throws DrdaException, SQLException {
        DescribeValue value;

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

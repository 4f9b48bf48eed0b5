package com.valmeto.jdbc.db2.drda;

import com.valmeto.db2util.DrdaException;
import com.valmeto.jdbc.db2base.DescribeValue;
import com.valmeto.jdbc.db2base.WriteContext;
import com.valmeto.jdbc.db2base.ReadContext;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.sql.SQLException;

/**
 * This class implements a column type. It writes and reads column values based
 * on their type.
 */
public class CharColumnType extends DrdaColumnType {

    /**
     * Kept only as a revision marker string; nothing in this class reads it.
     */
    private static String footprint = "$Revision:   1.2.1.2  $";

    /**
     * Reused across rows; it may be longer than the current value, so only the first length bytes
     * are meaningful.
     */
    byte[] bytes;

    int length;

    /**
         * public constructor
         */
    public CharColumnType( DrdaParamState paramState,
            DrdaConnection connection,
            boolean isNullable ) {
        super(paramState, connection, isNullable);

        // The nullable variant uses the odd type code, one above the non-nullable one, and the
        // matching code point.
        if (isNullable) {
            sqlType = 43;
            wideSqlType = 457;
        }
        else {
            sqlType = 42;
            wideSqlType = 456;
        }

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
        // The whole string is encoded in the connection encoding; its byte count goes first as a
        // two-byte prefix.
        byte[] output = paramState.paramValues.encodeString(-1, connection.stringEncoding);

        // The prefix is a short, so an encoded value longer than a two-byte length cannot be
        // framed correctly.
        wbuf.writeShort(output.length);
        wbuf.write(output);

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

        // Only nullable columns carry a one-byte null indicator ahead of the data; a nonzero
        // indicator means SQL NULL and no length or bytes follow.
        if (hasNullIndicator) {
            if ((rbuf.buffer.limit - rbuf.buffer.position) < 1) {
                rbuf.ensureAvailable(1, readContext);
            }

            if (rbuf.buffer.readByte() != 0) {
                isNull = true;
                return;
            }
        }

        // Cleared explicitly because the same instance is reused for every row.
        isNull = false;

        // Each read is guarded so the buffer is refilled before the two-byte length is taken.
        if ((rbuf.buffer.limit - rbuf.buffer.position) < 2) {
            rbuf.ensureAvailable(2, readContext);
        }

        // Unsigned, so the length ranges from 0 to 65535 bytes.
        length = rbuf.buffer.readUnsignedShort();

        if ((rbuf.buffer.limit - rbuf.buffer.position) < length) {
            rbuf.ensureAvailable(length, readContext);
        }

        // The array only grows, never shrinks; asString and asStream limit themselves to length so
        // leftover bytes from a longer earlier value are ignored.
        if (bytes == null || bytes.length < length) {
            bytes = new byte[length];
        }

        rbuf.buffer.readBytes(bytes, 0, length);
    }

    /**
         * private interfaces to extract value based on the its column type.
         */
    private final String asString() throws DrdaException {
        // Decodes only the current length bytes, not the whole reused array.
        return paramState.charConverter.decode(bytes, 0, length);
    }

    private final InputStream asStream() {
        return ((InputStream)new ByteArrayInputStream(bytes, 0, length));
    }

    /**
         * Init param lengths.
         **/
    public void setLengths( int codePoint,
            int precision,
            int scale,
            long longLength ) {
        // The codePoint argument is stored as the length here, and the byte limit is twice it: 10
        // gives a byte limit of 20.
        paramState.length = codePoint;
        paramState.declaredLength = codePoint;
        paramState.offset = 0;
        paramState.scale = 0;
        paramState.bufferLength = codePoint << 1;

    }

    /**
         * Read parameter data of this column.
         *
         * @param rbuf
         *
         * @exception DrdaException
         */
    public void readLength( DrdaReader rbuf, ReadContext readContext )
            throws DrdaException, SQLException {
        // Same bookkeeping as setLengths, but the length comes from the wire as an unsigned
        // short.
        paramState.length = rbuf.buffer.readUnsignedShort();
        paramState.declaredLength = paramState.length;
        paramState.offset = 0;
        paramState.scale = 0;
        paramState.bufferLength = paramState.length << 1;

    }

    /**
         * @see DrdaColumnType.java.
         *
         * @exception DrdaException
         */
    public DescribeValue getColumnValue( int index, ColumnDescriptor descriptor )
            throws DrdaException, SQLException {
        DescribeValue value;

        // With a charset configured the value is decoded to a String; with none or an empty name
        // the raw bytes are exposed as a stream instead.
        if (connection.connection.charsetName != null
                && !connection.connection.charsetName.equals("")) {
            value = connection.connection.newText();

            if (isNull) {
                value.setNull();
            }
            else {
                value.setValue(asString());
            }
        }
        else {
            value = connection.connection.newBinary();

            if (isNull) {
                value.setNull();
            }
            else {
                value.setValue(asStream());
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
        // Same charset split as getColumnValue, so a parameter and a result column of this type are
        // handed over the same way.
        if (connection.connection.charsetName != null
                && !connection.connection.charsetName.equals("")) {
            if (isNull) {
                paramState.paramValues.setNull(10);
            }
            else {
                paramState.paramValues.setString(asString());
            }
        }
        else {
            if (isNull) {
                paramState.paramValues.setNull(14);
            }
            else {
                paramState.paramValues.setStream(asStream());
            }
        }
    }

}

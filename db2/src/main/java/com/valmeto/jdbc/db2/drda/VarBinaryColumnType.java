package com.valmeto.jdbc.db2.drda;

import com.valmeto.db2util.DrdaException;
import com.valmeto.jdbc.db2base.DescribeValue;
import com.valmeto.jdbc.db2base.WriteContext;
import com.valmeto.jdbc.db2base.ReadContext;

import java.io.ByteArrayInputStream;
import java.sql.SQLException;

/**
 * Reads a two-byte count and doubles it to get the byte length, then exposes the data through the
 * character converter as a reader.
 */
public class VarBinaryColumnType extends DrdaColumnType {
    private static String footprint = "$Revision:   1.2.1.2  $";

    byte[] bytes;

    int length;

    /**
         * Class constructor.
         */
    public VarBinaryColumnType( DrdaParamState paramState,
            DrdaConnection connection,
            boolean nullable ) {
        super(paramState, connection, nullable);
        // Odd type code for nullable, even for non-nullable, as in the other column types.
        if (hasNullIndicator) {
            sqlType = 59;
            wideSqlType = 473;
        }
        else {
            sqlType = 58;
            wideSqlType = 472;
        }

        // Marked both variable-length and lob, so the base class treats it as a streamed value.
        variable = true;
        isLob = true;
        trimmed = false;
    }

    /**
         * Write the type value for this column.
         *
         * @param wbuf Writer object that will write this column.
         *
         * @exception DrdaException DRDA protocol failure
         */
    public void writeValue( DrdaWriter wbuf, WriteContext writeContext )
            throws DrdaException, SQLException {
        // Encoded in full (no length cap) and framed with the connection's binary code point.
        wbuf.writeLobBytes(
                paramState.paramValues.encodeString(-1, connection.stringEncoding),
                connection.charCodePoint);
    }

    /**
         * Read the type value for this column from the given reader buffer.
         *
         * @param rbuf Reader object that will read this column.
         *
         * @exception DrdaException DRDA protocol failure
         */
    public void readValue( DrdaReader rbuf, ReadContext readContext )
            throws DrdaException, SQLException {

        // A nonzero null indicator ends the read; length and bytes keep their previous row's
        // values.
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

        // The wire count is doubled: a count of 5 means 10 bytes are read.
        length = rbuf.buffer.readUnsignedShort() << 1;

        if ((rbuf.buffer.limit - rbuf.buffer.position) < length) {
            rbuf.ensureAvailable(length, readContext);
        }

        // Grows only; the streams built later are bounded by length, not by the array size.
        if (bytes == null || bytes.length < length) {
            bytes = new byte[length];
        }

        rbuf.buffer.readBytes(bytes, 0, length);
    }

    /**
         * Transform to Result value.
         */
    public DescribeValue getColumnValue( int index, ColumnDescriptor descriptor )
            throws DrdaException, SQLException {
        DescribeValue value = connection.connection.createStreamValue();

        if (isNull) {
            value.setNull();
        }
        else {
            // A fresh stream over the current bytes is built on each call, so each value gets its
            // own read position.
            value.setReader(paramState.charConverter
                    .decodeReader(new ByteArrayInputStream(bytes, 0, length)));
        }

        return value;
    }

    /**
         * Send the value of this column to the callable statement.
         *
         * @exception DrdaException DRDA protocol failure
         */
    public void writeToStatement() throws DrdaException, SQLException {
        if (isNull) {
            paramState.paramValues.setNull(18);
        }
        else {
            paramState.paramValues.setReader(paramState.charConverter
                    .decodeReader(new ByteArrayInputStream(bytes, 0, length)));
        }
    }

}

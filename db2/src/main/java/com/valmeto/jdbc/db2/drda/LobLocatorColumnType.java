package com.valmeto.jdbc.db2.drda;

import com.valmeto.db2util.DrdaException;
import com.valmeto.jdbc.db2base.DescribeValue;
import com.valmeto.jdbc.db2base.WriteContext;
import com.valmeto.jdbc.db2base.ReadContext;
import com.valmeto.jdbc.db2base.LobWriteDescriptor;

import java.sql.SQLException;

/**
 * Lob locator column type.
 */
public class LobLocatorColumnType extends DrdaColumnType {

    /**
     * Kept only as a revision marker string; nothing in this class reads it.
     */
    private static String footprint = "$Revision:   1.1.1.3  $";

    /**
     * Holds the four-byte locator, reused across rows.
     */
    byte[] value;

    /**
         * LobLocator column type constructor
         */
    public LobLocatorColumnType( DrdaParamState paramState,
            DrdaConnection connection,
            boolean isNullable ) {
        super(paramState, connection, isNullable);

        if (isNullable) {
            sqlType = 25;
        }
        else {
            sqlType = 24;
        }

        // Every locator uses one code point whatever its nullability; only the type code differs.
        wideSqlType = 960;
        hasLength = true;
        lengthPrefixed = true;
        trimmed = false;
        lengthBytes = 4;
        // Unlike the lob type this one is padded; the descriptor length is a fixed 4.
        padded = true;
    }

    /**
         * Write the length of the contents of a large object.
         *
         * @param wbuf Input buffer used to write protocol data
         *
         * @exception DrdaException
         */
    public void writeValue( DrdaWriter wbuf, WriteContext writeContext )
            throws DrdaException, SQLException {

        // write the length as a long if the protocol level to support it
        if (connection.protocolVersion >= 8) {
            wbuf.writeByte(2);
            // The full length goes out as a long.
            wbuf.writeLong(((LobWriteDescriptor)paramState.paramValues.getValue())
                    .getLength());
        }
        else { // or as an integer (depending on protocol level)
            wbuf.writeInt((int)((LobWriteDescriptor)paramState.paramValues.getValue())
                    .getLength());
        }
    }

    /**
         * Read the type value of this column
         *
         * @param rbuf Output buffer.
         *
         * @exception DrdaException
         */
    public void readValue( DrdaReader rbuf, ReadContext readContext )
            throws DrdaException, SQLException {
        // read the null indicator if applicable
        if (hasNullIndicator) {
            if ((rbuf.buffer.limit - rbuf.buffer.position) < 1) {
                rbuf.ensureAvailable(1, readContext);
            }

            // A nonzero indicator means NULL; the previous locator bytes stay in value.
            if (rbuf.buffer.readByte() != 0) {
                isNull = true;
                return;
            }
        }

        isNull = false;

        // the locator is 4 bytes long
        if ((rbuf.buffer.limit - rbuf.buffer.position) < 4) {
            rbuf.ensureAvailable(4, readContext);
        }

        if (value == null) {
            value = new byte[4];
        }

        rbuf.buffer.readBytes(value, 0, 4);

        // Counts the locator as one consumed item in the reader.
        rbuf.consumed++;

        // The four locator bytes are the whole value, so nothing further is fetched.
        paramState.valueReady = false;
    }

    /**
         * write descriptor for query to db2
         *
         * @param wbuf Data output buffer
         *
         * @exception DrdaException Driver specific exception
         */
    public void writeDescriptor( DrdaWriter wbuf, WriteContext writeContext )
            throws DrdaException, SQLException {

        // write the codepoint of the type
        wbuf.writeByte(sqlType);

        // locator length
        wbuf.writeShort(4);
    }

    /**
         * Init param lengths.
         */
    public void setLengths( int codePoint,
            int precision,
            int scale,
            long longLength ) {
        // Same limit rules as the lob type, without the zero-length case: zero gives a maximum of
        // 0 and a byte limit of 0.
        if ((precision == 0) && (codePoint == 32777)) {
            paramState.declaredLength = Integer.MAX_VALUE;
            paramState.bufferLength = Integer.MAX_VALUE;
        }
        else if (longLength > Integer.MAX_VALUE) {
            paramState.declaredLength = Integer.MAX_VALUE;
            paramState.bufferLength = Integer.MAX_VALUE;
        }
        else {
            paramState.declaredLength = (int)longLength;

            // Above half the int maximum the doubled limit would overflow, so it is capped.
            if (paramState.declaredLength > Integer.MAX_VALUE / 2) {
                paramState.bufferLength = Integer.MAX_VALUE;
            }
            else {
                paramState.bufferLength = paramState.declaredLength << 1;
            }
        }

        paramState.length = codePoint;

        paramState.offset = 0;
        paramState.scale = 0;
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
        paramState.length = rbuf.buffer.readUnsignedShort();

        // Only fills limits still unset; a nine-byte marker of -32759 means unbounded.
        if (paramState.declaredLength == 0) {
            if (((short)paramState.length) == -32759) {
                paramState.declaredLength = Integer.MAX_VALUE;
                paramState.bufferLength = Integer.MAX_VALUE;
            }
            else {
                paramState.declaredLength = paramState.length;

                if (paramState.length > Integer.MAX_VALUE / 2) {
                    paramState.bufferLength = Integer.MAX_VALUE;
                }
                else {
                    paramState.bufferLength = paramState.length << 1;
                }
            }
        }

        paramState.offset = 0;
        paramState.scale = 0;
    }

    /**
         * @see DrdaColumnType.java.
         *
         * @exception DrdaException
         */
    public DescribeValue getColumnValue( int index, ColumnDescriptor descriptor )
            throws DrdaException, SQLException {
        DescribeValue lobLocator = connection.connection.newLobValue();

        if (isNull) {
            lobLocator.setNull();
        }
        else {
            // The value wraps the current locator array; later rows overwrite those same bytes.
            lobLocator.setValue(new com.valmeto.jdbc.db2
                    .LobLocator(value, connection.connection, descriptor));
        }

        return lobLocator;
    }

    /**
         * Send the value of this column to the callable statement.
         *
         * @exception DrdaException
         */
    public void writeToStatement() throws DrdaException, SQLException {
        if (isNull) {
            paramState.paramValues.setNull(19);
        }
        else {
            // No column descriptor is available when sending, so null is passed.
            paramState.paramValues.setValue(new com.valmeto.jdbc.db2
                    .LobLocator(value, connection.connection, null));
        }
    }

}

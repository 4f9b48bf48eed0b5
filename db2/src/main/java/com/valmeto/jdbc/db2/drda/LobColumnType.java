package com.valmeto.jdbc.db2.drda;

import com.valmeto.db2util.DrdaException;
import com.valmeto.db2util.ReplyBuffer;
import com.valmeto.jdbc.db2base.DescribeValue;
import com.valmeto.jdbc.db2base.WriteContext;
import com.valmeto.jdbc.db2base.ReadContext;
import com.valmeto.jdbc.db2base.LobWriteDescriptor;

import java.sql.SQLException;

/**
 * This class implements a column type. It writes and reads column values based
 * on their type.
 */
public class LobColumnType extends DrdaColumnType {

    /**
     * Kept only as a revision marker string; nothing in this class reads it.
     */
    private static String footprint = "$Revision:   1.2.1.5  $";

    /**
     * Set only by the nine-byte indicator path in readValue; it keeps its last value otherwise.
     */
    int type; // lob column type

    byte[] buffer; // inline lob contents

    byte[] data; // locator data

    long length; // reported length

    /**
         * Reply buffer the lob contents are read from.
         */
    public ReplyBuffer reader;

    /**
         * public constructor
         */
    public LobColumnType( DrdaParamState paramState,
            DrdaConnection connection,
            boolean isNullable ) {
        super(paramState, connection, isNullable);

        if (isNullable) {
            sqlType = 201;
            wideSqlType = 405;
        }
        else {
            sqlType = 200;
            wideSqlType = 404;
        }

        // Sized, prefixed, with a four-byte indicator: the value on the wire is a length, not
        // inline data.
        hasLength = true;
        lengthPrefixed = true;
        trimmed = false;

        lengthBytes = 4;
    }

    /**
         * Write descriptor of lob column.
         *
         * @param wbuf Input buffer used to write protocol data
         *
         * @exception DrdaException
         */
    public void writeDescriptor( DrdaWriter wbuf, WriteContext writeContext )
            throws DrdaException, SQLException {

        // write the codepoint of the type
        wbuf.writeByte(sqlType);

        // descriptor length depends on the protocol level
        if (connection.protocolVersion >= 8) {
            // Newer protocol levels use the longer descriptor length.
            wbuf.writeShort(32777);
        }
        else {
            wbuf.writeShort(32772);
        }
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

        // write the length as a long
        if (connection.protocolVersion >= 8) {
            // From protocol level 8 the length goes out as a long after a marker; older levels get
            // a four-byte int.
            wbuf.writeByte(2);
            long valueLength;

            // the value may be held as a plain byte array
            if (paramState.paramValues.getValueType() == 2) {
                // Type 2 means the value is held as a plain byte array; anything else is read as a
                // LobWriteDescriptor.
                valueLength = ((byte[])paramState.paramValues.getValue()).length;
            }
            else {
                valueLength
                        = ((LobWriteDescriptor)paramState.paramValues.getValue())
                                .getLength();
            }

            wbuf.writeLong(valueLength);
        }
        else { // or as an integer (depending on protocol level to support it)
            int length;

            // the value may be held as a plain byte array
            if (paramState.paramValues.getValueType() == 2) {
                length = ((byte[])paramState.paramValues.getValue()).length;
            }
            else {
                // Narrowed to int, so on older protocol levels lengths above Integer.MAX_VALUE do
                // not survive.
                length
                        = (int)((LobWriteDescriptor)paramState.paramValues.getValue())
                                .getLength();
            }

            wbuf.writeInt(length);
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

        // Nullable lobs start with a one-byte indicator; nonzero means NULL.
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

        // With long lengths the read stops at the length; type, buffer and data keep their
        // previous values.
        if (connection.supportsLongLength()) {
            if ((rbuf.buffer.limit - rbuf.buffer.position) < 8) {
                rbuf.ensureAvailable(8, readContext);
            }

            length = rbuf.buffer.readLong();

            if (length > 0) {
                paramState.valueReady = true;
                paramState.isCharData = false;
            }
            else {
                paramState.valueReady = false;
                paramState.isCharData = false;
            }

            return;
        }

        // a 9-byte indicator holds the lob type followed by the length
        if (((short)paramState.length) == -32759) {
            if ((rbuf.buffer.limit - rbuf.buffer.position) < 9) {
                rbuf.ensureAvailable(9, readContext);
            }

            type = rbuf.buffer.readByte();
            length = rbuf.buffer.readLong();
        }
        else {
            if ((rbuf.buffer.limit - rbuf.buffer.position) < 4) {
                rbuf.ensureAvailable(4, readContext);
            }

            length = (long)rbuf.buffer.readInt();
        }

        // Zero length gives an empty, non-null value with an empty buffer.
        if (length == 0) {
            paramState.valueReady = false;

            buffer = new byte[0];
            paramState.isCharData = true;
            return;
        }

        // the contents are sent inline
        if ((type == 1)) {
            if (length > Integer.MAX_VALUE) {
                throw new SQLException("Invalid LOB length: " + length);
            }

            int totalLength = (int)length;

            if ((rbuf.buffer.limit - rbuf.buffer.position) < totalLength) {
                rbuf.ensureAvailable(totalLength, readContext);
            }

            if (buffer == null || buffer.length != totalLength) {
                buffer = new byte[totalLength];
            }

            rbuf.buffer.readBytes(buffer, 0, totalLength);

            // Inline contents are already complete, so no further value fetch is flagged.
            paramState.valueReady = false;
            paramState.isCharData = true;
            return;
        }

        // an 8-byte locator follows
        if ((type == 3)) {
            if ((rbuf.buffer.limit - rbuf.buffer.position) < 8) {
                rbuf.ensureAvailable(8, readContext);
            }

            // The eight-byte array is reused across rows, since the size never changes.
            if (data == null) {
                data = new byte[8];
            }

            rbuf.buffer.readBytes(data, 0, 8);

            paramState.valueReady = true;
            paramState.isCharData = false;
            paramState.lobLocatorPending = false;
            return;
        }

        // Any other type leaves the contents to be read later from the reply buffer.
        paramState.valueReady = true;
        paramState.isCharData = false;
    }

    /**
         * Lob setting
         *
         * @param longLength reported length
         */
    public void setLengths( int codePoint,
            int precision,
            int scale,
            long longLength ) {
        // Zero precision with code point 32777 means no declared limit, so both limits are set to
        // the int maximum.
        if ((precision == 0) && (codePoint == 32777)) {
            paramState.declaredLength = Integer.MAX_VALUE;
            paramState.bufferLength = Integer.MAX_VALUE;
        }
        else if (longLength > Integer.MAX_VALUE) {
            paramState.declaredLength = Integer.MAX_VALUE;
            paramState.bufferLength = Integer.MAX_VALUE;
        }
        else if (longLength == 0) {
            // Zero length stores an empty buffer and falls back to the code point for limits: 100
            // gives a byte limit of 200.
            if (buffer == null || buffer.length != longLength) {
                buffer = new byte[(int)longLength];
            }
            paramState.declaredLength = codePoint;
            paramState.bufferLength = codePoint << 1;
        }
        else {
            paramState.declaredLength = (int)longLength;

            // Doubling a declared length above half the int maximum would overflow, so the limit is
            // capped instead.
            if (paramState.declaredLength > Integer.MAX_VALUE / 2) {
                paramState.bufferLength = Integer.MAX_VALUE;
            }
            else {
                paramState.bufferLength = paramState.declaredLength << 1;
            }
        }

        // The reported length is stored even when the limits were capped.
        length = longLength;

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

        // Limits from the wire are applied only when setLengths has not already set a maximum.
        if (paramState.declaredLength == 0) {
            if (((short)paramState.length) == -32759) {
                paramState.declaredLength = Integer.MAX_VALUE;
                paramState.bufferLength = Integer.MAX_VALUE;
            }
            else {
                paramState.declaredLength = paramState.length;

                // Doubling is capped the same way: a length of 40000 gives a byte limit of 80000.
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
         * getter of the reported length
         *
         * @return long length
         */
    public long getLength() {
        return length;
    }

    /**
         * getter of the reply buffer
         */
    public com.valmeto.db2util.ReplyBuffer getReader() {
        return reader;
    }

    /**
         * setter of the reply buffer
         */
    public void setReader( com.valmeto.db2util.ReplyBuffer reader ) {
        this.reader = reader;
    }

    /**
         * @see DrdaColumnType.java.
         *
         * @exception DrdaException
         */
    public DescribeValue getColumnValue( int index, ColumnDescriptor descriptor )
            throws DrdaException, SQLException {
        DescribeValue value = connection.connection.newLobValue();

        if (isNull) {
            value.setNull();
        }
        else {
            // type decides the source: inline bytes, a locator resolved through the descriptor, or
            // contents streamed from the reply buffer.
            switch (type) {
                case 1:
                    // This replaces the value created above, so the inline case returns a locator
                    // value.
                    value = connection.connection.createLocatorValue();
                    value.setReader(decodeBytes(buffer));
                    break;
                case 3:
                    value
                            .setValue(new com.valmeto.jdbc.db2
                                    .LobLocator(connection.connection, paramState, descriptor));
                    break;
                default:
                    value
                            .setValue(
                                    new com.valmeto.jdbc.db2
                                            .LobLocator(length,
                                                connection.connection,
                                                reader));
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

        if (type == 1) {
            if (paramState.streaming) {
                if (isNull) {
                    paramState.paramValues.setNull(2);
                }
                else {
                    paramState.paramValues.setBytes(buffer);
                }
            }
            else {
                if (isNull) {
                    paramState.paramValues.setNull(10);
                }
                else {
                    // Decodes exactly length bytes of the inline buffer, which readValue sized to
                    // match.
                    String valueString
                            = paramState.charConverter
                                    .decode(buffer, 0, (int)length);
                    paramState.paramValues.setString(valueString);
                }
            }
        }
        else {
            // Non-inline values are handed over as deferred readers on the reply buffer.
            if (paramState.streaming) {
                paramState.paramValues
                        .setValue(new com.valmeto.jdbc.db2
                                .LobLocator(length, connection.connection,
                                        reader));
            }
            else {
                paramState.paramValues
                        .setValue(
                                new com.valmeto.jdbc.db2
                                        .ResultValueFactory(connection.connection,
                                                reader));
            }
        }
    }

    /**
         * get the current lob column type
         *
         * @return int type - the lob value of the column type
         */
    public int getType() {
        return type;
    }

    /**
         * get locator data
         */
    public byte[] getData() {
        return data;
    }

    /**
         * set locator data
         */
    public void setData( byte[] data ) {
        this.data = data;
    }

}

package com.valmeto.jdbc.oracle.net8;

import com.valmeto.oracleutil.ProtocolException;

import java.sql.SQLException;

/**
 * A message that starts with a one-byte type. Messages set the type either as kind or as
 * messageType; the header takes kind when it is set.
 */
public abstract class Message
{
    /**
     * Type byte. Zero means unset, so writeHeader falls back to messageType; a type of 0 cannot be
     * sent through kind.
     */
    public int kind;

    public int messageType;

    public abstract void writeTo(PacketWriter writer) throws ProtocolException, SQLException;

    public abstract void readFrom(PacketReader reader) throws ProtocolException, SQLException;

    /**
     * Writes the type byte that PacketWriter.writeMessage puts before the body.
     */
    protected void writeHeader(PacketWriter writer) throws ProtocolException
    {
        // kind wins whenever it is nonzero, even if messageType is also set.
        writer.writeByte((byte) (kind != 0 ? kind : messageType));
    }
}

/*
 * Sends a transaction request of kind 3, code 104 that describes an Xid, a timeout, flags and an
 * optional payload, and reads back one compact return code. configure must be called before
 * writeTo, since writeTo uses xid directly. returnCode stays -1 until a reply has been read.
 */
package com.valmeto.jdbc.oracle.net8;

import com.valmeto.jdbc.oracle.OracleImplConnection;
import com.valmeto.oracleutil.ProtocolException;

import java.sql.SQLException;

import javax.transaction.xa.Xid;

public class XaTransactionRequest extends Message2
{
    private static String footprint = "$Revision:   1.4.3.1  $";

    private byte requestType;

    private byte payload[];

    private Xid xid;

    public int returnCode = -1;

    private int timeoutSeconds = 60;

    private int flags;

    private OracleImplConnection connection;

    public XaTransactionRequest(OracleImplConnection conn)
    {
        super();
        kind = 3;
        code = 104;
        connection = conn;
    }

    public void configure(byte t,int tm,int flag,byte data[],Xid xid)
    {
        requestType = t;
        timeoutSeconds = tm;
        flags = flag;
        payload = data;
        this.xid = xid;
    }

    public void writeTo(PacketWriter writer) throws ProtocolException
    {
        writer.writeShort((short) requestType);
        // Request type 5 sends a zero presence byte and a zero payload length, and never writes
        // the payload even if one was configured.
        if (requestType == 5)
            writer.writeByte((byte) 0);
        else
            writer.writeByte((byte) 1);

        if (requestType == 5 || payload == null)
            writer.writeCompactInt(0);
        else
            writer.writeCompactInt(payload.length);
        // The header carries the format id and the byte lengths of the global id and branch
        // qualifier. The id bytes themselves come after the payload.
        writer.writeCompactInt(xid.getFormatId());
        byte gtrid[] = xid.getGlobalTransactionId();
        byte bqual[] = xid.getBranchQualifier();
        writer.writeCompactInt(gtrid.length);
        writer.writeCompactInt(bqual.length);
        writer.writeByte((byte) 1);
        writer.writeCompactInt(128);
        writer.writeCompactInt(timeoutSeconds);
        writer.writeCompactInt(flags);
        writer.writeByte((byte) 1);

        if (requestType != 5 && payload != null)
            writer.writeBytes(payload, 0, payload.length);

        // Servers at 1002000000 or above get one extra compact zero before the id bytes.
        if (connection.serverVersion >= 1002000000)
            writer.writeCompactInt(0);

        writer.writeBytes(gtrid, 0, gtrid.length);

        writer.writeBytes(bqual, 0, bqual.length);

        // the XID area is padded to 128 bytes
        int xidPad = 128 - (gtrid.length + bqual.length);
        // For example, a 20-byte global id and a 10-byte qualifier leave 98 padding bytes. If the
        // two together reach 128 or more, no padding is written.
        if (xidPad > 0)
            writer.writePadding(xidPad);

    }

    public void readFrom(PacketReader reader) throws ProtocolException,SQLException
    {
        returnCode = reader.readCompactInt();
    }

}

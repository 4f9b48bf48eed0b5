/*
 * Sends a message of kind 17, code 107 holding two version numbers parsed from strings and a
 * constant 1, all as compact ints. The reply body is ignored.
 */
package com.valmeto.jdbc.oracle.net8;

import com.valmeto.oracleutil.ProtocolException;

import java.sql.SQLException;

public class SessionInfoMessage extends com.valmeto.jdbc.oracle.net8.Message2
{
    private static String footprint = "$Revision:   1.0.5.0  $";
    
    public int majorVersion = 0;
    public int minorVersion = 0;

    public SessionInfoMessage(String maj,String min)
    {
        super();
        kind = 17;
        code = 107;
        // Integer.parseInt throws NumberFormatException for null or non-numeric text, so
        // construction fails before anything is sent.
        majorVersion = Integer.parseInt(maj);
        minorVersion=Integer.parseInt(min);
    }

    public void writeTo(PacketWriter writer) throws ProtocolException
    {
        writer.writeCompactInt(majorVersion);
        writer.writeCompactInt(minorVersion);
        writer.writeCompactInt(1);
    }

    public void readFrom(PacketReader reader) throws ProtocolException,SQLException
    {
    }

}

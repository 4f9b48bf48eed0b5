package com.valmeto.jdbc.oracle;

import com.valmeto.jdbc.oraclebase.TypeUtil;

/**
 * The Oracle side of a driver connection: the versions agreed with the server and the settings the
 * wire messages follow. ConnectionFactory creates it by name.
 */
public class OracleImplConnection extends TypeUtil
{
    /**
     * Server version as one number, for example 1102000000 for 11.2.
     */
    public long serverVersion;

    /**
     * Protocol version agreed at connect time (8, 10 or 11).
     */
    public int protocolVersion;

    /**
     * True when text is sent with its byte length rather than its character length.
     */
    public boolean lengthPrefixed;

    /**
     * Character binds declared longer than this are sent as long values.
     */
    public int maxCharBindLength = 4000;

    /**
     * Size of a column buffer, or 0 to size it from the column.
     */
    public int columnBufferSize;
}

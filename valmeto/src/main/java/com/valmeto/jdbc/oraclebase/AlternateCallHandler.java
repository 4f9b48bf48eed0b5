package com.valmeto.jdbc.oraclebase;

import java.sql.SQLException;

/**
 * The call handler of connections whose implementationMode is not 0.
 */
public class AlternateCallHandler extends CallHandler
{
    public AlternateCallHandler()
    {
    }

    /**
     * Passes all three arguments unchanged to CallHandler.
     */
    public AlternateCallHandler(BaseConnection connection, int result, int concur) throws SQLException
    {
        super(connection, result, concur);
    }
}

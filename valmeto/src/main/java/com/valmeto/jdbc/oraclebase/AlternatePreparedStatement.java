/*
 * Adds nothing to DriverPreparedStatement: the full constructor passes every argument straight to
 * it, and the no-argument one leaves all state at the superclass defaults.
 */
package com.valmeto.jdbc.oraclebase;

import java.sql.SQLException;

/**
 * The prepared statement of connections whose implementationMode is not 0.
 */
public class AlternatePreparedStatement extends DriverPreparedStatement
{
    public AlternatePreparedStatement()
    {
    }

    public AlternatePreparedStatement(BaseConnection connection, String sql, int result, int concur,
            boolean forwardOnly, ValueVector values, String[] columns) throws SQLException
    {
        super(connection, sql, result, concur, forwardOnly, values, columns);
    }
}

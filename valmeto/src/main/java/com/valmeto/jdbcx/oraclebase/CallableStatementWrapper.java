/*
 * Adds nothing to PreparedStatementWrapper. The connection and the callable statement go straight
 * through to StatementWrapper's init.
 */
package com.valmeto.jdbcx.oraclebase;

import java.sql.CallableStatement;

/**
 * A callable statement of a logical connection.
 */
public class CallableStatementWrapper extends PreparedStatementWrapper
{
    public CallableStatementWrapper()
    {
    }

    public CallableStatementWrapper(LogicalConnection connection, CallableStatement statement)
    {
        super(connection, statement);
    }
}

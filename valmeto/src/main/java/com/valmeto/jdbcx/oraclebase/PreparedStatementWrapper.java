/*
 * Holds nothing beyond StatementWrapper's fields. The PreparedStatement is stored in the inherited
 * Statement field, so reading it as a PreparedStatement needs a cast.
 */
package com.valmeto.jdbcx.oraclebase;

import java.sql.PreparedStatement;

/**
 * A prepared statement of a logical connection.
 */
public class PreparedStatementWrapper extends StatementWrapper
{
    public PreparedStatementWrapper()
    {
    }

    public PreparedStatementWrapper(LogicalConnection connection, PreparedStatement statement)
    {
        super(connection, statement);
    }
}

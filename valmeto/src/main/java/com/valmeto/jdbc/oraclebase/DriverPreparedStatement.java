/*
 * Holds a prepared statement's state in public fields: the base statement fields set by
 * DriverStatement's init, plus a forward-only flag, the parameter values and the names of the
 * returned columns.
 */
package com.valmeto.jdbc.oraclebase;

import java.sql.SQLException;

/**
 * A prepared statement: a statement with its parameter values and the columns it returns.
 */
public class DriverPreparedStatement extends DriverStatement
{
    public boolean forwardOnly;

    public ValueVector values;

    public String[] columns;

    public DriverPreparedStatement()
    {
    }

    public DriverPreparedStatement(BaseConnection connection, String sql, int result, int concur,
            boolean forwardOnly, ValueVector values, String[] columns) throws SQLException
    {
        init(connection, sql, result, concur, forwardOnly, values, columns);
    }

    public void init(BaseConnection connection, String sql, int result, int concur,
            boolean forwardOnly, ValueVector values, String[] columns) throws SQLException
    {
        // Runs the four-argument base init first, so the connection, SQL text, result set type and
        // concurrency are set before the prepared-statement fields.
        init(connection, sql, result, concur);
        this.forwardOnly = forwardOnly;
        this.values = values;
        this.columns = columns;
    }
}

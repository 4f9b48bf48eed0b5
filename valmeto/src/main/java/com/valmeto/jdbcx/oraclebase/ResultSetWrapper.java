/*
 * Holds a result set together with its logical connection and, when one is given, the statement
 * wrapper it came from. Both constructors and both init overloads end in the three-argument init.
 * The two-argument forms pass null for the statement, so code that reads statement must allow for
 * null.
 */
package com.valmeto.jdbcx.oraclebase;

import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * A result set of a logical connection, with the statement it came from when there is one.
 */
public class ResultSetWrapper
{
    public StatementWrapper statement;

    public ResultSet resultSet;

    public LogicalConnection connection;

    public ResultSetWrapper()
    {
    }

    public ResultSetWrapper(StatementWrapper statement, ResultSet resultSet, LogicalConnection connection)
        throws SQLException
    {
        init(statement, resultSet, connection);
    }

    public ResultSetWrapper(ResultSet resultSet, LogicalConnection connection) throws SQLException
    {
        init(null, resultSet, connection);
    }

    public void init(StatementWrapper statement, ResultSet resultSet, LogicalConnection connection)
        throws SQLException
    {
        this.statement = statement;
        this.resultSet = resultSet;
        this.connection = connection;
    }

    public void init(ResultSet resultSet, LogicalConnection connection) throws SQLException
    {
        // Same as the three-argument init with a null statement, for callers that have only the
        // result set and the connection.
        init(null, resultSet, connection);
    }
}

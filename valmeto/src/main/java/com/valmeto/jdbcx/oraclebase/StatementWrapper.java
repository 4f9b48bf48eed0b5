/*
 * Base of the logical connection's statement wrappers: it keeps the physical Statement and the
 * owning LogicalConnection. Both are set only through init, which subclasses reach through
 * super(connection, statement).
 */
package com.valmeto.jdbcx.oraclebase;

import java.sql.Statement;

/**
 * A statement of a logical connection, wrapping the physical statement.
 */
public class StatementWrapper
{
    public LogicalConnection connection;

    public Statement statement;

    public StatementWrapper()
    {
    }

    public StatementWrapper(LogicalConnection connection, Statement statement)
    {
        init(connection, statement);
    }

    public void init(LogicalConnection connection, Statement statement)
    {
        this.connection = connection;
        this.statement = statement;
    }
}

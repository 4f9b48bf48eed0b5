/*
 * Keeps a statement's connection, SQL text, result set type and concurrency in public fields. The
 * four-argument constructor only calls init, so an instance built empty and then given to init
 * ends up in the same state.
 */
package com.valmeto.jdbc.oraclebase;

import java.sql.SQLException;

/**
 * A statement of a connection. The no-argument constructor and init serve ReflectiveClassCreator.
 */
public class DriverStatement
{
    public BaseConnection connection;

    public String sql;

    public int resultSetType;

    public int resultSetConcurrency;

    public DriverStatement()
    {
    }

    public DriverStatement(BaseConnection connection, String sql, int result, int concur) throws SQLException
    {
        init(connection, sql, result, concur);
    }

    public void init(BaseConnection connection, String sql, int result, int concur) throws SQLException
    {
        this.connection = connection;
        this.sql = sql;
        // The type and concurrency are stored as given, with no check against the JDBC constants.
        this.resultSetType = result;
        this.resultSetConcurrency = concur;
    }
}

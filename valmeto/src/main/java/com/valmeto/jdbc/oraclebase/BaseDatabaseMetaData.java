/*
 * Holds the connection and trace settings for a database's metadata. The two-argument constructor
 * just calls init; the empty constructor leaves both fields null until init is called.
 */
package com.valmeto.jdbc.oraclebase;

import java.sql.SQLException;

/**
 * Metadata of a connection's database.
 */
public class BaseDatabaseMetaData
{
    public BaseConnection connection;

    public TraceSettings tracing;

    public BaseDatabaseMetaData()
    {
    }

    public BaseDatabaseMetaData(BaseConnection connection, TraceSettings tracing) throws SQLException
    {
        init(connection, tracing);
    }

    public void init(BaseConnection connection, TraceSettings tracing) throws SQLException
    {
        this.connection = connection;
        this.tracing = tracing;
    }
}

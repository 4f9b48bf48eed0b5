/*
 * Links the connection handed to callers with the pooled connection behind it and a DataContext.
 * The constructor only delegates to init, so an instance built empty can be filled in later with
 * the same result.
 */
package com.valmeto.jdbcx.oraclebase;

import com.valmeto.jdbc.oraclebase.DataContext;

/**
 * The connection handed out for a pooled connection.
 */
public class LogicalConnection
{
    public DriverPooledConnection pooledConnection;

    public DataContext context;

    public LogicalConnection()
    {
    }

    public LogicalConnection(DriverPooledConnection pooledConnection, DataContext context)
    {
        init(pooledConnection, context);
    }

    public void init(DriverPooledConnection pooledConnection, DataContext context)
    {
        this.pooledConnection = pooledConnection;
        this.context = context;
    }
}

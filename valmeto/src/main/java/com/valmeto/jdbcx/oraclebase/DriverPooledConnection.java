package com.valmeto.jdbcx.oraclebase;

import com.valmeto.jdbc.oraclebase.BaseConnection;

/**
 * A pooled physical connection. The no-argument constructor and init serve
 * ReflectiveClassCreator.
 */
public class DriverPooledConnection
{
    public BaseConnection connection;

    public DriverPooledConnection()
    {
    }

    public DriverPooledConnection(BaseConnection connection)
    {
        init(connection);
    }

    /**
     * Replaces the physical connection reference; the previous one is neither closed nor checked.
     */
    public void init(BaseConnection connection)
    {
        this.connection = connection;
    }
}

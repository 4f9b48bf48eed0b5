/*
 * Adds the XA connection source to a pooled physical connection.
 */
package com.valmeto.jdbcx.oraclebase;

import com.valmeto.jdbc.oraclebase.BaseConnection;

import java.sql.SQLException;

/**
 * A pooled connection that takes part in XA transactions.
 */
public class DriverXAConnection extends DriverPooledConnection
{
    public XAConnectionSource source;

    public DriverXAConnection()
    {
    }

    public DriverXAConnection(XAConnectionSource source, BaseConnection connection) throws SQLException
    {
        init(source, connection);
    }

    public void init(XAConnectionSource source, BaseConnection connection) throws SQLException
    {
        // Sets the inherited physical connection through DriverPooledConnection.init before
        // recording the source, so both constructors leave both fields filled.
        init(connection);
        this.source = source;
    }
}

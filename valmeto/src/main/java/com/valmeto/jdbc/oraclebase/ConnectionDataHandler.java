/*
 * Keeps one JDBC connection; the one-argument constructor stores it through init, and the empty
 * constructor leaves it null until init is called.
 */
package com.valmeto.jdbc.oraclebase;

import java.sql.Connection;

/**
 * Handles data for a JDBC connection.
 */
public class ConnectionDataHandler
{
    public Connection connection;

    public ConnectionDataHandler()
    {
    }

    public ConnectionDataHandler(Connection connection)
    {
        init(connection);
    }

    public void init(Connection connection)
    {
        this.connection = connection;
    }
}

package com.valmeto.jdbc.oraclebase;

/**
 * Works on the state of a connection.
 */
public class ConnectionHelper
{
    public ConnectionState state;

    /**
     * The state stays null until init is called.
     */
    public ConnectionHelper()
    {
    }

    public ConnectionHelper(ConnectionState state)
    {
        init(state);
    }

    public void init(ConnectionState state)
    {
        this.state = state;
    }
}

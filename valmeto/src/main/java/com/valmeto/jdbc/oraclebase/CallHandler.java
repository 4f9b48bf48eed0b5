/*
 * Records the connection that a call belongs to, with its result-set type, its concurrency and a
 * flag. The three-argument constructor calls init with the flag false; the empty constructor
 * leaves the fields at null, 0 and false until init runs.
 */
package com.valmeto.jdbc.oraclebase;

import java.sql.SQLException;

/**
 * Handles the calls of a connection.
 */
public class CallHandler
{
    public BaseConnection connection;

    public int resultSetType;

    public int resultSetConcurrency;

    public boolean flag;

    public CallHandler()
    {
    }

    public CallHandler(BaseConnection connection, int result, int concur) throws SQLException
    {
        init(connection, result, concur, false);
    }

    public void init(BaseConnection connection, int result, int concur, boolean flag) throws SQLException
    {
        this.connection = connection;
        this.resultSetType = result;
        this.resultSetConcurrency = concur;
        this.flag = flag;
    }
}

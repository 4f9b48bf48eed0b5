package com.valmeto.jdbc.oraclebase;

import java.sql.SQLException;

/**
 * The cursor of a call: its handler, parameter values and the data cursor of its rows.
 */
public class StatementCursor
{
    /**
     * Stores the references as given; nothing here checks them, so any of them may be null.
     */
    public CallHandler handler;

    public ValueVector values;

    public DataCursor cursor;

    public StatementCursor()
    {
    }

    public StatementCursor(CallHandler handler, ValueVector values, DataCursor cursor) throws SQLException
    {
        init(handler, values, cursor);
    }

    /**
     * Stores the three references as given. The no-argument constructor leaves them null until
     * this is called.
     */
    public void init(CallHandler handler, ValueVector values, DataCursor cursor) throws SQLException
    {
        this.handler = handler;
        this.values = values;
        this.cursor = cursor;
    }
}

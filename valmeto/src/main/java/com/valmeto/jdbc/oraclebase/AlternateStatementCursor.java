package com.valmeto.jdbc.oraclebase;

import java.sql.SQLException;

/**
 * The statement cursor of connections whose implementationMode is not 0.
 */
public class AlternateStatementCursor extends StatementCursor
{
    public AlternateStatementCursor()
    {
    }

    /**
     * All arguments go unchanged to StatementCursor. This class adds no behaviour.
     */
    public AlternateStatementCursor(CallHandler handler, ValueVector values, DataCursor cursor) throws SQLException
    {
        super(handler, values, cursor);
    }
}

package com.valmeto.jdbc.oraclebase;

import com.valmeto.oracleutil.ProtocolException;

import java.sql.SQLException;
import java.text.MessageFormat;
import java.util.Locale;
import java.util.MissingResourceException;

/**
 * Builds the driver's SQLExceptions from message numbers. The error code of each exception is the
 * message number.
 */
public class DataContext
{
    /**
     * Must be set before any exception is built, since text() reads it without a null check.
     */
    private BaseMessages messages;

    /**
     * True to give the texts in the default locale, false in the bundle's base texts.
     */
    private boolean local = true;

    /**
     * A context with the driver's own messages.
     */
    public DataContext()
    {
        messages = new BaseMessages(BaseMessages.DEFAULT_BUNDLE);
    }

    public DataContext(String bundleName) throws SQLException
    {
        init(bundleName);
    }

    public DataContext(BaseMessages messages, boolean local)
    {
        init(messages, local);
    }

    public void init(String bundleName) throws SQLException
    {
        try
        {
            messages = new BaseMessages(bundleName);
        }
        catch (MissingResourceException e)
        {
            // If the bundle cannot be loaded, messages keeps its earlier value, which is null when
            // called from the constructor.
            throw new SQLException("No messages named " + bundleName, "HY000", e);
        }
    }

    public void init(BaseMessages messages, boolean local)
    {
        this.messages = messages;
        this.local = local;
    }

    public SQLException createException(int number)
    {
        // HY000 is the SQLSTATE for a general error.
        return createException(number, "HY000");
    }

    public SQLException createException(int number, String sqlState)
    {
        // With no arguments the pattern is returned as stored, so placeholders such as {0} stay
        // literal.
        return new SQLException(text(number, null), sqlState, number);
    }

    public SQLException createExceptionWithArgs(int number, String[] args)
    {
        return new SQLException(text(number, args), "HY000", number);
    }

    /**
     * A protocol fault becomes a communication error (7002, SQLSTATE 08S01) carrying it as cause.
     */
    public SQLException toSQLException(ProtocolException e)
    {
        // A fault with no message adds the text null after the driver's own text.
        return new SQLException(text(7002, null) + " " + e.getMessage(), "08S01", 7002, e);
    }

    private String text(int number, Object[] args)
    {
        String pattern = messages.getMessage(number, local ? Locale.getDefault() : Locale.ROOT);
        if (pattern == null)
            return "Error " + number;
        return args == null ? pattern : MessageFormat.format(pattern, args);
    }
}

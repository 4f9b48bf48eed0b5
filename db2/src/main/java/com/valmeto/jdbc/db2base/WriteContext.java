/*
 * Turns message numbers into SQLExceptions for one connection. format puts the number in brackets
 * before the text that the ColumnMetaSource's message bundle gives for it. Each makeException
 * overload fills in the missing arguments, the SQLSTATE (HY000 by default) and the vendor code
 * (the message number) before the four-argument form builds the exception. toSqlException and
 * translate wrap a DrdaException or IOException the same way and keep it as the cause.
 */
package com.valmeto.jdbc.db2base;

import com.valmeto.db2util.DrdaException;

import java.io.IOException;
import java.sql.SQLException;

/**
 * Builds the SQLExceptions of one connection from message numbers, with the texts of the
 * connection's message bundle.
 */
public class WriteContext
{
	private final ColumnMetaSource context;

	public WriteContext(ColumnMetaSource context)
	{
		this.context = context;
	}

	public ColumnMetaSource getContext()
	{
		return context;
	}

	public String format(int messageId, Object[] args)
	{
		// The bracketed number prefixes every message, so message 42 reads "[42] " followed by the
		// bundle's text.
		return "[" + messageId + "] " + context.getMessages().getMessage(messageId, args);
	}

	public SQLException makeException(int messageId)
	{
		return makeException(messageId, null, "HY000", messageId);
	}

	public SQLException makeException(int messageId, String sqlState)
	{
		return makeException(messageId, null, sqlState, messageId);
	}

	public SQLException makeException(int messageId, String[] args, String sqlState)
	{
		return makeException(messageId, args, sqlState, messageId);
	}

	public SQLException makeException(int messageId, String[] args, String sqlState, int vendorCode)
	{
		return new SQLException(format(messageId, args), sqlState, vendorCode);
	}

	public SQLException toSqlException(DrdaException e)
	{
		return toSqlException(e, "HY000");
	}

	public SQLException toSqlException(DrdaException e, String sqlState)
	{
		SQLException result = makeException(e.getErrorCode(), new String[] { e.getArgument() }, sqlState);
		// initCause is allowed here because the constructor used sets no cause; calling it a
		// second time would throw IllegalStateException.
		result.initCause(e);
		return result;
	}

	public SQLException translate(IOException e)
	{
		SQLException result = makeException(1018, new String[] { e.getMessage() }, "08006");
		result.initCause(e);
		return result;
	}
}

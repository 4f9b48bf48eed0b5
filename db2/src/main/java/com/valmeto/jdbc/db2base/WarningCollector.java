package com.valmeto.jdbc.db2base;

import java.sql.SQLWarning;

/**
 * Collects the warnings of a connection or statement as a chain of SQLWarnings.
 */
public class WarningCollector
{
	private final WriteContext errors;
	private SQLWarning first;

	public WarningCollector(WriteContext errors)
	{
		this.errors = errors;
	}

	public void add(int messageId)
	{
		add(messageId, null);
	}

	public void add(int messageId, String[] args)
	{
		SQLWarning warning = new SQLWarning(errors.format(messageId, args), "01000", messageId);
		// setNextWarning appends at the end of the chain, so warnings stay in the order they were
		// added.
		if (first == null)
			first = warning;
		else
			first.setNextWarning(warning);
	}

	public SQLWarning getWarnings()
	{
		return first;
	}

	public void clear()
	{
		first = null;
	}
}

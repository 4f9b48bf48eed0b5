package com.valmeto.jdbc.db2base;

import com.valmeto.db2util.CharacterConverter;
import com.valmeto.jdbc.db2.DB2LocalMessages;

import java.sql.Connection;

/**
 * The driver-side connection: its properties, warnings, error factory and messages, and the
 * factory of the typed values its cursors and column types hand out.
 */
public class ColumnMetaSource
{
	/** LOB values are sent inline (0) or as locators (1). */
	public static final int LOB_INLINE = 0;
	public static final int LOB_LOCATOR = 1;

	public Connection baseConnection;
	public ConnectionProperties properties;
	public WriteContext exceptions;
	public WarningCollector warnings;
	/**
	 * Starts inline until it is set to LOB_LOCATOR.
	 */
	public int lobOption = LOB_INLINE;
	/** Converter of the metadata strings of this connection. */
	public CharacterConverter encoding;
	/** Java charset name that character columns are decoded with; empty hands out bytes. */
	public String charsetName;

	/**
	 * One message bundle per connection, used for every exception it formats.
	 */
	private final DB2LocalMessages messages = new DB2LocalMessages();

	public ColumnMetaSource(ConnectionProperties properties)
	{
		this.properties = properties;
		this.exceptions = new WriteContext(this);
		// exceptions is built first because the WarningCollector formats its texts through it.
		this.warnings = new WarningCollector(exceptions);
	}

	public DB2LocalMessages getMessages()
	{
		return messages;
	}

	public DescribeValue newText()
	{
		// Every factory returns a new value, so a later call never changes a value handed out
		// before.
		return new DescribeValue(DescribeValue.TEXT);
	}

	public DescribeValue newNumber()
	{
		return new DescribeValue(DescribeValue.INT);
	}

	public DescribeValue newBinary()
	{
		return new DescribeValue(DescribeValue.BYTES);
	}

	public DescribeValue newDateValue()
	{
		return new DescribeValue(DescribeValue.TIME);
	}

	public DescribeValue newTimeValue()
	{
		return new DescribeValue(DescribeValue.TIMESTAMP);
	}

	public DescribeValue newLobValue()
	{
		return new DescribeValue(DescribeValue.LOB);
	}

	public DescribeValue createLocatorValue()
	{
		return new DescribeValue(DescribeValue.LOCATOR);
	}

	public DescribeValue createStreamValue()
	{
		return new DescribeValue(DescribeValue.CHAR_STREAM);
	}
}

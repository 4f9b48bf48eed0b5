package com.valmeto.db2util;

import java.io.IOException;

/**
 * A failure inside the DRDA layer, identified by a message number. The JDBC layer turns it into an
 * SQLException with the localized text of that number (see WriteContext).
 */
public class DrdaException extends Exception
{
	private final int errorCode;
	private final String argument;

	public DrdaException(int errorCode)
	{
		this(errorCode, null);
	}

	public DrdaException(int errorCode, String argument)
	{
		// Example: error 1030 with argument "abc" reads "DRDA error 1030: abc"; with no argument
		// it is "DRDA error 1030".
		super(argument == null ? "DRDA error " + errorCode : "DRDA error " + errorCode + ": " + argument);
		this.errorCode = errorCode;
		this.argument = argument;
	}

	public int getErrorCode()
	{
		return errorCode;
	}

	/** The message argument, or null. */
	public String getArgument()
	{
		return argument;
	}

	public IOException toIOException()
	{
		// This exception is kept as the cause, so its code stays reachable from the IOException.
		return new IOException(getMessage(), this);
	}
}

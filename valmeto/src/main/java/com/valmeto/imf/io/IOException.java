/*
 * Checked exception for this package's serialization errors. It is built either by wrapping an
 * existing InfaException or from a message enum with format arguments, with an optional cause.
 */
package com.valmeto.imf.io;

import com.valmeto.core.exception.CheckedException;
import com.valmeto.core.exception.InfaException;
import com.valmeto.messages.InfaMessageEnum;

public class IOException extends CheckedException
{

	private static final long serialVersionUID = 1L;

	public IOException(InfaException infaException)
	{
		super(infaException);
	}

	public IOException(InfaMessageEnum promt, Object... args)
			throws com.valmeto.core.exception.IllegalArgumentException
	{
		super(promt, args);
	}

	public IOException(Throwable th, InfaMessageEnum promt, Object... args)
			throws com.valmeto.core.exception.IllegalArgumentException
	{
		super(th, promt, args);
	}

}

package com.valmeto.imf.icore.exception;

import com.valmeto.core.exception.InfaException;
import com.valmeto.core.exception.UncheckedException;
import com.valmeto.messages.InfaMessageEnum;

/**
 * An <CODE>InstantiationException</CODE> is thrown at runtime if an error occurs during the
 * instantiation of a data object. It means that there was no data object type information
 * present for a data object.
 *
 *
 */
public final class InstantiationException extends UncheckedException
{

	/**
	 * Final and unchecked; shares its simple name with java.lang.InstantiationException, so
	 * imports must pick the right one.
	 */
	private static final long serialVersionUID = 1L;


	public InstantiationException(InfaException e)
	{
		super(e);
	}

	public InstantiationException(InfaMessageEnum msgEnum, Object... arguments)
	{
		super(msgEnum, arguments);
	}

	public InstantiationException(Throwable cause, InfaMessageEnum msgEnum, Object... arguments)
	{
		super(cause, msgEnum, arguments);
	}

}

package com.valmeto.imf.icore.exception;

import com.valmeto.core.exception.CheckedException;
import com.valmeto.core.exception.InfaException;
import com.valmeto.messages.InfaMessageEnum;

/**
 * A <code>SeedException</code> exception is thrown at runtime by ICore data objects
 * when problems associated with serialization of data objects occur.
 * 
 * For eg., A <code>SeedException</code> exception will occur when serializing an
 * {@link IComplexObjectProperty} whose value is set to <CODE>null</CODE>.
 * 
 *
 */
public class SeedException extends CheckedException
{

	/**
	 * Checked, so serialization callers must handle it.
	 */
	private static final long serialVersionUID = 1L;


	public SeedException(InfaException e)
	{
		super(e);
	}

	public SeedException(InfaMessageEnum msgEnum, Object... arguments)
	{
		super(msgEnum, arguments);
	}


	/**
	 * Keeps the underlying serialization failure as the cause.
	 */
	public SeedException(Throwable cause, InfaMessageEnum msgEnum, Object... arguments)
	{
		super(cause, msgEnum, arguments);
	}



}

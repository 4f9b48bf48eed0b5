/*
 * A final checked exception with no fields of its own. Its three constructors pass a wrapped
 * InfaException, a message enum with arguments, or a cause with a message enum straight to
 * CheckedException.
 */
package com.valmeto.imf.icore.exception;

import com.valmeto.core.exception.CheckedException;
import com.valmeto.core.exception.InfaException;
import com.valmeto.messages.InfaMessageEnum;

public final class ICoreInstantiationException extends CheckedException {

	private static final long serialVersionUID = 1L;


	public ICoreInstantiationException(InfaException e)
	{
		super(e);
	}

	public ICoreInstantiationException(InfaMessageEnum msgEnum, Object... arguments)
	{
		super(msgEnum, arguments);
	}

	public ICoreInstantiationException(Throwable cause, InfaMessageEnum msgEnum, Object... arguments)
	{
		super(cause, msgEnum, arguments);
	}

}

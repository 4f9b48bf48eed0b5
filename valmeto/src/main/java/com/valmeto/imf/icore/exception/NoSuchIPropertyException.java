/*
 * A checked exception built only from a message enum and its arguments. No constructor takes a
 * cause or a wrapped InfaException.
 */
package com.valmeto.imf.icore.exception;

import com.valmeto.core.exception.CheckedException;
import com.valmeto.messages.InfaMessageEnum;

public class NoSuchIPropertyException extends CheckedException
{

	private static final long serialVersionUID = 1L;

	public NoSuchIPropertyException(InfaMessageEnum msgEnum, Object... arguments) throws com.valmeto.core.exception.IllegalArgumentException
	{
		super(msgEnum, arguments);
	}


}

package com.valmeto.imf.icore.exception;

import com.valmeto.core.exception.InfaException;
import com.valmeto.core.exception.UncheckedException;
import com.valmeto.messages.InfaMessageEnum;

/**
 * An <CODE>InternalIdentityException</CODE> exception is thrown at runtime if an attempt is made
 * to clone an object or get its internal subject of a data object in which attributes of a data
 * object is cloned. This exception can occur when the underlying subject database's identity
 * of a data object is not initialized before cloning or getting internal subject of a data object.
 *
 *
 */
public class InternalIdentityException extends UncheckedException {

	/**
	 * Unchecked, covering uninitialized identity during clone or subject access.
	 */
	private static final long serialVersionUID = 1L;


	public InternalIdentityException(InfaException e)
	{
		super(e);
	}

	public InternalIdentityException(InfaMessageEnum msgEnum, Object... arguments)
	{
		super(msgEnum, arguments);
	}

	/**
	 * Keeps the underlying cause with the formatted message.
	 */
	public InternalIdentityException(Throwable cause, InfaMessageEnum msgEnum, Object... arguments)
	{
		super(cause, msgEnum, arguments);
	}

}

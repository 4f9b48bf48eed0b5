package com.valmeto.imf.icore.exception;

import com.valmeto.core.exception.InfaException;
import com.valmeto.core.exception.UncheckedException;
import com.valmeto.messages.InfaMessageEnum;

/**
 * An <CODE>IdentityException</CODE> exception is thrown at runtime when -
 *
 * <ul>
 * <li>An attempt is made to clone an object or get its internal subject of a data object
 * in which attributes of a data object is cloned. It can occur when the underlying subject
 * database's identity of a data object is not initialized before cloning or getting internal
 * subject of a data object.</li>
 * <li>An error occurs during the instantiation of a data object. It occurs when there is no
 * data object type information present for the data object.</li>
 * </ul>
 *
 *
 */
public class IdentityException extends UncheckedException {

	/**
	 * Unchecked, so identity problems surface without declared throws.
	 */
	private static final long serialVersionUID = 1L;


	public IdentityException(InfaException e)
	{
		super(e);
	}

	public IdentityException(InfaMessageEnum msgEnum, Object... arguments)
	{
		super(msgEnum, arguments);
	}

	/**
	 * Keeps the underlying cause with the formatted message.
	 */
	public IdentityException(Throwable cause, InfaMessageEnum msgEnum, Object... arguments)
	{
		super(cause, msgEnum, arguments);
	}

}

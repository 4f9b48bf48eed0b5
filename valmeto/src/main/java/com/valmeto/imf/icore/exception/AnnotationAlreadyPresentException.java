package com.valmeto.imf.icore.exception;

import com.valmeto.core.exception.CheckedException;
import com.valmeto.core.exception.InfaException;
import com.valmeto.messages.InfaMessageEnum;

/**
 * A <code>AnnotationAlreadyPresentException</code> exception is thrown at runtime when an attempt is made
 *  to
 * set the annotation id on an IAnnotatable that already has an annotation id.
 *
 */
public final class AnnotationAlreadyPresentException extends CheckedException
{

	private static final long serialVersionUID = 1L;


	/**
	 * Wraps an existing InfaException.
	 */
	public AnnotationAlreadyPresentException(InfaException e)
	{
		super(e);
	}

	/**
	 * Builds the message from a message enum and its arguments.
	 */
	public AnnotationAlreadyPresentException(InfaMessageEnum msgEnum, Object... arguments)
	{
		super(msgEnum, arguments);
	}


	/**
	 * Keeps the underlying cause together with the formatted message.
	 */
	public AnnotationAlreadyPresentException(Throwable cause, InfaMessageEnum msgEnum, Object... arguments)
	{
		super(cause, msgEnum, arguments);
	}

}

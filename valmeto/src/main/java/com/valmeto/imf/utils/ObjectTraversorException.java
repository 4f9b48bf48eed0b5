/*
 * Checked exception thrown by the traversal and its handler callbacks; each constructor passes its
 * arguments unchanged to CheckedException.
 */
package com.valmeto.imf.utils;

import com.valmeto.core.exception.CheckedException;
import com.valmeto.core.exception.InfaException;
import com.valmeto.messages.InfaMessageEnum;

public class ObjectTraversorException extends CheckedException{
	private static final long serialVersionUID = 1L;

	public ObjectTraversorException(InfaException ex){
		super(ex);
	}

	/**
	 * Declares the core package's IllegalArgumentException, not java.lang's, as thrown while the
	 * superclass builds the message from the enum and arguments.
	 */
	public ObjectTraversorException(InfaMessageEnum messageEnum,Object... args) throws com.valmeto.core.exception.IllegalArgumentException {
		super(messageEnum,args);
	}

	public ObjectTraversorException(Throwable cause,InfaMessageEnum messageEnum,Object... args) throws com.valmeto.core.exception.IllegalArgumentException {
		super(cause,messageEnum,args);
	}
}

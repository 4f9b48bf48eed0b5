/*
 * A checked exception with no state of its own. Each constructor forwards a wrapped InfaException,
 * a message enum with arguments, or a cause plus a message enum to CheckedException.
 */
package com.valmeto.imf.icore.exception;

import com.valmeto.core.exception.CheckedException;
import com.valmeto.core.exception.InfaException;
import com.valmeto.messages.InfaMessageEnum;

public class IClassNotFoundException extends CheckedException {

	private static final long serialVersionUID = 1L;


	public IClassNotFoundException(InfaException e) {
		super(e);
	}

	public IClassNotFoundException(InfaMessageEnum msgEnum, Object... arguments) {
		super(msgEnum, arguments);
	}

	public IClassNotFoundException(Throwable cause, InfaMessageEnum msgEnum, Object... arguments) {
		super(cause, msgEnum, arguments);
	}

}

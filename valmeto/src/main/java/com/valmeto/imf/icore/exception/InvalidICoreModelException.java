package com.valmeto.imf.icore.exception;

import com.valmeto.core.exception.CheckedException;
import com.valmeto.core.exception.InfaException;
import com.valmeto.messages.InfaMessageEnum;

/**
 * A <code>InvalidICoreModelException</code> exception is thrown at runtime when the ICore model is invalid.
 * An example of an exception scenario is when there is an annotation present on an object of the model, and 
 * a duplicate entry for the annotation already exists.
 *
 *
 */
public class InvalidICoreModelException extends CheckedException {

	/**
	 * Checked, so model loading code must handle an invalid model.
	 */
	private static final long serialVersionUID = -831353987778218368L;

	public InvalidICoreModelException(InfaException e) {
		super(e);
	}

	public InvalidICoreModelException(InfaMessageEnum msgEnum, Object... arguments) {
		super(msgEnum, arguments);
	}

	/**
	 * Keeps the underlying cause with the formatted message.
	 */
	public InvalidICoreModelException(Throwable cause, InfaMessageEnum msgEnum, Object... arguments) {
		super(cause, msgEnum, arguments);
	}

}

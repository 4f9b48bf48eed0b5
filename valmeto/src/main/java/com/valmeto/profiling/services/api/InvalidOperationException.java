package com.valmeto.profiling.services.api;

import com.valmeto.core.exception.ValidationException;
import com.valmeto.messages.InfaMessage;
import com.valmeto.messages.InfaMessageEnum;

/**
 * InvalidOperationException Exception related to Invalid Profile Operation. 
 * 
 * 
 */
public class InvalidOperationException extends ValidationException {
	
	private static final long serialVersionUID = -6754611059910625184L;

	/**
	 * @param ime
	 * @param params
	 */
	public InvalidOperationException(InfaMessageEnum ime, Object... params) {
		// Formats the error text from a message enum and its parameters.
		super(ime, params);
	}
	
	/**
	 * @param msg
	 */
	public InvalidOperationException(InfaMessage msg) {
		// Wraps a message that has already been built, with no parameters to apply.
		super(msg);
	}

}

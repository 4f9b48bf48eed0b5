/*
 * Validation exception for connection problems, declared by the result retrieval and deletion
 * methods of ProfileResultManager.
 */
package com.valmeto.profiling.services.api;

import com.valmeto.core.exception.ValidationException;
import com.valmeto.messages.InfaMessageEnum;

/**
 * InvalidConnectionException Exception related to Connection 
 * 
 * 
 */
public class InvalidConnectionException extends ValidationException {

	private static final long serialVersionUID = 4828039811550047351L;

	/**
	 * @param ime
	 * @param params
	 */
	public InvalidConnectionException(InfaMessageEnum ime, Object... params) {
		// Passes the enum and parameters unchanged to ValidationException.
		super(ime, params);
	}

}

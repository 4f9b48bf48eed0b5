/*
 * A checked project IOException signalling invalid data, built only from a message enum and its
 * format arguments.
 */
package com.valmeto.imf.io.impl;

import com.valmeto.imf.io.IOException;
import com.valmeto.messages.InfaMessageEnum;

/**
 * InvalidDataException signals invalid data.
 *
 */
public class InvalidDataException extends IOException{

	private static final long serialVersionUID = 1L;

	public InvalidDataException (InfaMessageEnum msgEnum, Object ...arguments) {
		super (msgEnum, arguments);
	}

}

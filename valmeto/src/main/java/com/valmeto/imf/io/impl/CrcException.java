/*
 * A checked project IOException raised for CRC problems, built only from a message enum and its
 * format arguments.
 */
package com.valmeto.imf.io.impl;

import com.valmeto.imf.io.IOException;
import com.valmeto.messages.InfaMessageEnum;

/**
 * CrcException signals a CRC related error.
 *
 */
public class CrcException extends IOException{

	private static final long serialVersionUID = 1L;

	public CrcException (InfaMessageEnum msgEnum, Object ...arguments) {
		super (msgEnum, arguments);
	}

}

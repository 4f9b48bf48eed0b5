/*
 * Checked exception for XMI read and write failures; its three constructors wrap an existing
 * InfaException, take a message enum with arguments, or add a Throwable cause to those.
 */
package com.valmeto.imf.io.impl;

import com.valmeto.core.exception.CheckedException;
import com.valmeto.core.exception.InfaException;
import com.valmeto.messages.InfaMessageEnum;

/**
 * Checked exception for xmi read/write errors
 *
 */
public class XMIException extends CheckedException{

	public XMIException (InfaException e) {
		super (e);
	}

	public XMIException (InfaMessageEnum msgEnum, Object ...arguments) {
		super (msgEnum, arguments);
	}

	public XMIException (Throwable cause, InfaMessageEnum msgEnum, Object ...arguments) {
		super (cause, msgEnum, arguments);
	}
}

package com.valmeto.imf.icore.exception;

import com.valmeto.core.exception.InfaException;
import com.valmeto.core.exception.UncheckedException;
import com.valmeto.messages.InfaMessageEnum;

/**
 * An <code>EncryptionProviderExistsException</code> exception is thrown at runtime when an attempt is made
 *  to
 * to add a encryption Provider with the same Id
 *
 */
public class EncryptionProviderExistsException extends UncheckedException {
	/**
	 * Unchecked, raised when a provider id is already registered.
	 */
	private static final long serialVersionUID = -8616280755830180257L;

	public EncryptionProviderExistsException(InfaException e) {
		super(e);
	}

	/**
	 * Only wrapping and message forms exist; there is no cause constructor here.
	 */
	public EncryptionProviderExistsException(InfaMessageEnum msgEnum, Object... arguments) {
		super(msgEnum, arguments);
	}

	
}

package com.valmeto.imf.icore.exception;

import com.valmeto.core.exception.InfaException;
import com.valmeto.core.exception.UncheckedException;
import com.valmeto.messages.InfaMessageEnum;

/**
 * An <code>EncryptionFailureException</code> exception is thrown at runtime when persisting the data
 * object which has encrypted properties and during encryption time has some failures.
 *
 */
public class EncryptionFailureException extends UncheckedException {
	private static final long serialVersionUID = -8616280755830180257L;

	/**
	 * Unchecked, so callers persisting objects need not declare it.
	 */
	public EncryptionFailureException(InfaException e) {
		super(e);
	}

	public EncryptionFailureException(InfaMessageEnum msgEnum, Object... arguments) {
		super(msgEnum, arguments);
	}
	
	/**
	 * Keeps the original encryption failure as the cause for diagnosis.
	 */
	public EncryptionFailureException(Throwable cause, InfaMessageEnum msgEnum, Object... arguments) {
		super(cause, msgEnum, arguments);
	}
}

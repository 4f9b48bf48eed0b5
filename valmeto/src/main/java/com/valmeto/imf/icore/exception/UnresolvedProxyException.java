package com.valmeto.imf.icore.exception;

import com.valmeto.core.exception.InfaException;
import com.valmeto.core.exception.UncheckedException;
import com.valmeto.messages.InfaMessageEnum;

/**
 * An <code>UnresolvedProxyException</code> exception is thrown at runtime when a data object is persisted 
 * into the storage which contains a proxy, whose tinyRef is not already existing in the store.
 * 
 *
 */
public class UnresolvedProxyException extends UncheckedException {
	/**
	 * Unchecked, raised while persisting an object that refers to a missing proxy target.
	 */
	private static final long serialVersionUID = -8616280755830180257L;

	public UnresolvedProxyException(InfaException e) {
		super(e);
	}

	public UnresolvedProxyException(InfaMessageEnum msgEnum, Object... arguments) {
		super(msgEnum, arguments);
	}

	
}

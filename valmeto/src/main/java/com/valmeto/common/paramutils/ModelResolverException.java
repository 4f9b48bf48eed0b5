package com.valmeto.common.paramutils;

import com.valmeto.core.exception.CheckedException;
import com.valmeto.messages.InfaMessageEnum;

/**
 * Exception raised while resolving parameters and name references in a model.
 *
 */
public class ModelResolverException extends CheckedException {
	
	private static final long serialVersionUID = 131201238091230L;

	/**
	 * Message arguments fill the placeholders of the msg enum.
	 */
	public ModelResolverException(InfaMessageEnum msg, Object...args) {
		super(msg, args);		
	}

	/**
	 * Keeps the underlying cause for wrapped failures.
	 */
	public ModelResolverException(Throwable cause, InfaMessageEnum msg, Object...args) {
		super(cause, msg, args);
	}
}

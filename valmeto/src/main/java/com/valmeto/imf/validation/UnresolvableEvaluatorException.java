package com.valmeto.imf.validation;

import com.valmeto.core.exception.CheckedException;
import com.valmeto.messages.InfaMessageEnum;

/**
 * Thrown when the evaluator registered for a model class, or the registry's definitions, cannot be
 * loaded.
 */
public class UnresolvableEvaluatorException extends CheckedException {

	private static final long serialVersionUID = 1L;

	/**
	 * args fill the message's placeholders, for instance the evaluator class name and the model
	 * class name.
	 */
	public UnresolvableEvaluatorException(InfaMessageEnum msgEnum, Object... args) {
		super(msgEnum, args);
	}

	/**
	 * The cause keeps the underlying class loading or parsing failure reachable.
	 */
	public UnresolvableEvaluatorException(Throwable cause, InfaMessageEnum msgEnum, Object... args) {
		super(cause, msgEnum, args);
	}
}

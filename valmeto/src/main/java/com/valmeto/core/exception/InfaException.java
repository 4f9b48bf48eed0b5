package com.valmeto.core.exception;

import com.valmeto.messages.InfaMessage;

/**
 * An exception that carries an {@link InfaMessage}; the checked and unchecked bases both take one
 * as the exception they wrap.
 */
public interface InfaException {

    /**
     * The message, with its code, that the wrapping constructors copy into the new exception.
     */
    InfaMessage getInfaMessage();
}

/*
 * Unchecked exception for a call made in the wrong state; all four constructors pass straight to
 * UncheckedException, and within this package the name hides java.lang.IllegalStateException.
 */
package com.valmeto.core.exception;

import com.valmeto.messages.InfaMessage;
import com.valmeto.messages.InfaMessageEnum;

/**
 * A call made when the object is in the wrong state.
 */
public class IllegalStateException extends UncheckedException {

    private static final long serialVersionUID = 1L;

    public IllegalStateException(InfaException e) {
        super(e);
    }

    public IllegalStateException(InfaMessage message) {
        super(message);
    }

    public IllegalStateException(InfaMessageEnum msgEnum, Object... args) {
        super(msgEnum, args);
    }

    public IllegalStateException(Throwable cause, InfaMessageEnum msgEnum, Object... args) {
        super(cause, msgEnum, args);
    }
}

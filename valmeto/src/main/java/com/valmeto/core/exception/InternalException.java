/*
 * Unchecked exception for a fault inside the product; it adds nothing to UncheckedException, so
 * callers need not declare it.
 */
package com.valmeto.core.exception;

import com.valmeto.messages.InfaMessage;
import com.valmeto.messages.InfaMessageEnum;

/**
 * A fault inside the product, not the caller's.
 */
public class InternalException extends UncheckedException {

    private static final long serialVersionUID = 1L;

    public InternalException(InfaException e) {
        super(e);
    }

    public InternalException(InfaMessage message) {
        super(message);
    }

    public InternalException(InfaMessageEnum msgEnum, Object... args) {
        super(msgEnum, args);
    }

    /**
     * The cause is set after the message, as in the base.
     */
    public InternalException(Throwable cause, InfaMessageEnum msgEnum, Object... args) {
        super(cause, msgEnum, args);
    }
}

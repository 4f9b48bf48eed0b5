/*
 * Checked exception for a value that failed validation, so callers must catch or declare it; every
 * constructor forwards unchanged to CheckedException, which builds and keeps the InfaMessage.
 */
package com.valmeto.core.exception;

import com.valmeto.messages.InfaMessage;
import com.valmeto.messages.InfaMessageEnum;

/**
 * A value or object that failed validation.
 */
public class ValidationException extends CheckedException {

    private static final long serialVersionUID = 1L;

    public ValidationException(InfaException e) {
        super(e);
    }

    public ValidationException(InfaMessage message) {
        super(message);
    }

    public ValidationException(InfaMessageEnum msgEnum, Object... args) {
        super(msgEnum, args);
    }

    public ValidationException(Throwable cause, InfaMessageEnum msgEnum, Object... args) {
        super(cause, msgEnum, args);
    }
}

package com.valmeto.core.exception;

import com.valmeto.messages.InfaMessageEnum;

/**
 * Stands in for a throwable that cannot travel as it is (undeclared or not serializable): it
 * keeps the message built from the original and its stack trace.
 */
public class SurrogateUncheckedException extends UncheckedException {

    private static final long serialVersionUID = 1L;

    public SurrogateUncheckedException(Throwable original, InfaMessageEnum msgEnum, Object... args) {
        super(msgEnum, args);
        // Only the stack trace is copied. The original is not set as the cause, so it is not
        // carried with this exception.
        setStackTrace(original.getStackTrace());
    }
}

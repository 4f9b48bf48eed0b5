/*
 * Unchecked counterpart of CheckedException: the same four constructors keep an InfaMessage and
 * use its code-bearing text as the message, and subclasses only forward to them.
 */
package com.valmeto.core.exception;

import com.valmeto.messages.InfaMessage;
import com.valmeto.messages.InfaMessageEnum;

/**
 * The base of the unchecked exceptions that carry an InfaMessage.
 */
public class UncheckedException extends RuntimeException implements InfaException {

    private static final long serialVersionUID = 1L;

    private final InfaMessage infaMessage;

    /**
     * The wrapped exception becomes the cause and its InfaMessage is shared, not rebuilt.
     */
    public UncheckedException(InfaException e) {
        super(e.getInfaMessage().getMessageWithCode(), (Throwable) e);
        infaMessage = e.getInfaMessage();
    }

    public UncheckedException(InfaMessage message) {
        super(message.getMessageWithCode());
        infaMessage = message;
    }

    public UncheckedException(InfaMessageEnum msgEnum, Object... args) {
        this(new InfaMessage(msgEnum, args));
    }

    public UncheckedException(Throwable cause, InfaMessageEnum msgEnum, Object... args) {
        this(new InfaMessage(msgEnum, args));
        initCause(cause);
    }

    public InfaMessage getInfaMessage() {
        return infaMessage;
    }

    /**
     * Returns the InfaMessage text without the code that getMessage includes.
     */
    public String getMessageWithoutCode() {
        return infaMessage.getMessage();
    }
}

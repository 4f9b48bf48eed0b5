/*
 * Checked exception base that keeps an InfaMessage and uses its code-bearing text as the exception
 * message; every constructor ends in one of the first two, and subclasses pass their arguments
 * straight through.
 */
package com.valmeto.core.exception;

import com.valmeto.messages.InfaMessage;
import com.valmeto.messages.InfaMessageEnum;

/**
 * The base of the checked exceptions that carry an InfaMessage.
 */
public class CheckedException extends Exception implements InfaException {

    private static final long serialVersionUID = 1L;

    private final InfaMessage infaMessage;

    public CheckedException(InfaException e) {
        super(e.getInfaMessage().getMessageWithCode(), (Throwable) e);
        infaMessage = e.getInfaMessage();
    }

    public CheckedException(InfaMessage message) {
        super(message.getMessageWithCode());
        infaMessage = message;
    }

    public CheckedException(InfaMessageEnum msgEnum, Object... args) {
        this(new InfaMessage(msgEnum, args));
    }

    /**
     * Chains through the message-only constructor, which sets no cause, so initCause may run once
     * here; had a cause already been set, initCause would throw.
     */
    public CheckedException(Throwable cause, InfaMessageEnum msgEnum, Object... args) {
        this(new InfaMessage(msgEnum, args));
        initCause(cause);
    }

    public InfaMessage getInfaMessage() {
        return infaMessage;
    }

    public String getMessageWithoutCode() {
        return infaMessage.getMessage();
    }
}

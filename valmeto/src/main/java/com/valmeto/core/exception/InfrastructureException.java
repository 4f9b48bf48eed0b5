/*
 * Unchecked exception for a failing configuration, service or store; its constructors only forward
 * to UncheckedException, so message and cause handling are those of the base.
 */
package com.valmeto.core.exception;

import com.valmeto.messages.InfaMessage;
import com.valmeto.messages.InfaMessageEnum;

/**
 * A failure of the infrastructure a call runs on (configuration, service, store).
 */
public class InfrastructureException extends UncheckedException {

    private static final long serialVersionUID = 1L;

    /**
     * Keeps the wrapped exception as cause and reuses its InfaMessage.
     */
    public InfrastructureException(InfaException e) {
        super(e);
    }

    public InfrastructureException(InfaMessage message) {
        super(message);
    }

    public InfrastructureException(InfaMessageEnum msgEnum, Object... args) {
        super(msgEnum, args);
    }

    public InfrastructureException(Throwable cause, InfaMessageEnum msgEnum, Object... args) {
        super(cause, msgEnum, args);
    }
}

package com.valmeto.pcsf.datatransport;

import com.valmeto.core.exception.CheckedException;
import com.valmeto.messages.InfaMessageEnum;

/**
 * Thrown when the data transport cannot connect, send, receive or encode a message.
 */
public class DataTransportException extends CheckedException {

    private static final long serialVersionUID = 1L;

    public DataTransportException(InfaMessageEnum msgEnum, Object... args) {
        super(msgEnum, args);
    }

    /**
     * The cause comes first so it is never taken as one of the message arguments.
     */
    public DataTransportException(Throwable cause, InfaMessageEnum msgEnum, Object... args) {
        super(cause, msgEnum, args);
    }
}

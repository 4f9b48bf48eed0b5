package com.valmeto.pcsf.datatransport;

import com.valmeto.messages.InfaMessageEnum;

/**
 * Thrown when no reply arrives, or a message cannot be sent, within the time given.
 */
public class TimeoutException extends DataTransportException {

    private static final long serialVersionUID = 1L;

    /**
     * A DataTransportException, so callers catching that also catch timeouts.
     */
    public TimeoutException(InfaMessageEnum msgEnum, Object... args) {
        super(msgEnum, args);
    }
}

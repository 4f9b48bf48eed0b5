package com.valmeto.pcsf.datatransport;

import com.valmeto.messages.InfaMessageEnum;

/**
 * Thrown when the peer refused the user, password or credential of a session.
 */
public class DataTransportAuthenticationException extends DataTransportException {

    private static final long serialVersionUID = 1L;

    /**
     * The listener answers AUTHENTICATION_FAILED with this message, and the client rethrows it as
     * this type.
     */
    public DataTransportAuthenticationException(InfaMessageEnum msgEnum, Object... args) {
        super(msgEnum, args);
    }
}

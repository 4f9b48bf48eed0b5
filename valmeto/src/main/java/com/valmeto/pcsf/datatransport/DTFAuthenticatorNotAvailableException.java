package com.valmeto.pcsf.datatransport;

import com.valmeto.messages.InfaMessageEnum;

/**
 * Thrown when the listening side has no authenticator for a password authenticated session.
 */
public class DTFAuthenticatorNotAvailableException extends DataTransportException {

    private static final long serialVersionUID = 1L;

    /**
     * The listener answers NO_AUTHENTICATOR for this, and the client throws it again on that
     * answer.
     */
    public DTFAuthenticatorNotAvailableException(InfaMessageEnum msgEnum, Object... args) {
        super(msgEnum, args);
    }
}

/*
 * Subtype of ServicesFrameworkException, so catching the parent also catches it; all three
 * constructors pass their arguments unchanged to the matching parent constructor.
 */
package com.valmeto.pcsf.servicesframework;

import com.valmeto.core.exception.InfaException;
import com.valmeto.messages.InfaMessageEnum;

public class ServicesAuthenticatorNotAvailableException
        extends
            ServicesFrameworkException {

    /**
     * Takes an existing InfaException as the cause, with no separate message enum.
     */
    public ServicesAuthenticatorNotAvailableException(InfaException e) {
        super(e);
    }

    public ServicesAuthenticatorNotAvailableException(InfaMessageEnum msgEnum,
            Object... args) {
        super(msgEnum, args);
    }

    public ServicesAuthenticatorNotAvailableException(Throwable e,
            InfaMessageEnum msgEnum, Object... args) {
        super(e, msgEnum, args);
    }
}

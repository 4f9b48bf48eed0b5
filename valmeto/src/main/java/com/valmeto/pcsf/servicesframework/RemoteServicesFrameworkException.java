/*
 * Subtype of ServicesFrameworkException with no constructor taking an InfaException alone; it
 * needs a message enum with arguments, optionally preceded by a cause.
 */
package com.valmeto.pcsf.servicesframework;

import com.valmeto.messages.InfaMessageEnum;

public class RemoteServicesFrameworkException extends ServicesFrameworkException {

    public RemoteServicesFrameworkException(InfaMessageEnum msgEnum,
            Object... args) {
        super(msgEnum, args);
    }

    public RemoteServicesFrameworkException(Throwable e,
            InfaMessageEnum msgEnum, Object... args) {
        super(e, msgEnum, args);
    }
}

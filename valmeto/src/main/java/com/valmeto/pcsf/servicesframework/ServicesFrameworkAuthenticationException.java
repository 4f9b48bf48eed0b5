package com.valmeto.pcsf.servicesframework;

import com.valmeto.core.exception.InfaException;
import com.valmeto.messages.InfaMessageEnum;

/**
 * Adds no state. A catch for it must precede any catch for ServicesFrameworkException.
 */
public class ServicesFrameworkAuthenticationException extends ServicesFrameworkException {
    
    /**
     * Instantiates a new services framework authentication exception.
     * 
     * @param e
     *            the cause
     */
    public ServicesFrameworkAuthenticationException(InfaException e) {
        // The InfaException is kept as the cause.
        super(e);
    }

    /**
     * Instantiates a new services framework authentication exception.
     *
     * @param msgEnum
     * @param args
     */
    public ServicesFrameworkAuthenticationException(InfaMessageEnum msgEnum, Object... args) {
        // Builds the message from msgEnum and args.
        super(msgEnum, args);
     }

    /**
     * Instantiates a new services framework authentication exception.
     *
     * @param e
     * @param msgEnum
     * @param args
     */
    public ServicesFrameworkAuthenticationException(Throwable e,InfaMessageEnum msgEnum, Object... args) {
        // Same as above, but also keeps e as the underlying cause.
        super(e,msgEnum, args);
     }

}

package com.valmeto.pcsf.servicesframework;

import com.valmeto.core.exception.CheckedException;
import com.valmeto.core.exception.InfaException;
import com.valmeto.messages.InfaMessage;
import com.valmeto.messages.InfaMessageEnum;

/**
 * Base of the framework's checked exceptions. Each subclass in this package adds no state and only
 * forwards to one of these constructors.
 */
public class ServicesFrameworkException extends CheckedException {
    
    /**
     * Instantiates a new services framework exception.
     * 
     * @param e
     *            the cause
     */
    public ServicesFrameworkException(InfaException e) {
        super(e);
    }

    /**
     * Instantiates a new services framework exception.
     * 
     * @param message
     *            the message
     */
    public ServicesFrameworkException(InfaMessage message) {
        // Takes an already built InfaMessage. Among the subclasses, only
        // ServicesFrameworkLookupException also offers this form.
        super(message);
    }
    
    /**
     * Instantiates a new services framework exception.
     *
     * @param msgEnum
     * @param args
     */
    public ServicesFrameworkException(InfaMessageEnum msgEnum, Object... args) {
        // Builds the message from msgEnum and args.
        super(msgEnum, args);
     }

    /**
     * Instantiates a new services framework exception.
     *
     * @param e
     * @param msgEnum
     * @param args
     */
    public ServicesFrameworkException(Throwable e,InfaMessageEnum msgEnum, Object... args) {
        // Same as above, but also keeps e as the underlying cause.
        super(e,msgEnum, args);
     }

}

package com.valmeto.pcsf.servicesframework;

import com.valmeto.core.exception.InfaException;
import com.valmeto.messages.InfaMessage;
import com.valmeto.messages.InfaMessageEnum;

/**
 * Adds no state. It is the one subclass that, like its parent, also accepts a prebuilt
 * InfaMessage.
 */
public class ServicesFrameworkLookupException extends ServicesFrameworkException {
    
    /**
     * Instantiates a new services framework lookup exception.
     * 
     * @param e
     *            the cause
     */
    public ServicesFrameworkLookupException(InfaException e) {
        // The InfaException is kept as the cause.
        super(e);
    }

    /**
     * Instantiates a new services framework lookup exception.
     *
     * @param msgEnum
     * @param args
     */
    public ServicesFrameworkLookupException(InfaMessageEnum msgEnum, Object... args) {
        super(msgEnum, args);
     }

    /**
     * Instantiates a new services framework lookup exception.
     * 
     * 
     * @param message
     *            the message
     */
    public ServicesFrameworkLookupException(InfaMessage message) {
        // Use when the InfaMessage is already built rather than given as msgEnum and args.
        super(message);
    }
    
    /**
     * Instantiates a new services framework lookup exception.
     *
     * @param e the e
     * @param msgEnum the msg enum
     * @param args the args
     */
    public ServicesFrameworkLookupException(Throwable e,InfaMessageEnum msgEnum, Object... args) {
        // Same as the msgEnum form, but also keeps e as the underlying cause.
        super(e,msgEnum, args);
     }

   

}

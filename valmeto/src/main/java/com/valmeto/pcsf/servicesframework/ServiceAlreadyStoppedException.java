package com.valmeto.pcsf.servicesframework;

import com.valmeto.core.exception.InfaException;
import com.valmeto.messages.InfaMessageEnum;

/**
 * Exception specific to services frame work.
 * 
 */  
public class ServiceAlreadyStoppedException extends ServicesFrameworkException {

    /**
     * Instantiates a new service already stopped exception.
     *
     * @param e the e
     */
	public ServiceAlreadyStoppedException(InfaException e) {
		// Wraps an existing InfaException as the cause.
		super(e);
	}
	
	/**
	 * Instantiates a new service already stopped exception.
	 *
	 * @param msgEnum
	 * @param args
	 */
    public ServiceAlreadyStoppedException(InfaMessageEnum msgEnum, Object... args) {
        // Builds the message from msgEnum and args.
        super(msgEnum, args);
     }

    /**
     * Instantiates a new service already stopped exception.
     *
     * @param e
     * @param msgEnum
     * @param args
     */
    public ServiceAlreadyStoppedException(Throwable e,InfaMessageEnum msgEnum, Object... args) {
        // Same as above, but also keeps e as the underlying cause.
        super(e,msgEnum, args);
     }

}

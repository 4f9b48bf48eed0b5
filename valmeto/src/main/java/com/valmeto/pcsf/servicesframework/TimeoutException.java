package com.valmeto.pcsf.servicesframework;

import com.valmeto.core.exception.InfaException;
import com.valmeto.messages.InfaMessageEnum;

/**
 * Exception specific to services frame work.
 * 
 */  
public class TimeoutException extends ServicesFrameworkException {

	/**
	 * Instantiates a new timeout exception.
	 *
	 * @param e the e
	 */
	public TimeoutException(InfaException e) {
		// Not java.util.concurrent.TimeoutException. Where both are in scope, one must be named by
		// its full package.
		super(e);
	}
	
	/**
	 * Instantiates a new timeout exception.
	 *
	 * @param msgEnum the msg enum
	 * @param args the args
	 */
    public TimeoutException(InfaMessageEnum msgEnum, Object... args) {
        // Builds the message from msgEnum and args.
        super(msgEnum, args);
     }

    /**
     * Instantiates a new timeout exception.
     *
     * @param e the e
     * @param msgEnum the msg enum
     * @param args the args
     */
    public TimeoutException(Throwable e,InfaMessageEnum msgEnum, Object... args) {
        super(e,msgEnum, args);
     }

}

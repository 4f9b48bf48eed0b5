package com.valmeto.pcsf.servicesframework;

import com.valmeto.core.exception.InfaException;
import com.valmeto.messages.InfaMessageEnum;

/**
 * Exception specific to services frame work.
 * 
 */  
public class ClosedCallbackHandlerException extends ServicesFrameworkException {

	/**
	 * Instantiates a new closed call back handler exception.
	 *
	 * @param e the e
	 */
	public ClosedCallbackHandlerException(InfaException e) {
		// Declared by CallbackHandler.notifyEvent and notifyException, so it is thrown to whoever
		// delivers events to a handler.
		super(e);
	}
	
	/**
	 * Instantiates a new closed call back handler exception.
	 *
	 * @param msgEnum the msg enum
	 * @param args the args
	 */
    public ClosedCallbackHandlerException(InfaMessageEnum msgEnum, Object... args) {
        // msgEnum and args are passed unchanged to the superclass.
        super(msgEnum, args);
     }

    /**
     * Instantiates a new closed call back handler exception.
     *
     * @param e the e
     * @param msgEnum the msg enum
     * @param args the args
     */
    public ClosedCallbackHandlerException(Throwable e,InfaMessageEnum msgEnum, Object... args) {
        // Keeps e as the cause alongside the msgEnum message.
        super(e,msgEnum, args);
     }

}

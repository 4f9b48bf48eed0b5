package com.valmeto.pcsf.servicesframework;

/**
 * Exception specific to the pipeID generation/storage subsystem in the
 * ServicesFramework layer.
 *
 */
public class PipeCallbackHandlerIDStorageException extends Exception {

    /**
     * Instantiates a new pipe call back handler id storage exception.
     *
     * @param msg the msg
     */
    public PipeCallbackHandlerIDStorageException(String msg) {
        // Carries only a text message and is outside ServicesFrameworkException, so it needs its
        // own catch.
        super(msg);
    }   
}
